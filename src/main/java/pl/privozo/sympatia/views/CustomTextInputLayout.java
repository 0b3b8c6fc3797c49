/*
 * Extends the material text field so callers can learn when its password-visibility end icon is
 * tapped and whether the password is currently shown. The toggle button and the hint-expanding
 * method are private to TextInputLayout, so both are reached by reflection on its declared field
 * and method. Any reflection failure is rethrown as IllegalStateException. Registering a listener
 * replaces the icon's click handler with onPasswordToggleClick, which first asks the layout to
 * flip visibility and then reports the button's checked state.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CustomTextInputLayout extends TextInputLayout {
    /**
     * Notified after each toggle click; may be null, in which case a click only flips visibility.
     */
    public OnPasswordToggleListener passwordToggleListener;
    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPasswordToggleListener {
        void onPasswordToggle(boolean isVisible);
    }

    /**
     * Reads the private endIconView field of TextInputLayout on every call and casts it to
     * CheckableImageButton; a missing field or a value of another type ends in
     * IllegalStateException.
     */
    private CheckableImageButton getPasswordToggleView() {
        try {
            Field passwordToggleView = TextInputLayout.class.getDeclaredField("endIconView");
            passwordToggleView.setAccessible(true);

            CheckableImageButton v = (CheckableImageButton) passwordToggleView.get(this);
            passwordToggleView.setAccessible(false);
            return v;
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void onPasswordToggleClick(View view) {
        // Visibility is flipped before isChecked is read, so the listener receives the state after
        // the flip.
        this.passwordVisibilityToggleRequested(true);
        if (this.passwordToggleListener != null) {
            this.passwordToggleListener.onPasswordToggle(getPasswordToggleView().isChecked());
        }
    }

    /**
     * Invokes the private expandHint(boolean) of TextInputLayout on this layout, passing animate
     * through unchanged.
     */
    public void expandHintReflection(boolean animate) {
        try {
            Method expandHint = TextInputLayout.class.getDeclaredMethod("expandHint", boolean.class);
            expandHint.setAccessible(true);
            expandHint.invoke(this, animate);
            expandHint.setAccessible(false);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public OnPasswordToggleListener getPasswordToggleListener() {
        return passwordToggleListener;
    }

    public boolean isPasswordVisible() {
        return getPasswordToggleView().isChecked();
    }

    public void setPasswordToggleListener(OnPasswordToggleListener passwordToggleListener) {
        this.passwordToggleListener = passwordToggleListener;
        // Replaces whatever click handler the end icon had, so clicks reach onPasswordToggleClick
        // and, through it, the listener.
        getPasswordToggleView().setOnClickListener(this::onPasswordToggleClick);
    }

    public void setPasswordToggleViewClickable(boolean enabled) {
        // Clearing both focusable and enabled keeps the icon from reacting to touch and from
        // taking keyboard focus.
        View toggle = getPasswordToggleView();
        toggle.setFocusable(enabled);
        toggle.setEnabled(enabled);
    }


}
