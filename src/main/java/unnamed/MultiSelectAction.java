/*
 * Adds one option, labelled by first and checked according to second, as a multi-select entry on
 * the search filter screen. The presenter's view must be a SearchFilterFragment. Each kind pairs
 * one of its items with a new check listener built from the fragment and the label. Any other kind
 * throws a NullPointerException.
 */
package unnamed;

import app.search.filter.form.SearchFilterPresenter;
import app.search.bingo.filter.ui.EducationCheckListener;
import app.search.bingo.filter.ui.LookingForCheckedListener;
import app.search.bingo.filter.ui.ReligionCheckListener;
import app.search.bingo.filter.ui.SearchFilterFragment;
import app.search.bingo.filter.ui.ZodiacCheckedListener;
import io.reactivex.rxjava3.functions.BiConsumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a multi-select entry to one of the search filter items; kind selects the item.
 */
public final class MultiSelectAction<T1, T2> implements BiConsumer {
    public final int kind;
    public final Object target;

    public MultiSelectAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object first, final Object second) {
        switch (kind) {
            default: {
                throw null;
            }
            case 0: {
                final String text = (String)first;
                // second is unboxed to a boolean, so a null Boolean throws a NullPointerException
                // before anything is added.
                final boolean checked = (Boolean)second;
                // A null label is rejected before any item is changed.
                Intrinsics.checkNotNullParameter((Object)text, "text");
                // The view is read from the presenter again on every call instead of being cached.
                final SearchFilterFragment searchFilterFragment = (SearchFilterFragment)((SearchFilterPresenter)target).view;
                // The listener is built with the fragment and this entry's label, so each entry
                // gets its own listener instance.
                final EducationCheckListener educationCheckListener = new EducationCheckListener(searchFilterFragment, text);
                // Kind 0 adds the entry to weightItem with an EducationCheckListener and passes
                // the checked state through unchanged.
                searchFilterFragment.weightItem.addMultiSelectItem(text, checked, educationCheckListener);
                break;
            }
            case 1: {
                final String text = (String)first;
                final boolean checked = (Boolean)second;
                Intrinsics.checkNotNullParameter((Object)text, "text");
                final SearchFilterFragment searchFilterFragment = (SearchFilterFragment)((SearchFilterPresenter)target).view;
                final ReligionCheckListener religionCheckListener = new ReligionCheckListener(searchFilterFragment, text);
                // Kind 1 uses ageRangeItem with a ReligionCheckListener; kinds 2 and 3 pair
                // heightItem with LookingForCheckedListener and genderItem with
                // ZodiacCheckedListener.
                searchFilterFragment.ageRangeItem.addMultiSelectItem(text, checked, religionCheckListener);
                break;
            }
            case 2: {
                final String text = (String)first;
                final boolean checked = (Boolean)second;
                Intrinsics.checkNotNullParameter((Object)text, "text");
                final SearchFilterFragment searchFilterFragment = (SearchFilterFragment)((SearchFilterPresenter)target).view;
                final LookingForCheckedListener lookingForCheckedListener = new LookingForCheckedListener(searchFilterFragment, text);
                searchFilterFragment.heightItem.addMultiSelectItem(text, checked, lookingForCheckedListener);
                break;
            }
            case 3: {
                final String text = (String)first;
                final boolean checked = (Boolean)second;
                Intrinsics.checkNotNullParameter((Object)text, "text");
                final SearchFilterFragment searchFilterFragment = (SearchFilterFragment)((SearchFilterPresenter)target).view;
                final ZodiacCheckedListener zodiacCheckedListener = new ZodiacCheckedListener(searchFilterFragment, text);
                searchFilterFragment.genderItem.addMultiSelectItem(text, checked, zodiacCheckedListener);
                break;
            }
        }
    }
}
