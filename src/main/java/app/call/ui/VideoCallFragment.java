/*
 * Concrete form of the call dialog. It fills the caller fields from its arguments, keeps the
 * inflated root for id lookups, and tells its notifier when the views exist. The order matters:
 * arguments are read before the superclass onCreate. The root is stored after the superclass
 * inflates it. Notification comes only after the superclass has bound text and listeners. The root
 * is cleared when the view is destroyed. The nested Builder creates instances with arguments
 * attached.
 */
package app.call.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;

public final class VideoCallFragment extends VideoCallDialog implements HasViews {
    public static final int DEFAULT_FLAGS2;

    static {
        DEFAULT_FLAGS2 = 0;
    }

    public final OnViewChangedNotifier bridge = new OnViewChangedNotifier();
    public View rootView;

    public VideoCallFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null before onCreateView has run or after onDestroyView has cleared the root.
        View view = this.rootView;
        if (view != null) {
            return view.findViewById(i);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This fragment's notifier is current while the arguments are read and the superclass is created.
        OnViewChangedNotifier notifier = this.bridge;
        // replaceNotifier returns whichever notifier was current before; it is restored below once
        // onCreate has finished.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key keeps the default; a key that is present but maps to null sets the
            // field to null, so the name label would then show no text.
            if (arguments.containsKey("username")) {
                this.username = arguments.getString("username");
            }
            if (arguments.containsKey("userMd5")) {
                this.userMd5 = arguments.getString("userMd5");
            }
            if (arguments.containsKey("roomId")) {
                this.roomId = arguments.getString("roomId");
            }
            if (arguments.containsKey("photoUrl")) {
                this.photoUrl = arguments.getString("photoUrl");
            }
        }
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View rv = super.onCreateView(inflater, container, bundle);
        this.rootView = rv;
        return rv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The superclass runs first so the label, photo and listeners are set before any
        // view-changed listener is notified.
        super.onViewCreated(view, bundle);
        this.bridge.notifyViewChanged(this);
    }

    /**
     * build always returns a VideoCallFragment, typed as the dialog, carrying the arguments
     * collected by FragmentBuilder.
     */
    public static class Builder extends FragmentBuilder<Builder, VideoCallDialog> {
        @Override
        public VideoCallDialog build() {
            VideoCallDialog fragment_ = new VideoCallFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
