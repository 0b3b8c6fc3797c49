// Stand-in for StickyNestedScrollView (me.didik.component, not served): a NestedScrollView; the app only finds it by id.
package me.didik.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class StickyNestedScrollView extends NestedScrollView {

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
