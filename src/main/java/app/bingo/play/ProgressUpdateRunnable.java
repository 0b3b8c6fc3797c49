/*
 * Carries one progress snapshot (item index, item total, percent) to the upload progress dialog in
 * the pager fragment's child fragment manager when run.
 */
package app.bingo.play;

import app.ui.components.UploadProgressDialog;

public final class ProgressUpdateRunnable implements Runnable {

  public final BingoPagerFragment fragment;

  public final int index;
  public final int total;
  public final float percent;

  public ProgressUpdateRunnable(BingoPagerFragment fragment, int index, int total, float percent) {

    this.fragment = fragment;

    this.index = index;
    this.total = total;
    this.percent = percent;
  }

  @Override public void run() {

    // The cast truncates the percent instead of rounding it, so 99.9 shows as 99.
    UploadProgressDialog.updateProgressOnDialogLikeThis(index, total, (int) percent,
        fragment.getChildFragmentManager(), null);
  }
}
