/*
 * Click handler that opens the payments screen through the fragment's host activity. It does
 * nothing when the fragment has no activity, and a host other than NavigationActivity throws
 * ClassCastException.
 */
package app.profile.visitors;

import android.view.View;

import pl.privozo.sympatia.base.BaseActivity;

import pl.privozo.sympatia.main.menu.NavigationActivity;

public final
class PaymentsClickListener
implements View.OnClickListener {

    final public ProfilePhotoFragment fragment;

    public PaymentsClickListener(final ProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (activity != null) {
            ((NavigationActivity) activity).showPaymentsScreen();
        }
    }

}
