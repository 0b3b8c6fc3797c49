// Stand-in for PhotoFilters' NativeImageProcessor (a native library, not loadable here): the same pixel work in plain Java.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public final class NativeImageProcessor {

    private NativeImageProcessor() {
    }

    public interface ChannelOp {
        /** New r, g, b for the pixel at (x, y) of a width x height image; writes them into rgb. */
        void apply(int[] rgb, int x, int y, int width, int height);
    }

    /** Runs op over every pixel of the mutable bitmap, clamping each channel to 0..255; alpha stays. */
    public static Bitmap forEachPixel(Bitmap image, ChannelOp op) {
        int width = image.getWidth(), height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rgb = new int[3];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgb[0] = (p >> 16) & 0xff;
            rgb[1] = (p >> 8) & 0xff;
            rgb[2] = p & 0xff;
            op.apply(rgb, i % width, i / width, width, height);
            pixels[i] = (p & 0xff000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
        }
        image.setPixels(pixels, 0, width, 0, 0, width, height);
        return image;
    }

    public static Bitmap doBrightness(Bitmap image, int value) {
        return forEachPixel(image, (rgb, x, y, w, h) -> {
            for (int c = 0; c < 3; c++) rgb[c] += value;
        });
    }

    public static Bitmap doContrast(Bitmap image, float contrast) {
        return forEachPixel(image, (rgb, x, y, w, h) -> {
            for (int c = 0; c < 3; c++) rgb[c] = Math.round((rgb[c] - 128) * contrast + 128);
        });
    }

    /** level 1 keeps the colours, 0 or less gives grey, above 1 strengthens them. */
    public static Bitmap doSaturation(Bitmap image, float level) {
        float k = Math.max(0f, level);
        return forEachPixel(image, (rgb, x, y, w, h) -> {
            float lum = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
            for (int c = 0; c < 3; c++) rgb[c] = Math.round(lum + (rgb[c] - lum) * k);
        });
    }

    /** Maps each channel through 256-entry tables: first the rgb table, then the channel's own. */
    public static Bitmap applyCurves(Bitmap image, int[] rgbCurve, int[] redCurve, int[] greenCurve, int[] blueCurve) {
        int[][] own = {redCurve, greenCurve, blueCurve};
        return forEachPixel(image, (rgb, x, y, w, h) -> {
            for (int c = 0; c < 3; c++) {
                int v = rgbCurve[clamp(rgb[c])];
                rgb[c] = own[c][clamp(v)];
            }
        });
    }

    /** Darkens towards the corners; alpha 0..255 is the strength at the corners. */
    public static Bitmap doVignette(Bitmap image, int alpha) {
        float strength = Math.min(255, Math.max(0, alpha)) / 255f;
        return forEachPixel(image, (rgb, x, y, w, h) -> {
            float dx = (x - w / 2f) / (w / 2f), dy = (y - h / 2f) / (h / 2f);
            float f = 1f - strength * Math.min(1f, (dx * dx + dy * dy) / 2f);
            for (int c = 0; c < 3; c++) rgb[c] = Math.round(rgb[c] * f);
        });
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }
}
