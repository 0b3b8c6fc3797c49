/*
 * Shared base for the builder-made classes: a subclass passes its filled Builder to this
 * constructor, which copies only the color into colorValue.
 */
package app.progress.builder;

public abstract class BaseBuilder {
    public final int colorValue;

    public BaseBuilder(Builder<?> builder) {
        this.colorValue = builder.colorValue;
    }

    public abstract static class Builder<T extends Builder<T>> {
        public int colorValue;
        public float sizeValue;

        public T color(int color) {
            this.colorValue = color;
            return self();
        }

        public T size(float size) {
            this.sizeValue = size;
            return self();
        }

        /**
         * Returns the concrete builder, so chained color and size calls keep the subclass type.
         */
        public abstract T self();
    }
}
