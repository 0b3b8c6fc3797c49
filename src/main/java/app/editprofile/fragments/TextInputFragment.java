/*
 * Holds the state for the text input screen (input views, result code, limit, hint, title, error
 * resource, allowEmpty and initial text), which the subclass fills from arguments, and declares
 * the listener that receives the finished text.
 */
package app.editprofile.fragments;

import android.widget.EditText;

import app.base.handlers.BaseFragment;
import app.editprofile.Refreshable;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputFragment extends BaseFragment implements Refreshable {

    public TextInputLayout inputLayout;
    public EditText editText;

    public int output;

    public int characterLimit = -1;

    public int hintRes;

    public int title = 0;

    public int emptyErrorRes;

    public boolean allowEmpty = true;

    public String text;

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    @Override
    public void update() {
    }

    public interface TextInputListener {
        /**
         * requestCode carries output, and value carries the trimmed text.
         */
        void onTextInputAvailable(int requestCode, String value);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Simulates a tap on the input every time the fragment resumes.
        editText.performClick();
    }
}
