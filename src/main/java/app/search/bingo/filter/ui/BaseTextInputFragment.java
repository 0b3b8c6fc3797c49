/*
 * Base for text-entry screens that hold an input field and an optional save button, and that hand
 * the entered text back to the calling activity as the "data" result extra before closing it.
 */
package app.search.bingo.filter.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import app.base.handlers.BaseFragment;

public class BaseTextInputFragment extends BaseFragment {
    public EditText inputField;
    public Button saveButton;
    public String initialText;
    public boolean showButton = false;

    public boolean backReturnsCurrentString = false;

    public int getFragmentTitle() {
        return 0;
    }

    public void done() {
        String value = null;
        // TextUtils.isEmpty treats both null and "" as empty, so an empty field returns a null
        // extra rather than an empty string.
        if(!TextUtils.isEmpty(this.inputField.getText())) {
            value = this.inputField.getText().toString();
        }

        this.getActivity().setResult(Activity.RESULT_OK, (new Intent())
                .putExtra("data", value));
        this.getActivity().finish();
    }
}
