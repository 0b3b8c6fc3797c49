/*
 * Image button built from XML attributes; setTitle takes a title key but leaves the button
 * unchanged, and setImageResource passes straight to the superclass.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class SympatiaImageButton extends AppCompatImageButton {

    public SympatiaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(int titleKey) {
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }
}
