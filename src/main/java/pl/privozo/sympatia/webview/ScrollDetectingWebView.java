/*
 * Extends WebView to hide a fragment's navigation bar while the page scrolls down and show it
 * again on scroll up. onScrollChanged takes the two pause flags and the bar animations from the
 * attached listener's fragment, and flips the listener's scrollEnabled flag so each animation
 * starts once per change of direction.
 */
package pl.privozo.sympatia.webview;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import app.webview.WebViewFragment;

public class ScrollDetectingWebView extends WebView {

    public static final String TAG = ScrollDetectingWebView.class.getSimpleName();
    /**
     * Set through setOnScrollListener; while it is null, scrolling only logs.
     */
    public OnScrollListener listener;

    public ScrollDetectingWebView(Context context) {
        super(context);
    }

    /**
     * t and oldt are the new and old vertical offsets. Going from oldt 100 to t 120 counts as
     * scrolling down, and from 120 to 100 as scrolling up. Equal values start nothing.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.v(TAG, String.format("Curent origin: %d and %d, previous %d and %d", l, t, oldl, oldt));
        if (listener != null) {
            // Any listener that is not a WebViewFragment.ScrollListener fails this cast.
            WebViewFragment.ScrollListener scrollListener = (WebViewFragment.ScrollListener) listener;
            // hide the bar when scrolling down, show it again when scrolling up
            if (!scrollListener.fragment.scrollHidingDisabled && !scrollListener.fragment.scrollHidingPaused) {
                if (t > oldt && scrollListener.scrollEnabled) {
                    WebViewFragment fragment = scrollListener.fragment;
                    fragment.navigationBar.startAnimation(fragment.slideOutAnimation);
                    // Cleared so that further downward steps do not restart the slide-out until an
                    // upward step sets it again.
                    scrollListener.scrollEnabled = false;
                } else if (t < oldt && !scrollListener.scrollEnabled) {
                    WebViewFragment fragment = scrollListener.fragment;
                    fragment.navigationBar.startAnimation(fragment.slideInAnimation);
                    scrollListener.scrollEnabled = true;
                }
            }
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public interface OnScrollListener {
    }
}
