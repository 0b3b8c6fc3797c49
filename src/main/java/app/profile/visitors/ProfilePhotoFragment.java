/*
 * Base fragment that makes circular photo views loaded from URLs. Subclasses set the dimension
 * fields before use: photoWidth, photoHeight and photoMargin shape each view, and columnCount sets
 * the requested photo size. It reports no tracking and a zero title resource.
 */
package app.profile.visitors;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.core.ImageLoader;
import app.base.handlers.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

public class ProfilePhotoFragment extends BaseFragment {

	public static final String TAG = ProfilePhotoFragment.class.getSimpleName();

	public int columnCount;
	public int photoHeight;
	public int photoWidth;
	public int photoMargin;

    public LinearLayout photoContainer;
    public Button premiumButton;

    @Override
	public boolean canTrackGemius() {
		return false;
	}

	@Override
	public int getFragmentTitle() {
		return 0;
	}

	/**
	 * Each view is photoWidth by photoHeight with photoMargin on both sides, so neighbouring
	 * photos sit two margins apart. The caller must add the returned view to a LinearLayout.
	 */
	public View createPhotoView(@NonNull String photoUrl) {
		Context context = getContext();
		ImageView imageView = new CircleImageView(context);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(photoWidth, photoHeight));
		((LinearLayout.LayoutParams) imageView.getLayoutParams()).leftMargin = photoMargin;
		((LinearLayout.LayoutParams) imageView.getLayoutParams()).rightMargin = photoMargin;
		ImageLoader
				.with(context)
				.asDrawable()
				.load(photoUrl)
				.into(imageView);
		return imageView;
	}

	/**
	 * Returns a square size of one column's share of the screen width: 1080 px with 3 columns
	 * gives 360 by 360. Integer division drops any remainder, and a columnCount of 0 throws
	 * ArithmeticException.
	 */
	public ImagePropertiesBuilder.ImagePropertyMap getPhotoSize() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return ImagePropertiesBuilder.build().size(displayMetrics.widthPixels / columnCount,  displayMetrics.widthPixels / columnCount).createProperty();
	}
}
