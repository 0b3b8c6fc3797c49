/*
 * Extends TutorialDialog with view binding support. Arguments are read into liked before the base
 * dialog is built, and a notifier tells its listeners once the view exists. Views are looked up
 * through the root view kept between onCreateView and onDestroyView, and the nested builder
 * creates instances carrying its argument bundle.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LikeTutorialDialog extends TutorialDialog implements HasViews {

    public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public View rootView;

    public LikeTutorialDialog() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while no view exists, that is before onCreateView or after onDestroyView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // this fragment's notifier is the current one while the arguments are read and super.onCreate runs
        final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(viewBinder);
        Bundle args = getArguments();
        // Read before super.onCreate, so liked is set by the time onCreateDialog builds the
        // content. Without a like key it stays false and the default texts show.
        if (args != null && args.containsKey("like"))
            liked = args.getBoolean("like");
        super.onCreate(bundle);
        // Restores the notifier that was current before, so the swap does not last past this call.
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that lookups after the view is destroyed return null instead of stale views.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so listeners can find views through internalFindViewById.
        viewBinder.notifyViewChanged(this);
    }

    public static class LikeTutorialDialogBuilder extends FragmentBuilder<LikeTutorialDialogBuilder, TutorialDialog> {
        @Override
        public TutorialDialog build() {
            // The builder's bundle becomes the fragment's arguments, which onCreate reads for the
            // like key.
            TutorialDialog fragment_ = new LikeTutorialDialog();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
