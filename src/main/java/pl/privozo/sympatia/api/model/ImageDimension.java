package pl.privozo.sympatia.api.model;

import n1.o.e.x.b;

/**
 * Both fields are public ints that default to 0. A zero width or height may therefore mean the
 * value was never set.
 */
public class ImageDimension {
    @b("height")
    public int height;
    @b("width")
    public int width;

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }
}
