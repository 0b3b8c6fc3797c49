/*
 * Shows the profile-quality result in the fragment's view. A response without an error animates
 * the progress bar from its current value to the percentage over 500 ms, shows "N%", and picks the
 * completed description only at exactly 100. Any other value picks the level description. Error
 * responses leave the views unchanged.
 */
package app.more;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.ProfileQuality;

public final class ProfileQualityConsumer implements Consumer {
    public final MoreTabBaseFragment fragment;

    public ProfileQualityConsumer(MoreTabBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        MoreTabBaseFragment fragment = this.fragment;
        Responses.ProfileQualityResponse profileQualityResponse = (Responses.ProfileQualityResponse) response;
        if (!profileQualityResponse.hasError()) {
            // The fragment's view must exist and contain all three ids. A null view throws
            // NullPointerException here.
            ProgressBar progressBar = (ProgressBar) fragment.getView().findViewById(R.id.progress_bar);
            TextView percentageView = (TextView) fragment.getView().findViewById(R.id.tv_complete_percentage);
            TextView descriptionView = (TextView) fragment.getView().findViewById(R.id.tv_comp_desc);
            // For example, a bar at 0 and a percentage of 60 animate 0 to 60 and show "60%".
            ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{progressBar.getProgress(), ((ProfileQuality) profileQualityResponse.getData()).getPercentage()}).setDuration(500);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
            percentageView.setText(((ProfileQuality) profileQualityResponse.getData()).getPercentage() + "%");
            percentageView.setVisibility(View.VISIBLE);
            descriptionView.setText(((ProfileQuality) profileQualityResponse.getData()).getPercentage() == 100 ? R.string.complete_profele_completed_desc : R.string.complete_profile_level_desc);
        }
    }
}
