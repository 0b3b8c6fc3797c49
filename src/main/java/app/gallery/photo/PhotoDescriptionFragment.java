/*
 * Fragment that inflates fragment_edit_photo_description. onAttach prefers a target fragment, then
 * the parent fragment, and only when neither exists tries to cast the context to AttachListener. A
 * failed cast is logged as an error rather than thrown.
 */
package app.gallery.photo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import pl.privozo.sympatia.R;

public class PhotoDescriptionFragment extends Fragment {
    public static final String TAG = PhotoDescriptionFragment.class.getSimpleName();

    /**
     * Declares no methods; it is used only as the type for the cast check in onAttach.
     */
    public interface AttachListener {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment targetFragment = getTargetFragment();
        if (targetFragment == null) {
            targetFragment = getParentFragment();
        }
        if (targetFragment == null) {
            try {
                AttachListener attachListener = (AttachListener) context;
            } catch (ClassCastException e) {
                Log.e(getClass().getSimpleName(), context + " must implement " + AttachListener.class.getSimpleName(), e);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_edit_photo_description, viewGroup, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
