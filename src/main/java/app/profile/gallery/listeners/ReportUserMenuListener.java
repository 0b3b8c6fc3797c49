/*
 * Popup menu handler that opens the report-user screen for the user shown in the gallery. It
 * passes that username and a "gaSource" extra of "gallery", and waits for a result.
 */
package app.profile.gallery.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;
import pl.privozo.sympatia.report_user.ReportUserActivity_;

public final class ReportUserMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final GalleryViewPagerActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        GalleryViewPagerActivity activity = this.activity;
        ReportUserActivity_.ReportUserActivityIntentBuilder builder = new ReportUserActivity_.ReportUserActivityIntentBuilder(activity);
        builder.reportedUsername(activity.username);
        builder.get().putExtra("gaSource", "gallery");
        // The result comes back to the gallery activity under request code 132.
        builder.startForResult(132);
        // Returning false tells the popup menu that the click was not consumed here.
        return false;
    }

    public ReportUserMenuListener(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }
}
