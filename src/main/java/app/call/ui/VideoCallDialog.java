/*
 * Dialog fragment for an incoming video call. onCreateView inflates the popup layout and gathers
 * its views into an AvatarItemBinding, or throws naming the first view it cannot find.
 * onViewCreated then fills the name label, loads the photo when a URL is set, and attaches one
 * click listener to each of the two action images. The caller fields start with defaults and must
 * be set before the view is created; the subclass does this from the fragment arguments. The
 * binding exists only between onCreateView and onDestroyView, and the accept subscription is
 * disposed in onDestroy.
 */
package app.call.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.base.handlers.IdRes;
import pl.privozo.sympatia.R;
import app.base.handlers.StringIds;
import app.picker.binding.AvatarItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IncomingVideoCallClickListener;

// Popup shown for an incoming video call.
public class VideoCallDialog extends DialogFragment {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * The accept request; disposed in onDestroy so its result never reaches a detached dialog.
     */
    public io.reactivex.rxjava3.disposables.Disposable acceptSubscription;
    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so any read outside that
     * window sees null.
     */
    public AvatarItemBinding binding;
    /**
     * Defaults used until the fragment's arguments replace them; only username and photoUrl are
     * read in this class.
     */
    public String username = "MyUser";
    public String userMd5 = "";
    public String roomId = "";
    /**
     * When null, no image request is made and the avatar view is left as inflated.
     */
    public String photoUrl;

    /**
     * Shows a toast with a generic error message and dismisses the dialog.
     */
    public final void handleException(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached. The toast is shown before the dismiss.
        Toast.makeText(requireContext(), StringIds.unexpected_error, Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        // The dialog can be null when the fragment is shown without one; otherwise taps outside
        // the popup no longer cancel it.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // Binds every required view; a missing one fails with its resource name.
        View root = inflater.inflate(R.layout.video_receiving_call_popup, container, false);
        // id always holds the last id looked up, so the error below names the first missing view;
        // for example, a missing tv_description leaves id equal to IdRes.tv_description.
        int id = IdRes.circleImageView;
        CircleImageView avatar = root.findViewById(id);
        if (avatar != null) {
            id = IdRes.guideline;
            Guideline guideline = root.findViewById(id);
            if (guideline != null) {
                id = IdRes.tv_description;
                TextView description = root.findViewById(id);
                if (description != null) {
                    id = IdRes.tv_username;
                    TextView label = root.findViewById(id);
                    if (label != null) {
                        id = IdRes.v_end;
                        ImageView icon = root.findViewById(id);
                        if (icon != null) {
                            id = IdRes.v_pick_up;
                            ImageView check = root.findViewById(id);
                            if (check != null) {
                                // The inflated root must be a FrameLayout, or this cast throws
                                // ClassCastException.
                                AvatarItemBinding b = new AvatarItemBinding((FrameLayout) root, avatar, guideline, description, label, icon, check);
                                this.binding = b;
                                Intrinsics.checkNotNull(b);
                                return b.rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        // Still null if no accept request was ever started.
        if (acceptSubscription != null) {
            acceptSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the superclass tears down the view, so the destroyed view hierarchy is no
        // longer referenced.
        this.binding = null;
    }

    // Shows the caller's name, the caller's photo (when set) and sets the click listeners.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Throws if onCreateView did not set the binding.
        Intrinsics.checkNotNull(this.binding);
        TextView textView = this.binding.label;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvUsername");
        textView.setText(this.username);
        String photoUrl = this.photoUrl;
        if (photoUrl != null) {
            Intrinsics.checkNotNull(this.binding);
            // The request is built from the avatar view, loads the URL, and renders the image into
            // that same view.
            ImageRequestBuilder asDrawable = (ImageRequestBuilder) ImageLoader.with(this.binding.avatar).asDrawable();
            asDrawable.load(photoUrl);
            Intrinsics.checkNotNull(this.binding);
            asDrawable.into(this.binding.avatar);
        }
        Intrinsics.checkNotNull(this.binding);
        // The listener receives this dialog plus a code: 0 for the v_end image held in icon, and 1
        // for the v_pick_up image held in check, as passed in onCreateView.
        binding.icon.setOnClickListener(new IncomingVideoCallClickListener(0, this));
        Intrinsics.checkNotNull(this.binding);
        binding.check.setOnClickListener(new IncomingVideoCallClickListener(1, this));
    }
}
