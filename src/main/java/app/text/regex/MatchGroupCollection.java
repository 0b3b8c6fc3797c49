/*
 * Exposes a match's group values as a read-only list that asks the matcher on every access, so the
 * values follow the matcher's current state.
 */
package app.text.regex;

import kotlin.collections.AbstractList;

/**
 * The group values of a match; a missing group reads as an empty string.
 */
public final class MatchGroupCollection extends AbstractList {

    public final MatcherMatchResult matchResult;

    public MatchGroupCollection(MatcherMatchResult matchResult) {
        super();
        this.matchResult = matchResult;
    }

    @Override
    public final boolean contains(Object element) {
        return element instanceof String ? super.contains((String)element) : false;
    }

    @Override
    public Object get(int index) {
        String group = this.matchResult.matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int getSize() {
        return this.matchResult.matcher.groupCount() + 1;
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof String ? super.indexOf((String)element) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof String ? super.lastIndexOf((String)element) : -1;
    }

}
