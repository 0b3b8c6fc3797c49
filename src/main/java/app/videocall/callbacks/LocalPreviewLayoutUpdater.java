/*
 * Switches the call screen to its connected layout: hides the signaling panel and shrinks the
 * local camera preview to a 90 by 120 dp box with 16 dp top and right margins. Each dp size is
 * turned into pixels with the display density. A missing preview view leaves only the panel
 * change, while a missing signaling panel fails the null check and throws.
 */
package app.videocall.callbacks;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.handlers.IdRes;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity;

public final class LocalPreviewLayoutUpdater implements Runnable {
    public final VideoStreamActivity activity;

    public LocalPreviewLayoutUpdater(VideoStreamActivity videoStreamActivity) {
        this.activity = videoStreamActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.activity.findViewById(IdRes.ll_signal);
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "ll_signal");
        linearLayoutCompat.setVisibility(View.GONE);
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(IdRes.local_preview);
        ViewGroup.LayoutParams layoutParams = null;
        ViewGroup.LayoutParams previewParams = frameLayout != null ? frameLayout.getLayoutParams() : null;
        Resources resources = this.activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // dp times density gives pixels, truncated toward zero: at density 2.75, 90 dp is 247.5
        // and becomes 247 px.
        int width = (int) (90 * resources.getDisplayMetrics().density);
        Resources resources2 = this.activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        // At the same density 2.75, 120 dp gives exactly 330 px.
        int height = (int) (120 * resources2.getDisplayMetrics().density);
        // Margins are set only when the preview sits in a ConstraintLayout; under any other parent
        // it keeps its margins but still gets the new size.
        if (previewParams instanceof ConstraintLayout.LayoutParams) {
            layoutParams = previewParams;
        }
        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
        if (constraintParams != null) {
            Resources resources3 = this.activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "resources");
            int margin = (int) (16 * resources3.getDisplayMetrics().density);
            // setMargins takes left, top, right and bottom, so only the top and right edges get
            // the margin.
            constraintParams.setMargins(0, margin, margin, 0);
        }
        if (previewParams != null) {
            previewParams.width = width;
        }
        if (previewParams != null) {
            previewParams.height = height;
        }
    }
}
