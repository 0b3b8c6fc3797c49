package app.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import n1.g.a.Glide;
import n1.g.a.RequestManager;
import n1.g.a.u.RequestManagerRetriever;
import n1.g.a.z.Util;

/**
 * Static entry points. Each result is cast to ImageRequestManager, which fails with
 * ClassCastException if the configured manager is of another type.
 */
public final class ImageLoader {

    private ImageLoader() {

    }

    @NonNull
    public static ImageRequestManager with(@NonNull FragmentActivity fragmentActivity) {
        // A null activity fails here with the usual cause spelled out, instead of failing deeper
        // in.
        Objects.requireNonNull(fragmentActivity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        return (ImageRequestManager) Glide.get(fragmentActivity).f.get(fragmentActivity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.b(fragment.getActivity()).get(fragment);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull View view) {
        // Chooses the manager of the closest fragment that holds the view. Otherwise it uses the
        // activity, and otherwise the application context.
        RequestManagerRetriever retriever = Glide.b(view.getContext());
        Objects.requireNonNull(retriever);
        RequestManager requestManager;
        // Off the main thread, the hierarchy is not walked. The application-scoped manager is used
        // instead.
        if (Util.isOnBackgroundThread()) {
            requestManager = retriever.get(view.getContext().getApplicationContext());
        } else {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = retriever.a(view.getContext());
            // When no Activity is returned for the view's context, the application-context manager
            // is used.
            if (activity != null) {
                boolean isFragmentActivity = activity instanceof FragmentActivity;
                Fragment fragment = null;
                android.app.Fragment platformFragment = null;
                if (isFragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // Cleared before filling and again after the walk. This stops entries from an
                    // earlier lookup from matching and keeps views unreferenced between calls.
                    retriever.f.clear();
                    RequestManagerRetriever.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.f);
                    View contentView = fragmentActivity.findViewById(android.R.id.content);
                    // walk up the view hierarchy to the closest view owned by a fragment
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        fragment = retriever.f.get(view);
                        // The walk stops at the first view that maps to a fragment, or where the
                        // parent is not a View. In the second case fragment stays null.
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.f.clear();
                    // With no fragment found, the load is tied to the activity.
                    requestManager = fragment != null ? retriever.get(fragment) : retriever.get(activity);
                } else {
                    // Same walk as above, for platform fragments from the activity's
                    // FragmentManager.
                    retriever.g.clear();
                    retriever.b(activity.getFragmentManager(), retriever.g);
                    View contentView = activity.findViewById(android.R.id.content);
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        platformFragment = retriever.g.get(view);
                        if (platformFragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.g.clear();
                    if (platformFragment == null) {
                        requestManager = retriever.get(activity);
                    } else {
                        // A detached fragment has no activity to scope to, so the load is refused.
                        if (platformFragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!Util.isOnBackgroundThread()) {
                            FragmentManager childFragmentManager = platformFragment.getChildFragmentManager();
                            // Scoped through the fragment's child manager and its current
                            // visibility.
                            requestManager = retriever.d(platformFragment.getActivity(), childFragmentManager,
                                    platformFragment, platformFragment.isVisible());
                        } else {
                            requestManager = retriever.get(platformFragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                requestManager = retriever.get(view.getContext().getApplicationContext());
            }
        }
        return (ImageRequestManager) requestManager;
    }
}
