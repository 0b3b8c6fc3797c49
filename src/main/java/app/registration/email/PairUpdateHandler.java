package app.registration.email;

import app.registration.presenter.CityRegionPresenter;
import io.reactivex.rxjava3.functions.BiConsumer;

public final class PairUpdateHandler implements BiConsumer {
    public final CityInputFragment fragment;

    public PairUpdateHandler(CityInputFragment cityInputFragment) {
        this.fragment = cityInputFragment;
    }

    /**
     * The first value is the city and the second the region. Both are stored on the presenter
     * before the label shows the city and the region error is cleared.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        CityInputFragment fragment = this.fragment;
        String city = (String) obj;
        String region = (String) obj2;
        // The presenter must be a CityRegionPresenter whose view is a CityInputFragment, or the
        // casts throw.
        CityRegionPresenter presenter = (CityRegionPresenter) fragment.presenter2;
        presenter.regionName = city;
        presenter.regionId = region;
        ((CityInputFragment) presenter.view2).regionInput.setText(city);
        ((CityInputFragment) presenter.view2).showRegionError(false);
    }
}
