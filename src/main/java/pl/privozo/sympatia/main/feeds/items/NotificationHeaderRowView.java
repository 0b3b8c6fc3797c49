/*
 * FrameLayout base for the notification header row; subclasses inflate its layout.
 */
package pl.privozo.sympatia.main.feeds.items;

import android.content.Context;
import android.widget.FrameLayout;

public class NotificationHeaderRowView extends FrameLayout {

  protected NotificationHeaderRowView(Context context) {
    super(context);
  }
}
