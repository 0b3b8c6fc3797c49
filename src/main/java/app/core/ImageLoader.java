/*
 * Static entry points that return the app's typed Glide request manager for an activity, context,
 * fragment or view. Each overload asks Glide for the manager tied to that owner's lifecycle,
 * through RequestManagerRetriever or through Glide.with for a context. The result is cast to
 * ImageRequestManager, so Glide must be set up to create that type.
 */
package app.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;

public final class ImageLoader {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private ImageLoader() {

    }

    @NonNull
    public static ImageRequestManager with(@NonNull FragmentActivity fragmentActivity) {
        // Fails fast with this message when the activity is null, before Glide is touched.
        Objects.requireNonNull(fragmentActivity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        return (ImageRequestManager) Glide.get(fragmentActivity).getRequestManagerRetriever().get(fragmentActivity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.get(fragment.getActivity()).getRequestManagerRetriever().get(fragment);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull View view) {
        // The view's context finds the Glide instance, and the retriever then binds the manager to
        // the lifecycle of whatever hosts the view.
        RequestManagerRetriever retriever = Glide.get(view.getContext()).getRequestManagerRetriever();
        Objects.requireNonNull(retriever);
        RequestManager requestManager = retriever.get(view);
        return (ImageRequestManager) requestManager;
    }
}
