/*
 * Wraps a Matcher, and groups is a live view over it, so advancing the matcher later changes the
 * values groups returns.
 */
package app.text.regex;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Match result backed by a {@link Matcher}.
 */
public final class MatcherMatchResult  {
    public List<String> groups;

    public final Matcher matcher;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(matcher, "matcher");
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.groups = new MatchGroupCollection(this);
    }
}
