/*
 * Base for the terms-update screen, holding the subtitle and terms text views that subclasses
 * bind. A RESULT_OK answer to request code 3987 becomes the host activity's own result, and the
 * activity then finishes.
 */
package app.state.terms;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

public class TermsUpdateFragment extends BaseTermsFragment {
    public static final int RESULT_CODE = 0;
    public TextView subtitleView;
    public TextView termsTextView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3987 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }
}
