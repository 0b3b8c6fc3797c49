package app.conversation.filter.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class WelteLixClickListener implements View.OnClickListener {

    public final ConversationListFragment fragment;

    public WelteLixClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        // Nothing happens if the fragment has no activity or the activity does not implement
        // WelteLixClickListener.
        if (activity != null && activity instanceof ConversationListFragment.WelteLixClickListener) {
            ((ConversationListFragment.WelteLixClickListener) activity).onWelteLixClicked();
        }

    }
}
