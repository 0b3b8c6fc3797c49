/*
 * Handles clicks on a user profile grid row. Kind 0 forwards the row's position to the item click
 * listener, if one is set. Kind 1 inflates the badge tip layout and checks that each view it needs
 * is present, throwing with the first missing id if not. It then shows or hides each tip group to
 * match the visibility of the corresponding badge on the row. Finally it opens a tooltip anchored
 * to the row's badges that fades in and out, dims the screen behind it and closes when the user
 * touches outside it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.userlist.items.UserProfileGridItemRowView;
import widgets.popup.tooltip.Tooltip;

public final class TipBadgesClickListener implements View.OnClickListener {
    /**
     * 0 means item click, 1 means badge tip. Any other value throws a NullPointerException.
     */
    public final int kind;
    public final boolean flagOne;
    public final boolean flagTwo;
    /**
     * Passed to the item click listener for kind 0.
     */
    public final int position;
    /**
     * Cast to UserProfileGridItemRowView for kind 1. It supplies the context, the badge views and
     * the anchor.
     */
    public final Object view;
    public final Object binding;
    /**
     * May be null, in which case a kind 0 click does nothing.
     */
    public final Object listener;
    public final Object extra;

        @Override
        public final void onClick(View clickedView) {
           int kind = this.kind;
           if (kind != 0) {
              if (kind != 1) {
                 throw null;
              }

              UserProfileGridItemRowView rowView = (UserProfileGridItemRowView)this.view;
              // Inflated without a parent, so the root's layout_ attributes are not applied. The
              // Tooltip sizes and places the content itself.
              View tipView = LayoutInflater.from(rowView.getContext()).inflate(R.layout.tip_badges, null, false);
              // Each required view is looked up in turn; the first missing id is reported.
              int id = ViewIds.b_icons;
              // The barrier and the image and text views are only checked for presence. The three
              // groups are kept, because their visibility is set below.
              if ((Barrier)tipView.findViewById(id) != null) {
                 id = ViewIds.g_complete_profile;
                 Group completeProfileGroup = (Group)tipView.findViewById(id);
                 if (completeProfileGroup != null) {
                    id = ViewIds.g_new_user;
                    Group newUserGroup = (Group)tipView.findViewById(id);
                    if (newUserGroup != null) {
                       id = ViewIds.g_open_mail;
                       Group openMailGroup = (Group)tipView.findViewById(id);
                       if (openMailGroup != null) {
                          id = ViewIds.iv_diamond;
                          if ((ImageView)tipView.findViewById(id) != null) {
                             id = ViewIds.iv_envelop;
                             if ((ImageView)tipView.findViewById(id) != null) {
                                id = ViewIds.iv_leaf;
                                if ((ImageView)tipView.findViewById(id) != null) {
                                   id = ViewIds.tv_complete_profile;
                                   if ((TextView)tipView.findViewById(id) != null) {
                                      id = ViewIds.tv_new_user;
                                      if ((TextView)tipView.findViewById(id) != null) {
                                         id = ViewIds.tv_open_mail;
                                         if ((TextView)tipView.findViewById(id) != null) {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout layout = (ConstraintLayout)tipView;
                                            Intrinsics.checkNotNullExpressionValue(completeProfileGroup, "b.gCompleteProfile");
                                            ImageView ivDiamond = rowView.binding.ivDiamond;
                                            Intrinsics.checkNotNullExpressionValue(ivDiamond, "binding.ivDiamond");
                                            // Each group copies its badge's visibility. For
                                            // example, a GONE diamond on the row hides the
                                            // complete-profile part, so the tip explains only the
                                            // badges the row shows.
                                            completeProfileGroup.setVisibility(ivDiamond.getVisibility());
                                            Intrinsics.checkNotNullExpressionValue(newUserGroup, "b.gNewUser");
                                            ImageView ivLeaf = rowView.binding.ivLeaf;
                                            Intrinsics.checkNotNullExpressionValue(ivLeaf, "binding.ivLeaf");
                                            newUserGroup.setVisibility(ivLeaf.getVisibility());
                                            Intrinsics.checkNotNullExpressionValue(openMailGroup, "b.gOpenMail");
                                            ImageView ivEnvelop = rowView.binding.ivEnvelop;
                                            Intrinsics.checkNotNullExpressionValue(ivEnvelop, "binding.ivEnvelop");
                                            openMailGroup.setVisibility(ivEnvelop.getVisibility());
                                            Tooltip tooltip = new Tooltip(rowView.getContext());
                                            // The tip is placed below the row's badges that it explains.
                                            tooltip.setLocationByAttachedView(rowView.binding.llBadges);
                                            tooltip.contentView = layout;
                                            tooltip.setGravity(0);
                                            tooltip.setTouchOutsideDismiss(true);
                                            tooltip.setBackgroundColor(ContextCompat.getColor(rowView.getContext(),
                                                    R.color.window_background_elevated));
                                            // Two 200 ms alpha animations are set, one from 0 to 1
                                            // and one from 1 to 0, selected by the boolean
                                            // argument.
                                            tooltip.animateAlpha(true, 200, 0.0F, 1.0F);
                                            tooltip.animateAlpha(false, 200, 1.0F, 0.0F);
                                            int color = ContextCompat.getColor(rowView.getContext(), R.color.black_10);
                                            // This tints the tooltip's backdrop view, which is
                                            // separate from the bubble colour set above.
                                            tooltip.backgroundView.setBackgroundColor(color);
                                            tooltip.setMatchParent(false);
                                            tooltip.show();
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

              // id still holds the last id tried, which is the one whose lookup returned null. If
              // g_new_user is absent, the message names that resource.
              String resourceName = tipView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
           } else {
              UserProfileGridItemRowView.ItemClickListener itemClickListener = (UserProfileGridItemRowView.ItemClickListener)this.listener;
              if (itemClickListener != null) {
                 itemClickListener.click(this.position);
              }
           }

        }

    public TipBadgesClickListener(int kind, int position, Object view, Object binding, Object listener, Object extra, boolean flagOne, boolean flagTwo) {
        this.kind = kind;
        this.position = position;
        this.view = view;
        this.binding = binding;
        this.listener = listener;
        this.extra = extra;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }
}
