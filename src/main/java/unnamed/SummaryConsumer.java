/*
 * Consumer that writes a summary string onto one item of the search filter screen, reached through
 * the presenter's view cast to SearchFilterFragment; caseIndex 0 to 4 pick the education, weight,
 * age range, height and gender items.
 */
package unnamed;

import app.search.filter.form.SearchFilterPresenter;
import app.search.bingo.filter.ui.SearchFilterFragment;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/* Sets a summary text on the search filter item chosen by caseIndex. */
public final class SummaryConsumer<T> implements Consumer {
    public final int caseIndex;
    public final Object target;

    public SummaryConsumer(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object summary) {
        // The value must be a String or the cast throws; any other caseIndex throws a
        // NullPointerException.
        switch (this.caseIndex) {
            case 0:
                ((SearchFilterFragment) ((SearchFilterPresenter) this.target).view).educationItem.setSummary((String) summary);
                return;
            case 1:
                // Cases 1, 2 and 4 check the summary for null before setting it, while cases 0 and
                // 3 pass it on unchecked.
                Intrinsics.checkNotNullParameter((String) summary, "text");
                ((SearchFilterFragment) ((SearchFilterPresenter) this.target).view).weightItem.setSummary((String) summary);
                return;
            case 2:
                Intrinsics.checkNotNullParameter((String) summary, "text");
                ((SearchFilterFragment) ((SearchFilterPresenter) this.target).view).ageRangeItem.setSummary((String) summary);
                return;
            case 3:
                ((SearchFilterFragment) ((SearchFilterPresenter) this.target).view).heightItem.setSummary((String) summary);
                return;
            case 4:
                Intrinsics.checkNotNullParameter((String) summary, "text");
                ((SearchFilterFragment) ((SearchFilterPresenter) this.target).view).genderItem.setSummary((String) summary);
                return;
            default:
                throw null;
        }
    }
}
