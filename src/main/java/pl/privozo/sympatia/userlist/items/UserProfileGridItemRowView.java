/*
 * Grid tile for a user profile. The constructor inflates the user tile layout, adds it as its only
 * child, then looks up sixteen required children one after another. If any child is absent, it
 * throws NullPointerException naming that id. Only after all sixteen are found does it build the
 * UserTileBinding and read the corner radius and the dp8 and dp16 dimensions from resources. The
 * radius and spacing fields are plain mutable state that the setters can overwrite.
 * ItemClickListener is a callback that receives an item position.
 */
package pl.privozo.sympatia.userlist.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.privozo.sympatia.R;
import app.res.ids.ViewIds;
import app.shared.core.userlist.databinding.UserTileBinding;

import pl.privozo.sympatia.views.MaterialCheckbox;

public final class UserProfileGridItemRowView extends FrameLayout {

    /**
     * Callback that receives the position of the clicked item.
     */
    public interface ItemClickListener {
        void click(int position);
    }

    /**
     * Holds every required child of the tile; it is assigned only when all lookups succeed, and
     * otherwise the constructor throws.
     */
    public final UserTileBinding binding;

    /**
     * Pixel size of the tile corner radius dimension, set at the end of a successful constructor.
     */
    public int radius;

    public int dp8;

    public int dp16;

    public UserProfileGridItemRowView(Context context) {
        // Mask 6 marks both the attribute set and the style attribute as defaulted, so the style
        // attribute becomes 0.
        this(context, null, 0, 6);
    }

    public UserProfileGridItemRowView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // With defaultsMask 6, 6 & 4 is 4, so 0 replaces defStyleAttr; with mask 0 the given style
        // attribute is kept.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // flag for a defaulted attribute set; the attributes are never passed on
        int attrsDefaulted = defaultsMask & 2;
        // Inflated with attachToRoot false and added by hand, so the layout's root itself, not its
        // contents, becomes the child of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.user_tile, this, false);
        addView(view);
        // Each step below sets missingId before its lookup, so a failure leaves it on the id that
        // was not found. For example, if iv_leaf is absent, the checks for barrier_age through
        // iv_envelop pass, missingId ends as iv_leaf, and the message names that resource.
        int missingId = ViewIds.barrier_age;
        Barrier barrier = (Barrier) view.findViewById(missingId);
        if (barrier != null) {
            missingId = ViewIds.card;
            CardView card = (CardView) view.findViewById(missingId);
            if (card != null) {
                missingId = ViewIds.checkbox_select_user;
                // The view at this id must be a MaterialCheckbox, or the cast throws
                // ClassCastException instead of the missing-view error.
                MaterialCheckbox checkbox = (MaterialCheckbox) view.findViewById(missingId);
                if (checkbox != null) {
                    missingId = ViewIds.cl_parent;
                    ConstraintLayout parentLayout = (ConstraintLayout) view.findViewById(missingId);
                    if (parentLayout != null) {
                        missingId = ViewIds.iv_diamond;
                        ImageView diamond = (ImageView) view.findViewById(missingId);
                        if (diamond != null) {
                            missingId = ViewIds.iv_envelop;
                            ImageView envelop = (ImageView) view.findViewById(missingId);
                            if (envelop != null) {
                                missingId = ViewIds.iv_leaf;
                                ImageView leaf = (ImageView) view.findViewById(missingId);
                                if (leaf != null) {
                                    missingId = ViewIds.iv_online_dot;
                                    ImageView onlineDot = (ImageView) view.findViewById(missingId);
                                    if (onlineDot != null) {
                                        missingId = ViewIds.iv_user_photo;
                                        ImageView userPhoto = (ImageView) view.findViewById(missingId);
                                        if (userPhoto != null) {
                                            missingId = ViewIds.ll_badges;
                                            LinearLayout badges = (LinearLayout) view.findViewById(missingId);
                                            if (badges != null) {
                                                missingId = ViewIds.ll_user_photos_count_wrapper;
                                                LinearLayout photosCountWrapper = (LinearLayout) view.findViewById(missingId);
                                                if (photosCountWrapper != null) {
                                                    missingId = ViewIds.tv_age;
                                                    TextView age = (TextView) view.findViewById(missingId);
                                                    if (age != null) {
                                                        missingId = ViewIds.tv_age_dummy;
                                                        // tv_age_dummy is required just like the visible age
                                                        // text, so removing it from the layout breaks
                                                        // construction.
                                                        TextView ageDummy = (TextView) view.findViewById(missingId);
                                                        if (ageDummy != null) {
                                                            missingId = ViewIds.tv_secondary_text;
                                                            TextView secondaryText = (TextView) view.findViewById(missingId);
                                                            if (secondaryText != null) {
                                                                missingId = ViewIds.tv_user_photos_count;
                                                                TextView photosCount = (TextView) view.findViewById(missingId);
                                                                if (photosCount != null) {
                                                                    missingId = ViewIds.tv_username;
                                                                    TextView username = (TextView) view.findViewById(missingId);
                                                                    if (username != null) {
                                                                        // The root is cast to FrameLayout, so the user tile
                                                                        // layout must have a FrameLayout root.
                                                                        UserTileBinding inflate = new UserTileBinding((FrameLayout) view, barrier, card,
                                                                                checkbox, parentLayout, diamond, envelop, leaf,
                                                                                onlineDot, userPhoto, badges, photosCountWrapper, age,
                                                                                ageDummy, secondaryText, photosCount, username);
                                                                        this.binding = inflate;
                                                                        // These reads happen only on the success path, after
                                                                        // the binding is in place.
                                                                        this.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_user_tile_new);
                                                                        this.dp8 = context.getResources().getDimensionPixelSize(R.dimen.dp8);
                                                                        this.dp16 = context.getResources().getDimensionPixelSize(R.dimen.dp16);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message, and it
        // throws Resources.NotFoundException itself if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The getters and setters expose the pixel sizes; a setter only changes the stored number and
     * does not lay out the tile again.
     */
    public final int getDp16() {
        return this.dp16;
    }

    public final int getDp8() {
        return this.dp8;
    }

    public final int getRadius() {
        return this.radius;
    }

    public final void setDp16(int dp16) {
        this.dp16 = dp16;
    }

    public final void setDp8(int dp8) {
        this.dp8 = dp8;
    }

    public final void setRadius(int radius) {
        this.radius = radius;
    }
}
