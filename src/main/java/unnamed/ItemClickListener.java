/*
 * Handles a pick in an age list for one end of an age range in privacy settings. Kind 0 updates
 * the lower end and kind 1 the upper end. The picked row's text goes into that end's view, then
 * the fragment's checkIfValueIsGreater compares the pair as (from, to). When it returns true, the
 * same text is also written into the other end. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.settings.fragments.AgeFromClickListener;
import app.settings.fragments.AgeToClickListener;
import app.settings.fragments.PrivacySettingsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a picked age to one end of the range and moves the other end when it would cross.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        switch (kind) {
            default: {
                throw null;
            }
            case 1: {
                // Rows that are not TextViews are ignored, so neither end changes.
                if (view instanceof TextView) {
                    final CharSequence text = ((TextView)view).getText();
                    final TextView toView = ((AgeToClickListener)target).ageView;
                    Intrinsics.checkNotNullExpressionValue((Object)toView, "this@apply");
                    toView.setText(text);
                    final AgeToClickListener ageToClickListener = (AgeToClickListener)target;
                    final PrivacySettingsFragment owner = ageToClickListener.fragment;
                    // For the upper end the paired view is the lower end, so it is passed first to
                    // keep the (from, to) order.
                    final TextView fromView = ageToClickListener.pairedAgeView;
                    Intrinsics.checkNotNullExpressionValue((Object)fromView, "tvFrom");
                    final TextView ageView = ((AgeToClickListener)target).ageView;
                    Intrinsics.checkNotNullExpressionValue((Object)ageView, "this@apply");
                    // Example: with from showing 40, picking 30 here sets to to 30, and if the
                    // check returns true for (40, 30), from is also set to 30.
                    if (PrivacySettingsFragment._access$checkIfValueIsGreater(owner, fromView, ageView)) {
                        final TextView pairedAgeView = ((AgeToClickListener)target).pairedAgeView;
                        Intrinsics.checkNotNullExpressionValue((Object)pairedAgeView, "tvFrom");
                        pairedAgeView.setText(text);
                        break;
                    }
                    break;
                }
                break;
            }
            case 0: {
                if (view instanceof TextView) {
                    final CharSequence text = ((TextView)view).getText();
                    ((AgeFromClickListener)target).ageView.setText(text);
                    final AgeFromClickListener ageFromClickListener = (AgeFromClickListener)target;
                    final PrivacySettingsFragment owner = ageFromClickListener.fragment;
                    final TextView fromView = ageFromClickListener.ageView;
                    final TextView toView = ageFromClickListener.pairedAgeView;
                    Intrinsics.checkNotNullExpressionValue((Object)toView, "tvTo");
                    // Here ageView is the lower end and pairedAgeView the upper end, the reverse
                    // of kind 1.
                    if (PrivacySettingsFragment._access$checkIfValueIsGreater(owner, fromView, toView)) {
                        final TextView pairedAgeView = ((AgeFromClickListener)target).pairedAgeView;
                        Intrinsics.checkNotNullExpressionValue((Object)pairedAgeView, "tvTo");
                        pairedAgeView.setText(text);
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }
}
