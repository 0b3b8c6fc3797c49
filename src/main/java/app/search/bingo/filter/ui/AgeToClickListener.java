/*
 * Click handler for the upper age field; it hands the click to the fragment, which passes it on to
 * its listener.
 */
package app.search.bingo.filter.ui;

import android.view.View;

public final class AgeToClickListener implements View.OnClickListener {

    public final BingoSearchFragment fragment;

    public AgeToClickListener(BingoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.notifyAgeToClicked();
    }
}
