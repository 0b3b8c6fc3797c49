/*
 * Reports a tap on a pager photo with both its real position and its adapter position.
 */
package app.profile.photopager;

import android.view.View;

public final class PhotoClickListener implements View.OnClickListener {

    public final PhotoPagerAdapter adapter;
    public final int realPosition;
    public final int adapterPosition;

    public PhotoClickListener(PhotoPagerAdapter adapter, int realPosition, int adapterPosition) {
        this.adapter = adapter;
        this.realPosition = realPosition;
        this.adapterPosition = adapterPosition;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time, so one set on the adapter after the page was built
        // still gets the click; with none set, the tap is ignored.
        PhotoPagerAdapter.PhotoClickedListener listener = adapter.clickListener;
        if (listener != null) {
            listener.onPhotoClicked(realPosition, adapterPosition, view);
        }
    }
}
