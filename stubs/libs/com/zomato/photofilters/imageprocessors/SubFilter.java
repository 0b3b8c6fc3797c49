// Stand-in for PhotoFilters' SubFilter (com.zomato:photofilters, not served): one step of a Filter.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {

    /** Changes the mutable bitmap in place and returns it. */
    Bitmap process(Bitmap inputImage);
}
