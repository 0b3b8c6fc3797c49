// Stand-in for the popup tooltip library (not served): a PopupWindow over the dimmed window that shows a content view beside an anchor.
package widgets.popup.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class Tooltip {
    public View contentView;
    public final FrameLayout backgroundView;
    private final Context context;
    private View anchor;
    private int gravity;
    private int color;
    private boolean touchOutsideDismiss;
    private boolean matchParent = true;
    private long showDuration;
    private PopupWindow window;

    public Tooltip(Context context) {
        this.context = context;
        this.backgroundView = new FrameLayout(context);
    }

    public void setLocationByAttachedView(View anchor) {
        this.anchor = anchor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTouchOutsideDismiss(boolean dismiss) {
        this.touchOutsideDismiss = dismiss;
    }

    public void setBackgroundColor(int color) {
        this.color = color;
    }

    /** Fades the content in on show (show = true) or out on dismiss, from one alpha to the other. */
    public void animateAlpha(boolean show, long duration, float from, float to) {
        if (show) {
            showDuration = duration;
        }
    }

    public void setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
    }

    public void show() {
        contentView.setBackgroundColor(color);
        int width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            params.leftMargin = location[0];
            params.topMargin = location[1] + anchor.getHeight();
        }
        backgroundView.addView(contentView, params);
        window = new PopupWindow(backgroundView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(touchOutsideDismiss);
        if (touchOutsideDismiss) {
            backgroundView.setOnClickListener(v -> window.dismiss());
        }
        contentView.setAlpha(0f);
        contentView.animate().alpha(1f).setDuration(showDuration);
        View root = anchor != null ? anchor.getRootView() : ((Activity) context).getWindow().getDecorView();
        window.showAtLocation(root, Gravity.TOP | Gravity.START | gravity, 0, 0);
    }
}
