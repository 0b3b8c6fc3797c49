/*
 * Wraps one inflated incoming-call layout and exposes its child views as fields. inflate()
 * inflates the layout and hands the root to the private constructor, which looks up the children
 * by id; getRoot() returns that same root for the host to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.privozo.sympatia.R;

/**
 * View binding of the incoming_video_call layout: the caller's name and photo with the decline and
 * accept buttons.
 */
public final class IncomingVideoCallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView userPhoto;
    @NonNull
    public final View declineButton;
    @NonNull
    public final View acceptButton;

    /**
     * Each lookup searches the root's subtree by id, and the references then stay fixed for the
     * life of the binding.
     */
    private IncomingVideoCallBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.userName = rootView.findViewById(R.id.user_name);
        this.userPhoto = rootView.findViewById(R.id.user_photo);
        this.declineButton = rootView.findViewById(R.id.decline_button);
        this.acceptButton = rootView.findViewById(R.id.accept_button);
    }

    @NonNull
    public static IncomingVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's root is cast to FrameLayout; parent supplies layout params even when
        // attachToParent is false.
        return new IncomingVideoCallBinding((FrameLayout) inflater.inflate(R.layout.incoming_video_call, parent, attachToParent));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
