package app.registration.email;

import s1.f.b0.e.f;

public final class FocusUsernameHandler implements f {
    public final CityInputFragment fragment;

    public FocusUsernameHandler(CityInputFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The emitted Long is ignored. Each value moves focus to the username field and opens its
     * keyboard.
     */
    @Override
    public final void accept(Object value) {
        CityInputFragment cityFragment = this.fragment;
        Long tick = (Long) value;
        cityFragment.usernameWrapper.requestFocus();
        cityFragment.showKeyboard(cityFragment.usernameWrapper);
    }
}
