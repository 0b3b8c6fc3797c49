/*
 * When the popup is dismissed, waits 200 ms on the io scheduler and then, on the main thread, runs
 * DiamondButtonsBinder to rebind the fragment's diamond and complete clicks. The subscription is
 * kept in the fragment's disposables.
 */
package app.profile.details.listeners;

import android.widget.PopupWindow;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.base.handlers.BaseFragment;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ProfilesDetailsFragmentV2 fragment;

    @Override
    public final void onDismiss() {
        BaseFragment baseFragment = fragment;
        baseFragment.disposables.add(Single.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DiamondButtonsBinder(this)));
    }

    public PopupDismissListener(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
