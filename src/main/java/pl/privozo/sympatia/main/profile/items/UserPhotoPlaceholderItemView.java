/*
 * Empty photo slot with a plus sign and an optional heart placeholder; the view fields are filled
 * in when the subclass binds its layout.
 */
package pl.privozo.sympatia.main.profile.items;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import pl.privozo.sympatia.views.SquareRelativeLayout;

public class UserPhotoPlaceholderItemView extends SquareRelativeLayout {

    public ViewGroup rootView;

    public AppCompatTextView plusSign;

    public ImageView heartPlaceholder;

    /**
     * Starts true, while addPhotoEnabled starts false.
     */
    public boolean heartVisible = true;

    public boolean addPhotoEnabled;

    public UserPhotoPlaceholderItemView(Context context) {
        super(context);
    }

    public void setHeartPlaceholderVisible(boolean isVisible) {
        // Ignores the call while heartPlaceholder is unbound or absent from the layout.
        if (heartPlaceholder != null) {
            heartPlaceholder.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }
}
