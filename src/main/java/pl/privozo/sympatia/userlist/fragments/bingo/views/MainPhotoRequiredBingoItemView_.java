/*
 * Supplies the layout for the base item. The constructor registers this view with its own
 * notifier, onFinishInflate inflates the add-photo layout once and notifies, and onViewChanged
 * then binds addPhotoContainer, photoView and button.
 */
package pl.privozo.sympatia.userlist.fragments.bingo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import pl.privozo.sympatia.R;
import app.res.ids.ViewIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainPhotoRequiredBingoItemView_ extends MainPhotoRequiredBingoItemView
    implements HasViews, OnViewChangedListener
{

    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MainPhotoRequiredBingoItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Swapping in this view's notifier while init_ runs makes the listener registration target
        // it. The previous notifier is put back afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(context, attrs);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Context context, AttributeSet attrs) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a repeated onFinishInflate from adding the layout's children a second
        // time.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_list_bingo_add_photo, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        addPhotoContainer = hasViews.internalFindViewById(ViewIds.add_photo_container);
        photoView = hasViews.internalFindViewById(ViewIds.iv_photo);
        // Only button is cast, so the view with that id must be a Button; the other two stay plain
        // Views.
        button = ((Button) hasViews.internalFindViewById(ViewIds.button));
    }

}
