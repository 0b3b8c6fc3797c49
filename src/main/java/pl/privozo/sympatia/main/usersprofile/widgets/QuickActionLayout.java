/*
 * Gives a relative layout a hidden flag that survives instance-state save and restore. It does
 * this by wrapping the parent's saved state in a Bundle.
 */
package pl.privozo.sympatia.main.usersprofile.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class QuickActionLayout extends RelativeLayout {

    public boolean hidden = false;

    public QuickActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle passes through unchanged and leaves hidden as it was. A
        // Bundle is unwrapped so the parent gets back its own saved state.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            hidden = bundle.getBoolean("hidden");
            state = bundle.getParcelable("super");
        }
        super.onRestoreInstanceState(state);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle state = new Bundle();
        state.putParcelable("super", superState);
        state.putBoolean("hidden", hidden);

        return state;
    }
}
