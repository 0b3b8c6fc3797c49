// Stand-in for Fotoapparat's Resolution (io.fotoapparat:fotoapparat, not served; a camera device): a width and height in pixels.
package io.fotoapparat.parameter;

public final class Resolution {

    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getArea() {
        return width * height;
    }
}
