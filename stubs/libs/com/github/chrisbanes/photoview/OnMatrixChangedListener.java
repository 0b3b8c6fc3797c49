// Stand-in for PhotoView's OnMatrixChangedListener (com.github.chrisbanes:PhotoView, not served).
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    /** rect is where the photo is drawn in the view now. */
    void onMatrixChanged(RectF rect);
}
