/*
 * Click listener that closes the MaterialDialog it was built with whenever the view is tapped.
 */
package app.webview;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissClickListener implements View.OnClickListener {

  public final MaterialDialog dialog;

  public DismissClickListener(MaterialDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
