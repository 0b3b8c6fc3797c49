/*
 * ViewPager that by default wraps its adapter in InfinitePagerAdapter so paging loops, and whose
 * swiping can be switched off. In loop mode outer positions are shifted by one past a leading
 * boundary page: setCurrentItem adds one, while getCurrentItem and the listener callbacks convert
 * back through toRealPosition. When the pager comes to rest on the first or last page of the
 * wrapper, the internal listener jumps without animation to the matching real page so scrolling
 * can go on. Listeners given to setOnPageChangeListener are stored and called from the internal
 * listener. infiniteLoop should be settled before setAdapter, since the adapter is wrapped at that
 * point while getAdapter and getCurrentItem read the flag on each call.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.components.InfinitePagerAdapter;

public class HackyViewPager extends ViewPager {
    /**
     * True from the constructor; read on every call rather than fixed at setup.
     */
    public boolean infiniteLoop;
    /**
     * Copied into the wrapper's cacheEnabled by setAdapter and setBoundaryCaching.
     */
    public boolean boundaryCaching;
    /**
     * Created by setAdapter in loop mode; null until then.
     */
    public InfinitePagerAdapter boundaryAdapter;
    public OnPageChangeListener internalPageChangeListener;
    public OnPageChangeListener userPageChangeListener;
    public boolean swipeEnabled;
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        infiniteLoop = true;
        boundaryCaching = false;
        // Its state is kept between callbacks: lastOffset detects two consecutive resting scroll
        // events, lastPage records the last real page selected.
        internalPageChangeListener = new OnPageChangeListener() {
            private float lastPage;
            private float lastOffset;

            {
                // Starting at -1 means the very first scroll event with offset 0 cannot trigger a
                // boundary jump.
                lastOffset = -1;
                lastPage = -1;
            }

            public void onPageSelected(int position) {
                if (!HackyViewPager.this.infiniteLoop) {
                    if (HackyViewPager.this.userPageChangeListener != null) {
                        HackyViewPager.this.userPageChangeListener.onPageSelected(position);
                    }
                } else {
                    // Converts the wrapper position to the real index before passing it on.
                    int real = HackyViewPager.this.boundaryAdapter.toRealPosition(position);
                    if (this.lastPage != real) {
                        this.lastPage = real;
                    }
                    if (HackyViewPager.this.userPageChangeListener != null) {
                        HackyViewPager.this.userPageChangeListener.onPageSelected(real);
                    }
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!HackyViewPager.this.infiniteLoop) {
                    if (HackyViewPager.this.userPageChangeListener != null) {
                        HackyViewPager.this.userPageChangeListener.onPageScrolled(position,
                                positionOffset, positionOffsetPixels);
                    }
                    return;
                }
                int real = position;
                if (HackyViewPager.this.boundaryAdapter != null) {
                    real = HackyViewPager.this.boundaryAdapter.toRealPosition(position);
                    // Jumps only when two consecutive scroll callbacks report offset 0 on outer
                    // position 0 or on the wrapper's last position, i.e. the pager has settled
                    // there. Resting on outer 0 gives real = toRealPosition(0), and
                    // setCurrentItem(real, false) moves to outer real + 1.
                    if (positionOffset == 0 && this.lastOffset == 0 && (position == 0 || position == HackyViewPager.this.boundaryAdapter.getCount() - 1)) {
                        HackyViewPager.this.setCurrentItem(real, false);
                    }
                }
                this.lastOffset = positionOffset;
                if (HackyViewPager.this.userPageChangeListener != null) {
                    // For the last real page, scrolling toward the next one is never reported as a
                    // fraction beyond it: with 3 real pages, real 2 at offset 0.7 is reported as
                    // (0, 0, 0) and at offset 0.3 as (2, 0, 0).
                    if (real != HackyViewPager.this.boundaryAdapter.getRealCount() - 1) {
                        HackyViewPager.this.userPageChangeListener
                                .onPageScrolled(real, positionOffset, positionOffsetPixels);
                    } else if (positionOffset > 0.5) {
                        HackyViewPager.this.userPageChangeListener.onPageScrolled(0, 0.0F,
                                0);
                    } else {
                        HackyViewPager.this.userPageChangeListener.onPageScrolled(real,
                                0.0F, 0);
                    }
                }
            }

            public void onPageScrollStateChanged(int state) {
                if (!HackyViewPager.this.infiniteLoop) {
                    if (HackyViewPager.this.userPageChangeListener != null) {
                        HackyViewPager.this.userPageChangeListener.onPageScrollStateChanged(state);
                    }
                    return;
                }
                if (HackyViewPager.this.boundaryAdapter != null) {
                    // super.getCurrentItem is used because this class's override already returns
                    // the real index, and the boundary test needs the outer one.
                    int position = HackyViewPager.super.getCurrentItem();
                    int real = HackyViewPager.this.boundaryAdapter
                            .toRealPosition(position);
                    // Same boundary jump as in onPageScrolled, triggered once scrolling goes idle
                    // on the first or last wrapper page.
                    if (state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == HackyViewPager.this.boundaryAdapter.getCount() - 1)) {
                        HackyViewPager.this.setCurrentItem(real, false);
                    }
                }
                if (HackyViewPager.this.userPageChangeListener != null) {
                    HackyViewPager.this.userPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        };
        swipeEnabled = true;
        // Calls the base method because this class's override would only store the listener as the
        // user listener.
        super.setOnPageChangeListener(internalPageChangeListener);
    }

    public static final int DEFAULT_INDEX = 0;

    public PagerAdapter getAdapter() {
        if (infiniteLoop) {
            // Returns the caller's adapter, not the wrapper; null before setAdapter.
            return boundaryAdapter != null ? boundaryAdapter.wrappedAdapter : boundaryAdapter;
        } else {
            return super.getAdapter();
        }
    }

    public int getCurrentItem() {
        if (infiniteLoop)
            return this.boundaryAdapter != null ? this.boundaryAdapter.toRealPosition(super
                    .getCurrentItem()) : 0;
        else
            return super.getCurrentItem();
    }

    /**
     * Exceptions thrown while the base class intercepts are printed and treated as not
     * intercepted; with swiping off nothing is intercepted.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.swipeEnabled) {
            try {
                try {
                    return super.onInterceptTouchEvent(event);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * With swiping off, touch events are not consumed here.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (this.swipeEnabled) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        if (infiniteLoop) {
            // Each call builds a new wrapper, and the current caching flag is copied into it.
            this.boundaryAdapter = new InfinitePagerAdapter(adapter);
            this.boundaryAdapter.cacheEnabled = boundaryCaching;
            super.setAdapter(this.boundaryAdapter);
            // Starts on real page 0, which is outer position 1.
            setCurrentItem(DEFAULT_INDEX, false);
        } else {
            super.setAdapter(adapter);
        }
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
        if (boundaryAdapter != null) {
            boundaryAdapter.cacheEnabled = boundaryCaching;
        }
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (infiniteLoop) {
            // skip the extra boundary page at the start
            super.setCurrentItem(item + 1, smoothScroll);
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    /**
     * Does nothing if already on the item, otherwise scrolls smoothly; in loop mode
     * setCurrentItem(2) compares against the real index and moves to outer 3.
     */
    public void setCurrentItem(int item) {
        if (this.getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    /**
     * Replaces any previous listener; null stops forwarding.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        userPageChangeListener = listener;
    }


}
