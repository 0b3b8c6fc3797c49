/*
 * Lists a match's groups as MatchGroup values, built lazily from the matcher each time the
 * collection is iterated.
 */
package app.text.regex;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

/**
 * The groups of a match, one entry per group index including the whole match.
 */
public final class MatchResultList extends AbstractCollection<MatchGroup> implements Collection, KMappedMarker {

    public final MatcherMatchResult matchResult;

    public MatchResultList(MatcherMatchResult matchResult) {
        super();
        this.matchResult = matchResult;
    }

    @Override
    public final boolean contains(Object element) {
        return (element != null ? element instanceof MatchGroup : true) ? super.contains((MatchGroup)element) : false;
    }

    @Override
    public int getSize() {
        return this.matchResult.matcher.groupCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<MatchGroup> iterator() {
        Intrinsics.checkNotNullParameter(this, "$this$indices");
        return SequencesKt.map(CollectionsKt.asSequence(new IntRange(0, this.size() - 1)), (Integer i) -> this.matchResult.matcher.start(i) >= 0 ? new MatchGroup(this.matchResult.matcher.group(i), RangesKt.until(this.matchResult.matcher.start(i), this.matchResult.matcher.end(i))) : null).iterator();
    }

}
