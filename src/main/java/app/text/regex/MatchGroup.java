package app.text.regex;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * Represents a substring which was matched by a single matched group in a regular expression.
 * It contains the matched substring [value] and the [range] of indices
 * that the matched group has spanned in the [CharSequence].
 */
public final class MatchGroup {
        /**
         * The substring which was matched by a single matched group in a regular expression.
         */
        public final String value;
        /**
         * A range of indices that the matched group has spanned in the [CharSequence].
         */
        public final IntRange range;

        public MatchGroup(String value, IntRange range) {
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(range, "range");
            this.value = value;
            this.range = range;
        }

        @Override
        public boolean equals(Object other) {
            // Same instance short-circuits; otherwise equal only to a MatchGroup with equal value
            // and range.
            if (this != other) {
                if (other instanceof MatchGroup) {
                    MatchGroup otherGroup = (MatchGroup)other;
                    if (Intrinsics.areEqual(this.value, otherGroup.value) && Intrinsics.areEqual(this.range, otherGroup.range)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String value = this.value;
            // Follows equals: 31 * value.hashCode() + range.hashCode(). The null branches never
            // apply to groups built by the constructor, which rejects nulls.
            int result = (value != null ? value.hashCode() : 0) * 31;
            IntRange range = this.range;
            return result + (range != null ? range.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Output looks like MatchGroup(value=ab, range=3..4).
            return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
        }

}
