// Stand-in for PhotoFilters' ToneCurveSubFilter (com.zomato:photofilters, not served): maps channels through curves given by points.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ToneCurveSubFilter implements SubFilter {

    private final int[] rgbCurve, redCurve, greenCurve, blueCurve;

    /** Each array of points (x and y in 0..255, x rising) gives a curve; null leaves that channel as it is. */
    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgbCurve = curve(rgbKnots);
        redCurve = curve(redKnots);
        greenCurve = curve(greenKnots);
        blueCurve = curve(blueKnots);
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return NativeImageProcessor.applyCurves(inputImage, rgbCurve, redCurve, greenCurve, blueCurve);
    }

    /** A 256-entry table joining the points with straight lines (identity without points). */
    private static int[] curve(Point[] knots) {
        int[] table = new int[256];
        for (int x = 0; x < 256; x++) {
            table[x] = x;
            for (int k = 1; knots != null && k < knots.length; k++) {
                Point a = knots[k - 1], b = knots[k];
                if (x >= a.x && x <= b.x) {
                    table[x] = Math.round(b.x == a.x ? b.y : a.y + (b.y - a.y) * (x - a.x) / (b.x - a.x));
                    break;
                }
            }
        }
        return table;
    }
}
