package app.sellarel;

import app.settings.fragments.PrivacySettingsFragment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the subscription's Disposable. It shows the new range as soon as the save starts.
 * AgeRangeSaveAction reverts it on failure.
 */
public final class AgeRangeConsumer<T> implements Consumer {
    public final SellaRelPresenter presenter;
    public final int ageFrom;
    public final int ageTo;

    public AgeRangeConsumer(SellaRelPresenter sellaRelPresenter, int i, int i2) {
        this.presenter = sellaRelPresenter;
        this.ageFrom = i;
        this.ageTo = i2;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        SellaRelPresenter sellaRelPresenter = this.presenter;
        int i = this.ageFrom;
        int i2 = this.ageTo;
        ((PrivacySettingsFragment) sellaRelPresenter.view).showToAgeRange(i, i2);
    }
}
