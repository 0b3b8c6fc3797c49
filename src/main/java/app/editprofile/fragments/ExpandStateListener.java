/*
 * Expansion-update listener for an ExpandableLayout that keeps a reference to a
 * ProfileSummaryFragment; its callback takes no action.
 */
package app.editprofile.fragments;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandStateListener implements ExpandableLayout.OnExpansionUpdateListener {
    public final ProfileSummaryFragment fragment;

    public ExpandStateListener(ProfileSummaryFragment profileSummaryFragment) {
        this.fragment = profileSummaryFragment;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
    }
}
