/*
 * Holds the input, start index, limit and next-match function, and each iterator() call hands them
 * to a new MatchSequenceIterator.
 */
package app.text.regex;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/**
 * Sequence of ranges found in the input by getNextMatch.
 */
public final class MatchSequence implements Sequence<IntRange> {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch;

    public MatchSequence(CharSequence input, int startIndex, int limit,
                         Function2<? super CharSequence, ? super Integer, Pair<Integer, Integer>> getNextMatch) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(getNextMatch, "getNextMatch");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        // The cast only narrows the parameter types that the function is declared to accept, and
        // it still receives a CharSequence and an Integer.
        this.getNextMatch = (Function2<CharSequence, Integer, Pair<Integer, Integer>>) getNextMatch;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new MatchSequenceIterator(this);
    }
}
