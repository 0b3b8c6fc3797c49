/*
 * Shows a tooltip as an EasyDialog anchored to a view. It inflates a tip layout, sets its text,
 * fades in and out over 200 ms and dismisses on an outside touch. The titled overload uses a
 * different layout and different background and dim colours, and returns the shown dialog so the
 * caller can dismiss it later.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TooltipHelper {
    /**
     * Nothing is returned, so the caller can't dismiss this tooltip except by an outside touch.
     */
    public static void showTip(final Context context, final String text, final View attachedView) {
        final View layout = LayoutInflater.from(context).inflate(app.base.handlers.TooltipLayoutIds.layout_tip, null);
        ((TextView)layout.findViewById(app.base.handlers.IdRes.tv_text)).setText(text);
        final com.michael.easydialog.EasyDialog tooltip = new com.michael.easydialog.EasyDialog(context);
        // The anchor view should already be laid out so EasyDialog can read its position.
        tooltip.setLocationByAttachedView(attachedView);
        tooltip.setLayout(layout);
        tooltip.setGravity(0);
        tooltip.setTouchOutsideDismiss(true);
        tooltip.setBackgroundColor(context.getResources().getColor(app.base.handlers.AppColors.window_background_elevated));
        // Fades alpha from 0 to 1 over 200 ms, and the dismiss fade reverses it.
        tooltip.setAnimationAlphaShow(200, 0.0f, 1.0f);
        tooltip.setAnimationAlphaDismiss(200, 1.0f, 0.0f);
        // Dims the area outside with black_10, where the titled variant uses black_60.
        tooltip.setOutsideColor(context.getResources().getColor(app.base.handlers.AppColors.black_10));
        tooltip.setMatchParent(false);
        tooltip.show();
    }

    @NonNull
    public static com.michael.easydialog.EasyDialog showTip(final Context context, final String title, final String text, final View attachedView) {
        final View layout = LayoutInflater.from(context).inflate(app.base.handlers.TooltipLayoutIds.layout_tip_with_title, null);
        ((TextView)layout.findViewById(app.base.handlers.IdRes.tv_text)).setText(text);
        ((TextView)layout.findViewById(app.base.handlers.IdRes.tv_title)).setText(title);
        final com.michael.easydialog.EasyDialog tooltip = new com.michael.easydialog.EasyDialog(context);
        tooltip.setLocationByAttachedView(attachedView);
        tooltip.setLayout(layout);
        tooltip.setGravity(0);
        tooltip.setTouchOutsideDismiss(true);
        tooltip.setBackgroundColor(context.getResources().getColor(app.base.handlers.AppColors.tooltip_userlist_openmail));
        tooltip.setAnimationAlphaShow(200, 0.0f, 1.0f);
        tooltip.setAnimationAlphaDismiss(200, 1.0f, 0.0f);
        tooltip.setOutsideColor(context.getResources().getColor(app.base.handlers.AppColors.black_60));
        tooltip.setMatchParent(false);
        tooltip.show();
        // Returned after show(), so a caller's dismiss closes a visible tooltip.
        return tooltip;
    }
}
