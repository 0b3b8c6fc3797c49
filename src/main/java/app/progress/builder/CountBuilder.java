/*
 * Holds a count for a state item: count and the inherited color are set on a CountImpl builder,
 * which is then passed to the constructor, and only the color is kept in colorValue.
 */
package app.progress.builder;

/**
 * Builder to supply a count to the StateItemBuilder.
 */
public class CountBuilder extends BaseBuilder {

    public CountBuilder(CountBase<?> builder) {
        super(builder);
        int count = builder.count;
    }

    public static class CountImpl extends CountBase<CountImpl> {
        private CountImpl() {
        }

        @Override public CountImpl self() {
            return this;
        }
    }

    public abstract static class CountBase<T extends CountBase<T>> extends Builder<T> {
        public int count;
    }
}
