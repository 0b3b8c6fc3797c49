/*
 * Base class for the multi-selection interests screen. It holds five expandable items and five
 * selection models, and renders each model's allValues as tappable rows, styling a row as selected
 * when its value is in the model's values. Each row's click goes to a SelectionToggleListener that
 * gets this fragment, the model, the value and the row's views. setSelected and setUnselected
 * switch icon, background and text colour either directly or through animateSelection's scale
 * bounce.
 */
package app.editprofile.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.MultiSelectionModel;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public class MultiSelectionFragment extends EditProfileBaseFragment {

    /**
     * Bound by the subclass's onViewChanged and cleared in its onDestroyView.
     */
    public ExpandableSearchItem sportsItem;
    public ExpandableSearchItem freeTimeItem;
    public ExpandableSearchItem interestsItem;
    public ExpandableSearchItem moviesItem;
    public ExpandableSearchItem musicItem;

    /**
     * allValues lists every choice shown; values holds the selected subset that the save handler
     * reads.
     */
    public MultiSelectionModel sportsModel;

    public MultiSelectionModel freeTimeModel;

    public MultiSelectionModel interestsModel;

    public MultiSelectionModel musicModel;

    public MultiSelectionModel moviesModel;

    @Override
    public int getFragmentTitle() {
        return R.string.user_profile_interests;
    }

    @Override
    public int getHomeIndicator() {
        return R.drawable.ic_close_24dp;
    }

    /**
     * Appends one row per entry of data.allValues, in list order, without clearing viewGroup
     * first, so two calls on the same group produce duplicate rows; an empty allValues adds
     * nothing.
     */
    public final void populateItems(final MultiSelectionModel data, ViewGroup viewGroup) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for(final String value : data.allValues) {

            // Inflated with a null parent and attached by addView below, so the layout_ attributes
            // of the row's root are not applied.
            FrameLayout rowView = (FrameLayout) inflater.inflate(R.layout.layout_edit_profile_interests, null);

            final View backgroundLayout = rowView.findViewById(R.id.ll_parent);
            final ImageView icon = (ImageView) rowView.findViewById(R.id.iv_icon);
            final TextView text = (TextView) rowView.findViewById(R.id.tv_text);
            text.setText(value);
            viewGroup.addView(rowView);

            // The initial state is set without animation; membership uses String equality through
            // contains.
            if(data.values.contains(value)) {
                setSelected(backgroundLayout, text, icon, false);
            } else {
                setUnselected(backgroundLayout, text, icon, false);
            }

            rowView.setOnClickListener(new SelectionToggleListener(this, data, value, backgroundLayout, text, icon));
        }
    }

    /**
     * animate chooses between animateSelection and setting the same three properties immediately.
     */
    public final void setUnselected(View backgroundView, TextView textView, ImageView icon, boolean animate) {
        if (animate) {
            animateSelection(R.drawable.ic_add_gray_24dp, icon, backgroundView, R.drawable.shape_rectangle_outline_round_corners, textView, R.color.auro_metal_saurus);
        } else {
            icon.setImageResource(R.drawable.ic_add_gray_24dp);
            backgroundView.setBackgroundResource(R.drawable.shape_rectangle_outline_round_corners);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.auro_metal_saurus));
        }
    }

    public final void setSelected(View backgroundView, TextView textView, ImageView icon, boolean animate) {
        if (animate) {
            // The selected style pairs a pink rounded background with white text.
            animateSelection(2131231187, icon, backgroundView, R.drawable.shape_rectangle_rounded_pink, textView, R.color.white);
        } else {
            icon.setImageResource(2131231187);
            backgroundView.setBackgroundResource(R.drawable.shape_rectangle_rounded_pink);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    public final void animateSelection(@DrawableRes int icon, ImageView image, View background, @DrawableRes int backgroundResId, TextView text, @ColorRes int colorResId) {
        image.setImageResource(icon);
        ViewCompat.setBackground(background, ContextCompat.getDrawable(getContext(), backgroundResId));
        text.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        // Moves the view to the top of its parent's drawing order, so that while it grows to 1.25
        // it is drawn over its siblings.
        background.getParent().bringChildToFront(background);
        AnimatorSet scaleAnim = new AnimatorSet().setDuration(300);
        scaleAnim.setInterpolator(new OvershootInterpolator());
        // Both axes go 1.00 → 1.25 → 1.00 over 300 ms, and the overshoot interpolator carries them
        // briefly past those keyframes.
        scaleAnim.playTogether(ObjectAnimator.ofFloat(background, "scaleX", new float[]{1.00f, 1.25f, 1.00f}),
                ObjectAnimator.ofFloat(background, "scaleY", new float[]{1.00f, 1.25f, 1.00f}));
        scaleAnim.start();
    }
}
