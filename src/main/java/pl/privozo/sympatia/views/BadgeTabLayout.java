/*
 * A TabLayout whose tabs each use a custom layout with a title TextView and a badge-count
 * TextView. When a ViewPager is attached, its adapter is taken as a TabBadgeProvider that gives
 * each position a title and a badge number. Every added tab is styled from that provider, and just
 * before its first draw a PreDrawTextFitter shrinks or ellipsizes the title so it fits beside the
 * badge. The fitter records the smallest title size reached in minPageTextSize and applies it to
 * every tab title, so all tabs share one size.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import pl.privozo.sympatia.R;
import app.base.handlers.DrawableResources;
import app.base.handlers.IdRes;
import app.ui.components.BadgeTabSelectionListener;
import app.ui.components.TabBadgeProvider;

import com.google.android.material.tabs.TabLayout;

public class BadgeTabLayout
        extends TabLayout {

    public static final String logTag = BadgeTabLayout.class.getSimpleName();
    /**
     * Static, so all instances share it and each constructor call overwrites it. It is one scaled
     * pixel: with a scaledDensity of 3.0 each shrink step is 3 px.
     */
    public static float textSizeStep;
    /**
     * Lower bound in pixels for title shrinking, also static and shared across instances.
     */
    public static float minTextSize;
    /**
     * Smallest title size in pixels seen so far for this layout. 0 means nothing has been recorded
     * yet.
     */
    public float minPageTextSize;
    /**
     * Used for every tab made by newTab. It must contain android.R.id.text1 and IdRes.badgeNoText,
     * because the lookups below use both views without null checks.
     */
    @LayoutRes
    public final int customTabLayoutRes = R.layout.sympatia_design_layout_tab_badge;
    /*
    Interface used for custom title name with badge number count.
     */
    public TabBadgeProvider badgePagerAdapter;

    public BadgeTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // getDimensionPixelSize rounds the dimension to whole pixels.
        minTextSize = (float) getResources().getDimensionPixelSize(R.dimen.tablayout_tab_min_text_size);
        textSizeStep = 1f * getContext().getResources().getDisplayMetrics().scaledDensity;

        this.addOnTabSelectedListener(new BadgeTabSelectionListener(this));
    }

    /**
     * Styles a new tab as not selected, then schedules the text fitting. It does nothing without a
     * badge provider or a custom view. setupWithViewPager sets the provider before the superclass
     * adds tabs from the pager, so those tabs are already filled in here.
     */
    public final void fillUpCustomView2(@NonNull TabLayout.Tab tab) {
        if (badgePagerAdapter == null || tab.getCustomView() == null) {
            Log.v(logTag, "#fillUpCustomView(args): badgePagerAdapter = " + badgePagerAdapter + ", customview=" + tab.getCustomView());
            return;
        }
        // Styling runs first so the fitter later measures the final upper-cased title.
        applyBadgeStyle(tab, R.color.tab_inactive_text, R.color.white, DrawableResources.badge_tab_background);

        View rootView = tab.getCustomView();
        TextView tabTextView = rootView.findViewById(android.R.id.text1);
        TextView badgeNoTextView = rootView.findViewById(IdRes.badgeNoText);

        ViewTreeObserver vto = rootView.getViewTreeObserver();
        // A dead observer cannot take listeners, so the fitting is skipped for this tab.
        if (vto.isAlive()) {
            // getTextSize() returns size after applying something like scaledDensity and is not standard textSize user set using setTextSize()
            if (minPageTextSize == 0f || tabTextView.getTextSize() < minPageTextSize) {
                // Seeds or lowers the recorded minimum with this tab's starting size, so the
                // shared pass later never sets any tab above the smallest starting size.
                minPageTextSize = tabTextView.getTextSize();
            }

            // The listener fires once, just before the next draw, when the tab has its real width.
            vto.addOnPreDrawListener(new PreDrawTextFitter(this, (ViewGroup) rootView, tabTextView, badgeNoTextView));
        }
    }

    /**
     * Fills the tab from the provider: title, badge count, colours and badge background. It
     * returns early with no provider, no custom view, or a negative position, which a tab not yet
     * attached to the layout reports.
     */
    public final void applyBadgeStyle(TabLayout.Tab tab, @ColorRes int titleTextColorRes, @ColorRes int badgeNoTextColorRes,
                                      @DrawableRes int badgeBackgroundRes) {
        if (badgePagerAdapter == null || tab.getCustomView() == null || tab.getPosition() < 0) {
            return;
        }

        View rootView = tab.getCustomView();
        TextView tabTextView = rootView.findViewById(android.R.id.text1);
        TextView badgeNoTextView = rootView.findViewById(IdRes.badgeNoText);

        int position = tab.getPosition();
        int badgeNo = badgePagerAdapter.getBadgeNo(position);
        CharSequence originalText = badgePagerAdapter.getPageTitleWithoutBadgeNo(position);

        SpannableStringBuilder title = new SpannableStringBuilder(originalText);
        // toString drops spans, so they are collected here and set again on the upper-cased copy
        // at their old start and end.
        Object[] spans = title.getSpans(0, title.length(), Object.class);
        // upper-cased title keeping the spans of the original text
        SpannableString upper = new SpannableString(title.toString().toUpperCase());
        for (Object span : spans) {
            upper.setSpan(span, title.getSpanStart(span), title.getSpanEnd(span), 0);
        }

        tabTextView.setTextColor(ContextCompat.getColor(getContext(), titleTextColorRes));
        tabTextView.setText(upper);
        badgeNoTextView.setBackgroundResource(badgeBackgroundRes);
        badgeNoTextView.setText(String.valueOf(badgeNo));
        badgeNoTextView.setTextColor(ContextCompat.getColor(getContext(), badgeNoTextColorRes));
        // The badge is shown only for a positive count, so 0 or a negative count hides it and
        // frees its space.
        badgeNoTextView.setVisibility(badgeNo > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addTab(@NonNull TabLayout.Tab tab, int position, boolean setSelected) {
        // The tab is always added unselected so fillUpCustomView2 styles it as inactive first. A
        // requested selection happens afterwards, and the selection listener then sees a filled-in
        // view.
        super.addTab(tab, position, false);
        fillUpCustomView2(tab);
        if (setSelected) {
            tab.select();
        }
    }

    @NonNull
    @Override
    public TabLayout.Tab newTab() {
        TabLayout.Tab tab = super.newTab();
        // Every tab gets the badge layout, which fillUpCustomView2 and applyBadgeStyle rely on to
        // find the title and badge views.
        tab.setCustomView(customTabLayoutRes);
        return tab;
    }

    /**
     * Restores the inactive look: inactive title colour, white badge number and the default badge
     * background.
     */
    public void prepareNotSelectedTabLook(TabLayout.Tab tab) {
        applyBadgeStyle(tab, R.color.tab_inactive_text, R.color.white, DrawableResources.badge_tab_background);
    }

    /**
     * A null adapter, or one that is not a TabBadgeProvider, only logs. The previously set
     * provider, if any, stays in place, and with none the layout acts as a plain TabLayout.
     */
    public void setBadgePagerAdapter(PagerAdapter badgePagerAdapter) {
        if (badgePagerAdapter == null) {
            Log.v(logTag, "#setBadgePagerAdapter(PagerAdapter): badgePagerAdapter provided as argument is null! Custom tab layout Views with badges cannot work without direct" +
                    " reference to an IBadgePagerAdapter reference. Therefore this TabLayout will work as simple TabLayout (tab with CharSequence title only).");
            return;
        }

        try {
            this.badgePagerAdapter = (TabBadgeProvider) badgePagerAdapter;
        } catch (ClassCastException exception) {
            Log.v(logTag, "#setBadgePagerAdapter(PagerAdapter): badgePagerAdapter provided as argument is not castable to IBadgePagerAdapter, therefore this TabLayout will work as simple " +
                    "TabLayout (tab with CharSequence title only).", exception);
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // Defaults autoRefresh to true, so the superclass rebuilds the tabs when the adapter
        // changes.
        setupWithViewPager(viewPager, true);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        if (viewPager != null) {
            // The provider is set before the superclass call, so the tabs the superclass adds from
            // the pager adapter can already be filled in.
            setBadgePagerAdapter(viewPager.getAdapter());
        } else {
            Log.v(logTag, "#setupWithViewPager(@Nullable ViewPager, boolean): received viewPager argument is null. It is not an error, but we would rather expect the viewPager reference" +
                    " to be non null. Badges will not work till valid reference to a ViewPager is provided.");
        }
        super.setupWithViewPager(viewPager, autoRefresh);
    }

    /**
     * One-shot pre-draw listener for a single tab view. It removes itself, and if the title is
     * wider than the tab width minus the badge's needs, it lowers the text size step by step and
     * then, if still too wide, cuts characters and appends an ellipsis. Finally it applies
     * minPageTextSize to every tab title.
     */
    public final class PreDrawTextFitter
            implements ViewTreeObserver.OnPreDrawListener {

        public final String logTag = PreDrawTextFitter.class.getSimpleName();
        // horizontal ellipsis character
        public final CharSequence ellipsis = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("&#8230;", Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml("&#8230;");
        public TabLayout tabLayout;
        public Context context;
        public ViewGroup parentView;
        public TextView pageTitleView;
        public TextView badgeNoView;

        public PreDrawTextFitter(TabLayout tabLayout, ViewGroup parent, TextView pageTitle, TextView badgeNo) {
            context = tabLayout.getContext();
            this.tabLayout = tabLayout;
            parentView = parent;
            pageTitleView = pageTitle;
            badgeNoView = badgeNo;
        }

        /**
         * Returns 0 when the badge is hidden or shows "0". Otherwise it returns start and end
         * padding plus start and end margins plus the measured width of a copy of the badge text
         * in the same typeface and pixel size. For example, paddings 8 and 8, margins 4 and 0 and
         * text 20 px wide give 40. A non-empty customText replaces the badge text for the
         * measurement.
         */
        private float computeWidthNeededForBadgeTextView(TextView badgeView, String customText) {
            float w = 0f;
            if (badgeView.getVisibility() == View.VISIBLE && !badgeView.getText().equals("0")) {
                int minRequiredHorizontalSpace = badgeView.getPaddingStart() + badgeView.getPaddingEnd();
                // The cast needs the badge's layout params to be MarginLayoutParams; any other
                // type throws ClassCastException.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) badgeView.getLayoutParams();
                minRequiredHorizontalSpace += params.getMarginStart() + params.getMarginEnd();

                String badgeNo = TextUtils.isEmpty(customText) ? badgeView.getText().toString() : customText;
                // A separate TextView is measured with unspecified specs, giving the natural text
                // width regardless of the badge's current layout.
                TextView tmpBadge = new TextView(badgeView.getContext());
                tmpBadge.setText(badgeNo);
                tmpBadge.setTextColor(badgeView.getTextColors());
                tmpBadge.setTypeface(badgeView.getTypeface());
                tmpBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeView.getTextSize());
                tmpBadge.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                minRequiredHorizontalSpace += tmpBadge.getMeasuredWidth();

                w = minRequiredHorizontalSpace;
            }
            return w;
        }

        /**
         * Gives the pixel width of the text in a plain TextPaint with this typeface and pixel
         * size. Both the current title and each candidate smaller size are measured this way.
         */
        public final float measureTextWidth(String text, Typeface typeface, float textSize) {
            TextPaint textPaint = new TextPaint();
            textPaint.setTypeface(typeface);
            textPaint.setTextSize(textSize);
            return textPaint.measureText(text);
        }

        @Override
        public boolean onPreDraw() {
            // The listener is removed first, so the fitting runs once per registration even when a
            // branch below does nothing.
            parentView.getViewTreeObserver().removeOnPreDrawListener(this);

            if (context != null && tabLayout != null && parentView != null && pageTitleView != null && badgeNoView != null) {
                ViewParent pageTitleRealParent = pageTitleView.getParent();
                ViewParent badgeNoRealParent = badgeNoView.getParent();

                // The widths are only comparable when title and badge share the same parent tab
                // view.
                if (pageTitleRealParent != parentView || badgeNoRealParent != parentView) {
                    Log.v(logTag, "#makeTextsSmallerOrEllipsize(some args): " + "pageTitleTextView or badgeNoTextView does not belong to one parent. Doing nothing.");
                } else {
                    int parentWidth = parentView.getWidth();
                    float badgeTotalWidth = computeWidthNeededForBadgeTextView(badgeNoView, null);

                    // this is the max number of pixels for textview
                    int usableSumWidth = (int) (parentWidth - badgeTotalWidth);
                    // A width of 0 means the tab is not laid out yet, and a non-positive usable
                    // width means the badge alone fills it. In both cases the title is left as it
                    // is, but the shared size pass below still runs.
                    if (parentWidth == 0 || usableSumWidth <= 0) {
                        Log.v(logTag, "#makeTextsSmallerOrEllipsize(some args): " + "parentWidth == 0 or computeWidthNeededForBadgeTextView(badgeNoTextView, null) <= 0, cannot determine " +
                                "width space needed for page title in order to fit along with badge. Doing nothing (in terms of lowering text size or shortening TextView's text).");
                    } else {
                        // retrieving page title
                        String textWithoutEllipsize = pageTitleView.getText().toString();
                        StringBuilder charSeq = new StringBuilder(pageTitleView.getText());

                        float pageTitleCurrWidth = measureTextWidth(pageTitleView.getText().toString(), pageTitleView.getTypeface(), pageTitleView.getTextSize());
                        // For example, a 300 px tab with a 40 px badge leaves usableSumWidth 260,
                        // so a title measuring 290 px needs reducing.
                        boolean reductionNeeded = pageTitleCurrWidth > usableSumWidth;

                        if (reductionNeeded) {
                            float textSize = pageTitleView.getTextSize();
                            // The do-while lowers the size by at least one step, then keeps going
                            // while the size is above minTextSize and the text is still too wide.
                            // For example, from 42 px with a 3 px step it tries 39, 36 and so on.
                            // The result can land up to one step below minTextSize, which the
                            // clamp below corrects. The new size is not set on this view here; it
                            // only lowers minPageTextSize, which the loop below applies to all
                            // tabs.
                            do {
                                textSize -= textSizeStep;
                            } while (textSize > minTextSize && measureTextWidth(charSeq.toString(), pageTitleView.getTypeface(), textSize) > usableSumWidth);

                            // remember the smallest text size used so far
                            if (textSize < minPageTextSize) {
                                minPageTextSize = textSize;
                            }

                            // Rechecked at the final size to decide whether cutting characters is
                            // still needed.
                            reductionNeeded = measureTextWidth(charSeq.toString(), pageTitleView.getTypeface(), textSize) > usableSumWidth;
                            // still too wide: shorten the title and append an ellipsis
                            if (reductionNeeded) {
                                // Removes one character at a time from the end until the text plus
                                // the ellipsis fits at the reduced size. If no characters are
                                // left, it logs and stops.
                                while (measureTextWidth(charSeq.toString() + ellipsis, pageTitleView.getTypeface(), textSize) > usableSumWidth) {
                                    if (charSeq.length() > 0) {
                                        charSeq.deleteCharAt(charSeq.length() - 1);
                                    } else {
                                        Log.v(logTag, "#makeTextsSmallerOrEllipsize(some args): " +
                                                "not possible to short page title anymore: 0 characters left from original text, which was: " + textWithoutEllipsize);
                                        break;
                                    }
                                }
                                // When every character was removed, the title keeps its text
                                // rather than showing a lone ellipsis.
                                if (charSeq.length() != 0) {
                                    pageTitleView.setText(charSeq.append(ellipsis));
                                }
                            }
                        }
                    }
                }
            } else {
                Log.v(logTag, "#onPreDraw(): context, tabLayout, pageTitleTextView" +
                        " or badgeNoTextView is/are null. onPreDraw() will simply return true to allow drawing frame prepared by the OS, but it will be absolutely not affected" +
                        " by this custom OnPreDrawListener (no text size lowering or manual ellipsize).");
                return true;
            }

            // apply the common (smallest) page text size to all tabs, but never below the minimum

            if (minPageTextSize < minTextSize) {
                minPageTextSize = minTextSize;
            }
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                View tabView = tabLayout.getTabAt(i).getCustomView();
                if (tabView != null) {
                    TextView tabTextView = tabView.findViewById(android.R.id.text1);
                    TextView badgeNoTextView = tabView.findViewById(IdRes.badgeNoText);
                    if (tabTextView != null && badgeNoTextView != null) {
                        // The size is set only when it differs, which avoids repeated setTextSize
                        // calls during drawing.
                        if (tabTextView.getTextSize() != minPageTextSize || badgeNoTextView.getTextSize() != minPageTextSize) {
                            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, minPageTextSize);
                        }
                    }
                } else {
                    // Tabs without the custom layout are only logged and keep their own size.
                    Log.v(logTag, "Tab at position=" + i + " does not uses custom layout although it should be.");
                }
            }

            // true means to continue currently occurring drawing process as normal
            return true;
        }
    }
}
