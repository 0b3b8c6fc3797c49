/*
 * Subclass of ExpandableSearchItem that inflates expandable_search_item into itself on the first
 * onFinishInflate and then, through its own OnViewChangedNotifier, binds the views and applies the
 * attribute values read by the parent constructor. The constructor swaps its notifier in only long
 * enough to register itself. onViewChanged ends with updateSummary, so the summary starts from the
 * attribute text or the array resource.
 */
package pl.privozo.sympatia.main.search_filter.views;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.privozo.sympatia.R;

public final class ExpandableSearchItem_
        extends ExpandableSearchItem
        implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation if onFinishInflate runs again; a repeat call only runs the
     * superclass callback.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ExpandableSearchItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (alreadyInflated_) {
            super.onFinishInflate();
            return;
        } else {
            alreadyInflated_ = true;
        }
        inflate(getContext(), R.layout.expandable_search_item, this);
        onViewChangedNotifier_.notifyViewChanged(this);
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = (TextView) hasViews.internalFindViewById(R.id.tv_title);
        summaryView = (TextView) hasViews.internalFindViewById(R.id.tv_summary);
        moreIcon = (ImageView) hasViews.internalFindViewById(R.id.iv_more);
        expandableLayout = (ExpandableLayout) hasViews.internalFindViewById(R.id.el_parent);
        radioGroup = (RadioGroup) hasViews.internalFindViewById(R.id.rg_parent);
        customViewParent = (FrameLayout) hasViews.internalFindViewById(R.id.fl_custom_view_parent);
        multiSelectParent = (LinearLayout) hasViews.internalFindViewById(R.id.ll_multi_select_parent);
        divider = hasViews.internalFindViewById(R.id.v_divider);
        // Runs after the views are bound; for an expandable item this installs the tap toggle.
        installToggleClick();
        setTitle(title);
        // A non-expandable item shows the arrow turned to 270 degrees.
        if (!expandable)
            moreIcon.setRotation(270);
        if (!dividerVisible)
            divider.setVisibility(GONE);
        if (!iconVisible)
            moreIcon.setVisibility(GONE);
        summaryView.setSingleLine(singleLine);
        // These flags apply to the expandable area, not to the row itself.
        expandableLayout.setClickable(clickable);
        expandableLayout.setFocusable(clickable);
        summaryView.setVisibility(summaryHidden ? GONE : VISIBLE);

        if (expandedInitially) {
            // Expanded without animation on the first bind.
            expandableLayout.setExpanded(true, false);
        }
        // A custom layout is inflated into customViewParent and the container is shown; a value of
        // 1 skips inflation but still shows the container.
        if (customViewLayoutRes != -1) {
            if (customViewLayoutRes != 1) {
                LayoutInflater.from(getContext()).inflate(customViewLayoutRes, customViewParent, true);
            }
            customViewParent.setVisibility(VISIBLE);
        }
        updateSummary();
    }
}
