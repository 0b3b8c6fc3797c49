package app.videocall.callbacks;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.handlers.IdRes;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity;

/**
 * Shrinks the local preview to a 90×120 dp corner tile and hides the signal row. On a 2.0 density
 * screen this gives 180×240 px with 32 px top and right margins.
 */
public final class LocalPreviewLayoutUpdater implements Runnable {
    public final VideoStreamActivity activity;

    public LocalPreviewLayoutUpdater(VideoStreamActivity videoStreamActivity) {
        this.activity = videoStreamActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.activity.findViewById(IdRes.ll_signal);
        // The signal row must exist. A missing view throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "ll_signal");
        linearLayoutCompat.setVisibility(8);
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(IdRes.local_preview);
        ViewGroup.LayoutParams layoutParams = null;
        ViewGroup.LayoutParams layoutParams2 = frameLayout != null ? frameLayout.getLayoutParams() : null;
        float f = 90;
        Resources resources = this.activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Converting dp to px truncates toward zero. For example, 90 dp at density 1.5 gives 135
        // px.
        int i = (int) (f * resources.getDisplayMetrics().density);
        Resources resources2 = this.activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        int i2 = (int) (120 * resources2.getDisplayMetrics().density);
        // Margins are applied only when the parent is a ConstraintLayout. Size is set for any
        // layout params.
        if (layoutParams2 instanceof ConstraintLayout.LayoutParams) {
            layoutParams = layoutParams2;
        }
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) layoutParams;
        if (layoutParams3 != null) {
            Resources resources3 = this.activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "resources");
            int i3 = (int) (16 * resources3.getDisplayMetrics().density);
            layoutParams3.setMargins(0, i3, i3, 0);
        }
        // A missing preview view leaves both width and height unchanged.
        if (layoutParams2 != null) {
            layoutParams2.width = i;
        }
        if (layoutParams2 != null) {
            layoutParams2.height = i2;
        }
    }
}
