/*
 * Base for the not-accepted terms screen, holding its buttons and text views and reporting title
 * 0. When request code 1234 returns RESULT_OK, the host activity hands that result and data to its
 * own caller and finishes.
 */
package app.state.terms;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

public class NotAcceptedTermsFragment extends BaseTermsFragment {

    public Button declineButton;
    public Button confirmButton;
    public TextView headerView;
    public TextView bodyView;
    public TextView detailView;
    public TextView footerView;

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }
}
