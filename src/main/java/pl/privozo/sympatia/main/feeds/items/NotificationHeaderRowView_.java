/*
 * Inflates the notification header layout into this view on the first onFinishInflate, then passes
 * itself to onViewChanged, which looks up the date container and the NotificationTopView through
 * internalFindViewById.
 */
package pl.privozo.sympatia.main.feeds.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.NotificationTopView;

public final class NotificationHeaderRowView_ extends NotificationHeaderRowView implements HasViews, OnViewChangedListener {

  public NotificationHeaderRowView_(Context context) {
    super(context);
  }

  /**
   * Set before inflating, so a later onFinishInflate call neither inflates nor looks up views
   * again.
   */
  public boolean inflated;

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.fragment_item_user_grid_header_notification, this);
      // looks up the views of the inflated layout
      onViewChanged(this);
    }
    // Runs after inflation, so the superclass's finish-inflate handling sees the child views.
    super.onFinishInflate();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    final ViewGroup fl_header_date = (ViewGroup) hasViews.internalFindViewById(R.id.fl_header_date);
    final NotificationTopView notificationTopView = (NotificationTopView) hasViews.internalFindViewById(R.id.notificationTopView);
  }
}
