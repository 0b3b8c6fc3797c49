// Stand-in for PhotoFilters' VignetteSubFilter (com.zomato:photofilters, not served): darkens the corners.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;
import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class VignetteSubFilter implements SubFilter {

    private final int alpha;

    /**
     * The context goes unused here; the real filter draws its bundled vignette image at this
     * alpha, while this stub darkens each pixel by its distance from the centre.
     */
    public VignetteSubFilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return NativeImageProcessor.doVignette(inputImage, alpha);
    }
}
