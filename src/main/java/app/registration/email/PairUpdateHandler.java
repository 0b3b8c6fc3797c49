package app.registration.email;

import app.registration.presenter.CityRegionPresenter;
import io.reactivex.rxjava3.functions.BiConsumer;

public final class PairUpdateHandler implements BiConsumer {
    public final CityInputFragment fragment;

    public PairUpdateHandler(CityInputFragment cityInputFragment) {
        this.fragment = cityInputFragment;
    }

    /**
     * The first value is the region name and the second its code. Both are stored on the presenter
     * before the label shows the name and the region error is cleared.
     */
    @Override
    public final void accept(Object name, Object code) {
        CityInputFragment fragment = this.fragment;
        String regionName = (String) name;
        String regionId = (String) code;
        // The presenter must be a CityRegionPresenter whose view is a CityInputFragment, or the
        // casts throw.
        CityRegionPresenter presenter = (CityRegionPresenter) fragment.cityRegionPresenter;
        presenter.regionName = regionName;
        presenter.regionId = regionId;
        ((CityInputFragment) presenter.cityInputView).regionInput.setText(regionName);
        ((CityInputFragment) presenter.cityInputView).showRegionError(false);
    }
}
