/*
 * Shows the fragment's hint resource in its edit text only while the text is empty, and clears the
 * hint once any character is present; the before and after callbacks do nothing.
 */
package app.editprofile.fragments;

import android.text.Editable;
import android.text.TextWatcher;

public class HintWatcher implements TextWatcher {
    public final TextInputFragment fragment;

    public HintWatcher(TextInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().isEmpty()) {
            fragment.editText.setHint(fragment.hintRes);
        } else {
            fragment.editText.setHint("");
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
