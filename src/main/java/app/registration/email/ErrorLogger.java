/*
 * Rx consumer that ignores the value it receives and only calls finishUpdateLocationProgress on
 * its city fragment.
 */
package app.registration.email;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger implements Consumer {
    public final CityInputFragment fragment;

    public ErrorLogger(CityInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        CityInputFragment cityFragment = this.fragment;
        cityFragment.finishUpdateLocationProgress();
    }
}
