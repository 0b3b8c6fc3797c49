/*
 * Builds a label with a color: set label on a TextImpl, chain color or size, then pass the builder
 * to the constructor, which copies the label and color into final fields.
 */
package app.progress.builder;

/**
 * Builder to supply a label to a StateItem.
 */
public class TextBuilder extends BaseBuilder {
    public final String label;

    public TextBuilder(TextBase<?> builder) {
        super(builder);
        this.label = builder.label;
    }

    public static class TextImpl extends TextBase<TextImpl> {
        private TextImpl() {
        }

        @Override public TextImpl self() {
            return this;
        }

    }

    public abstract static class TextBase<T extends TextBase<T>> extends Builder<T> {
        public String label;
    }

}
