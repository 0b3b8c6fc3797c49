/*
 * Supplies the layout and wiring for the base tile. The constructor reads the photo dimensions,
 * onFinishInflate inflates the layout into this view, and the notifier then calls onViewChanged,
 * which binds the public child fields. Until onFinishInflate has run, photoContainer, description
 * and premiumButton are null.
 */
package pl.privozo.sympatia.userlist.fragments.bingo.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.privozo.sympatia.R;
import app.res.ids.ViewIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BingoLimitedInfoView_ extends BingoLimitedInfoView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops the layout from being inflated twice if onFinishInflate runs again.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BingoLimitedInfoView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // replaceNotifier makes this view's notifier the current one and returns the prior one, so
        // the registration in init_ lands on this instance. The prior notifier is restored right
        // after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(context, attrs);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Context context, AttributeSet attrs) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = context.getResources();
        resources_.getDimensionPixelSize(R.dimen.user_feed_grid_vertical_spacing);
        // Width and height read the same dimension, so the photos are square.
        photoWidth = resources_.getDimensionPixelSize(R.dimen.bingo_circular_photo_size);
        photoHeight = resources_.getDimensionPixelSize(R.dimen.bingo_circular_photo_size);
        photoMargin = resources_.getDimensionPixelSize(R.dimen.bingoPhotoMargin);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root attaches the layout's children to this view.
            inflate(getContext(), R.layout.item_bingo_check_who_likes_you_blur, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        photoContainer = ((LinearLayout) hasViews.internalFindViewById(ViewIds.ll_photo_container));
        description = ((TextView) hasViews.internalFindViewById(ViewIds.description));
        premiumButton = ((Button) hasViews.internalFindViewById(ViewIds.button_premium));
    }

}
