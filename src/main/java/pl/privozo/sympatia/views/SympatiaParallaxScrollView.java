/*
 * Scroll view that gives a parallax effect to views it finds after inflation and whose scrolling
 * can be switched off. onFinishInflate takes the children of the first child's first child as
 * linked views and keeps the first of them as viewToScroll. Each scroll change moves every linked
 * view down by half the offset and sets its alpha from that offset relative to viewToScroll's
 * layout height. The last alpha is kept for getCurrentAlpha.
 */
package pl.privozo.sympatia.views;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SympatiaParallaxScrollView extends ScrollView {

    private float currentAlpha;

    public boolean scrollingEnabled;
    private View viewToScroll;

    /**
     * Held weakly, so these references alone do not keep the linked views reachable.
     */
    private ArrayList<WeakReference<View>> linkedViews = new ArrayList<>();

    protected SympatiaParallaxScrollView() {
        super(null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (getChildCount() <= 0)
            return;

        View view = getChildAt(0);

        if (view instanceof ViewGroup) {

            // Two levels down: the first child's own first child, whose children become the linked
            // views.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) view).getChildAt(0);

            viewToScroll = viewGroup.getChildAt(0);

            for (int i = 0, min = viewGroup.getChildCount(); i < min; i++) {
                View childAt = viewGroup.getChildAt(i);
                linkedViews.add(new WeakReference<>(childAt));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, the view never intercepts touches meant for its children.
        if (!scrollingEnabled )
            return false;

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Evaluates to 0.5 + 0.5 * t / height and reads the declared layout height, not the
        // measured one. For a height of 400 and t = 200 this gives an alpha of 0.75 and a
        // translation of 100. At t = 0 the alpha is 0.5.
        float alpha = 1 - 0.5f + 0.5f * (t) / (float) viewToScroll.getLayoutParams().height;

        float translationYValue = 0.5f * t;

        for (WeakReference linkedViewReference : linkedViews) {
            View linkedView = (View) linkedViewReference.get();
            linkedView.setTranslationY(translationYValue);
            linkedView.setAlpha(alpha);
        }
        currentAlpha = alpha;
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    /**
     * @return the value of attribute current {@link #currentAlpha}
     */
    public float getCurrentAlpha() {
        return currentAlpha;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // A down event is consumed only while scrolling is enabled; otherwise false is returned,
        // so the gesture does not start here. All other actions reach the superclass.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollingEnabled)
                    return super.onTouchEvent(ev);
                return scrollingEnabled;
            default:
                return super.onTouchEvent(ev);
        }

    }
}
