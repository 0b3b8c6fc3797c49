/*
 * Gathers the views of one user tile so callers reach each one through a final field rather than
 * by looking it up. Every field is filled once by the constructor and never reassigned, so a
 * binding stays tied to the one inflated view tree it was built from. getRoot hands back the outer
 * frame that holds the rest.
 */
package app.shared.core.userlist.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.privozo.sympatia.views.MaterialCheckbox;

/**
 * View binding of the user_tile layout: the grid tile of one user.
 */
public final class UserTileBinding implements ViewBinding {
    /**
     * Outermost view of the tile and the one getRoot returns.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CardView card;
    @NonNull
    public final MaterialCheckbox checkboxSelectUser;
    @NonNull
    public final ImageView ivDiamond;
    @NonNull
    public final ImageView ivEnvelop;
    @NonNull
    public final ImageView ivLeaf;
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llBadges;
    @NonNull
    public final LinearLayout llUserPhotosCountWrapper;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvSecondaryText;
    @NonNull
    public final TextView tvUserPhotosCount;
    @NonNull
    public final TextView tvUsername;

    /**
     * Each argument is a view already found in the inflated tile. The constructor only copies
     * references and does no lookup of its own, so views from another layout are not caught here.
     */
    public UserTileBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrierAge, @NonNull CardView card,
            @NonNull MaterialCheckbox checkboxSelectUser, @NonNull ConstraintLayout clParent,
            @NonNull ImageView ivDiamond, @NonNull ImageView ivEnvelop, @NonNull ImageView ivLeaf,
            @NonNull ImageView ivOnline, @NonNull ImageView ivPhoto, @NonNull LinearLayout llBadges,
            @NonNull LinearLayout llUserPhotosCountWrapper, @NonNull TextView tvAge, @NonNull TextView tvAgeDummy,
            @NonNull TextView tvSecondaryText, @NonNull TextView tvUserPhotosCount, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.card = card;
        this.checkboxSelectUser = checkboxSelectUser;
        this.ivDiamond = ivDiamond;
        this.ivEnvelop = ivEnvelop;
        this.ivLeaf = ivLeaf;
        this.ivOnline = ivOnline;
        this.ivPhoto = ivPhoto;
        this.llBadges = llBadges;
        this.llUserPhotosCountWrapper = llUserPhotosCountWrapper;
        this.tvAge = tvAge;
        this.tvSecondaryText = tvSecondaryText;
        this.tvUserPhotosCount = tvUserPhotosCount;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same frame on every call, as the field is final.
        return rootView;
    }
}
