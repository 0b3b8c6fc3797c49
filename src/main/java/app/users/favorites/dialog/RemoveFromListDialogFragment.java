/*
 * Builds a confirmation dialog for removing a user from a list, choosing the message by the parent
 * fragment's type: blacklist or added favourites. With any other parent no content is set here, so
 * the dialog has only the delete and cancel buttons.
 */
package app.users.favorites.dialog;

import app.dialog.BaseMaterialDialogFragment;
import app.res.ids.StringIds;
import app.ui.blacklist.BlackListFragment;
import app.favorites.FavoritesAddedFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.PositiveButtonListener;

public final class RemoveFromListDialogFragment
        extends BaseMaterialDialogFragment {
    /**
     * Hash code of the simple class name, so it stays the same as long as the class name does.
     */
    public static final int hashTag = RemoveFromListDialogFragment.class.getSimpleName().hashCode();
    public static final Companion companion = new Companion(null);

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        if (this.getParentFragment() instanceof BlackListFragment) {
            builder.content(this.getString(StringIds.remove_user_from_blacklist_dialog_message));
        } else if (this.getParentFragment() instanceof FavoritesAddedFragment) {
            builder.content(this.getString(StringIds.remove_user_from_favorites_dialog_message));
        }

        builder.positiveText(this.getString(StringIds.delete));
        // Both buttons use PositiveButtonListener, told apart only by the first argument: 0 for
        // delete and 1 for cancel.
        builder.onPositive(new PositiveButtonListener(0, this));
        builder.negativeText(this.getString(StringIds.cancel));
        builder.onNegative(new PositiveButtonListener(1, this));
        return builder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Holds nothing but constructors; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
