// Stand-in for EasyDialog (com.github.michaelye.easydialog, not served): shows a layout in a dialog next to a view.
package com.michael.easydialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Unlike the library's dialog, no pointing triangle is drawn toward the attached view, and no
 * translation animations can be set.
 */
public class EasyDialog {

    private final Dialog dialog;
    private final FrameLayout outside;
    private final FrameLayout content;
    private View attachedView;
    /** 0 above the attached view, 1 below it. */
    private int gravity = 1;
    private boolean matchParent = true;
    private int showDuration, dismissDuration;
    private float[] showAlpha, dismissAlpha;
    private OnEasyDialogDismissed onEasyDialogDismissed;

    public EasyDialog(Context context) {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        outside = new FrameLayout(context);
        content = new FrameLayout(context);
        outside.addView(content);
        dialog.setContentView(outside);
        dialog.setOnDismissListener(d -> {
            if (onEasyDialogDismissed != null) {
                onEasyDialogDismissed.onDismissed();
            }
        });
    }

    public EasyDialog setLayout(View layout) {
        content.removeAllViews();
        content.addView(layout);
        return this;
    }

    public EasyDialog setLocationByAttachedView(View view) {
        attachedView = view;
        return this;
    }

    /**
     * Only 0 places the dialog above the view; any other value, including the library's left and
     * right gravities, puts it below.
     */
    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean dismiss) {
        outside.setOnClickListener(dismiss ? v -> dismiss() : null);
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        content.setBackgroundColor(color);
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        outside.setBackgroundColor(color);
        return this;
    }

    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    public EasyDialog setAnimationAlphaShow(int duration, float... values) {
        showDuration = duration;
        showAlpha = values;
        return this;
    }

    public EasyDialog setAnimationAlphaDismiss(int duration, float... values) {
        dismissDuration = duration;
        dismissAlpha = values;
        return this;
    }

    public EasyDialog setOnEasyDialogDismissed(OnEasyDialogDismissed listener) {
        onEasyDialogDismissed = listener;
        return this;
    }

    /** Places the layout centred on the attached view, above or below it, and shows it. */
    public EasyDialog show() {
        int width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (attachedView != null) {
            int[] location = new int[2];
            attachedView.getLocationOnScreen(location);
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (!matchParent) {
                params.leftMargin = Math.max(0, location[0] + attachedView.getWidth() / 2 - content.getMeasuredWidth() / 2);
            }
            params.topMargin = Math.max(0, gravity == 0 ? location[1] - content.getMeasuredHeight()
                    : location[1] + attachedView.getHeight());
        }
        content.setLayoutParams(params);
        dialog.show();
        if (showAlpha != null) {
            ObjectAnimator.ofFloat(content, View.ALPHA, showAlpha).setDuration(showDuration).start();
        }
        return this;
    }

    /** Fades out when a dismiss animation is set, then closes. */
    public void dismiss() {
        if (dismissAlpha == null || !dialog.isShowing()) {
            dialog.dismiss();
            return;
        }
        ObjectAnimator fade = ObjectAnimator.ofFloat(content, View.ALPHA, dismissAlpha).setDuration(dismissDuration);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dialog.dismiss();
            }
        });
        fade.start();
    }

    public interface OnEasyDialogDismissed {
        void onDismissed();
    }
}
