/*
 * Rx consumer that ignores its value, focuses the fragment's searchInput and shows the keyboard
 * for that field.
 */
package app.registration.email;

import io.reactivex.rxjava3.functions.Consumer;

public final class FocusUsernameHandler implements Consumer {
    public final CityInputFragment fragment;

    public FocusUsernameHandler(CityInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        CityInputFragment cityFragment = this.fragment;
        // searchInput must be non-null when the consumer runs, or this call throws.
        cityFragment.searchInput.requestFocus();
        cityFragment.showKeyboard(cityFragment.searchInput);
    }
}
