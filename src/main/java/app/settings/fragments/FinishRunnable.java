/*
 * Action that closes the host activity with a result; it serves as the click target of a phrase in
 * the rights screen title.
 */
package app.settings.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class FinishRunnable implements io.reactivex.rxjava3.functions.Action {

    public final MyRightsFragment fragment;

    public FinishRunnable(MyRightsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Intent it = new Intent();
        it.putExtra("messenger", true);
        // -1 equals Activity.RESULT_OK, so the caller receives an OK result whose intent carries
        // the boolean "messenger" extra set to true.
        fragment.getActivity().setResult(-1, it);
        fragment.getActivity().finish();
    }
}
