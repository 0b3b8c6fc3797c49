/*
 * Plain header row whose content is whatever the subclass inflates into it.
 */
package pl.privozo.sympatia.main.profile.items;

import android.content.Context;
import android.widget.LinearLayout;

public class UserPhotosTitleItemHeaderView extends LinearLayout {

  public UserPhotosTitleItemHeaderView(Context context) {
    super(context);
  }

}
