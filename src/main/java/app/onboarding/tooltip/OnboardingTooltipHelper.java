/*
 * Shows the user-list onboarding tooltip when its Rx trigger fires. accept looks up the list row
 * at positionOffset + position. If that row is laid out and has an iv_envelop view, it inflates
 * the onboarding layout, anchors an EasyDialog to that view and starts a four-second timer that
 * dismisses the dialog on the main thread. However the dialog closes, CompositeDismissListener
 * disposes the timer, and OnboardingDismissListener then sets NoOpTouchListener on the list. When
 * the view cannot be found, no tooltip appears and the listener is set at once.
 */
package app.onboarding.tooltip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeHelper;
import app.userlist.R;
import app.userlist.feed.UserFeedAdapter;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import pl.privozo.sympatia.userlist.model.UserFeed;

import io.reactivex.rxjava3.core.Single;

public final class OnboardingTooltipHelper<T> implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Added to positionOffset to get the adapter position; position 2 with offset 1 looks up row
     * 3.
     */
    public final int position;
    public final List items;
    public final int positionOffset;
    public final Context context;
    public final RecyclerView recyclerView;

    public OnboardingTooltipHelper(int position, List items, UserFeed userFeed, int positionOffset, Context context, RecyclerView recyclerView, UserFeedAdapter userFeedAdapter, io.reactivex.rxjava3.disposables.CompositeDisposable disposables) {
        this.position = position;
        this.items = items;
        this.positionOffset = positionOffset;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void accept(Object o) {
        View itemView;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // leads to the else branch.
        RecyclerView.ViewHolder findViewHolderForAdapterPosition = this.recyclerView.findViewHolderForAdapterPosition(this.positionOffset + this.position);
        View view = null;
        if (!(findViewHolderForAdapterPosition == null || (itemView = findViewHolderForAdapterPosition.itemView) == null)) {
            view = itemView.findViewById(R.id.iv_envelop);
        }
        if (view != null) {
            UserListOnboarding.Companion companion = UserListOnboarding.Companion;
            Context context = this.context;
            OnboardingDismissListener onboardingDismissListener = new OnboardingDismissListener(this);
            Objects.requireNonNull(companion);
            View layout = LayoutInflater.from(context).inflate(R.layout.layout_onboarding_userlist, null);
            TextView titleView = (TextView) layout.findViewById(R.id.tv_title);
            TextView descriptionView = (TextView) layout.findViewById(R.id.tv_description);
            titleView.setText(R.string.onboarding_userlist_title);
            descriptionView.setText(R.string.onboarding_userlist_description);
            com.michael.easydialog.EasyDialog tooltip = new com.michael.easydialog.EasyDialog(context);
            tooltip.setLocationByAttachedView(view);
            tooltip.setLayout(layout);
            tooltip.setGravity(1);
            // An outside touch also closes the dialog, which runs the same dismissal listener as
            // the timer.
            tooltip.setTouchOutsideDismiss(true);
            tooltip.setBackgroundColor(context.getResources().getColor(R.color.tooltip_userlist_openmail));
            // Fade in and fade out animations
            tooltip.setAnimationAlphaShow(200, 0.0f, 1.0f);
            tooltip.setAnimationAlphaDismiss(200, 1.0f, 0.0f);
            // The dimming colour outside the tooltip depends on night mode.
            tooltip.setOutsideColor(context.getResources().getColor(ThemeHelper.settings.isNightMode(context) ? R.color.black_20 : R.color.black_60));
            tooltip.setMatchParent(false);
            // Showing first means the four-second timer counts from when the tooltip is on screen.
            tooltip.show();
            // Dismiss the tooltip automatically after a few seconds
            io.reactivex.rxjava3.disposables.Disposable subscribe = Single.timer(4L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(new DismissTooltipConsumer(tooltip));
            // The listener is set after subscribing because it needs the timer's Disposable.
            tooltip.setOnEasyDialogDismissed(new CompositeDismissListener(subscribe, onboardingDismissListener));
        } else {
            // With no tooltip to dismiss, touches reach the list again at once.
            this.recyclerView.setOnTouchListener(NoOpTouchListener.NO_OP);
        }
    }
}
