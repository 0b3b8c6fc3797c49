package app.editprofile.fragments;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the ProfileSummaryFragment passed to its constructor, for expand state callbacks.
 */
public final class ExpandStateListener implements ExpandableLayout.b {
    public final ProfileSummaryFragment fragment;

    public ExpandStateListener(ProfileSummaryFragment profileSummaryFragment) {
        this.fragment = profileSummaryFragment;
    }
}
