package app.registration.email;

import s1.f.b0.e.f;

public final class ErrorLogger implements f {
    public final CityInputFragment fragment;

    public ErrorLogger(CityInputFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The Throwable is not used. Any failure only ends the location progress.
     */
    @Override
    public final void accept(Object value) {
        CityInputFragment cityFragment = this.fragment;
        Throwable error = (Throwable) value;
        cityFragment.finishUpdateLocationProgress();
    }
}
