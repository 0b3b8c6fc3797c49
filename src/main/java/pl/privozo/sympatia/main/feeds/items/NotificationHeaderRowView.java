package pl.privozo.sympatia.main.feeds.items;

import android.widget.FrameLayout;

/**
 * Base for the generated NotificationHeaderRowView_ subclass, which attaches this row's layout.
 */
public class NotificationHeaderRowView extends FrameLayout {

  protected NotificationHeaderRowView() {
    super(null);
  }
}
