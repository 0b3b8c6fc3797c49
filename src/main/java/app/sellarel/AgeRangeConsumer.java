/*
 * Consumer that, whatever value it receives, pushes the age range captured at construction into
 * the presenter's view, which it casts to PrivacySettingsFragment.
 */
package app.sellarel;

import app.settings.fragments.PrivacySettingsFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class AgeRangeConsumer<T> implements Consumer {
    public final SellaRelPresenter presenter;
    public final int ageFrom;
    public final int ageTo;

    public AgeRangeConsumer(SellaRelPresenter sellaRelPresenter, int ageFrom, int ageTo) {
        this.presenter = sellaRelPresenter;
        this.ageFrom = ageFrom;
        this.ageTo = ageTo;
    }

    /**
     * The incoming value is never read, so this works as a side-effect hook on any stream; only
     * ageFrom and ageTo reach showToAgeRange.
     */
    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object disposable) {
        SellaRelPresenter sellaRelPresenter = this.presenter;
        ((PrivacySettingsFragment) sellaRelPresenter.view).showToAgeRange(this.ageFrom, this.ageTo);
    }
}
