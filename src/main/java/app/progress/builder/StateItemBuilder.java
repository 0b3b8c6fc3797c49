/*
 * Describes one state item of a progress bar: a StateItemImpl builder carries text and count
 * builders, enabled and selected flags and a color, and the constructor keeps the color in
 * colorValue.
 */
package app.progress.builder;

/**
 * Parameters of a StateItem to be supplied to a StateProgressBar.
 */
public class StateItemBuilder extends BaseBuilder {


    public StateItemBuilder(StateItemBase<?> builder) {
        super(builder);
        CountBuilder countBuilder = builder.countBuilder;
    }

    public static class StateItemImpl extends StateItemBase<StateItemImpl> {
        private StateItemImpl() {
        }

        @Override public StateItemImpl self() {
            return this;
        }
    }

    /**
     * These public fields stay at their defaults, null or false, unless a caller sets them before
     * construction.
     */
    public abstract static class StateItemBase<T extends StateItemBase<T>> extends Builder<T> {
        public TextBuilder textBuilder;
        public CountBuilder countBuilder;
        public boolean enabled;
        public boolean selected;
    }
}
