// Stand-in for Fotoapparat's CameraView (io.fotoapparat:fotoapparat, not served; a camera device): shows what the stand-in camera sees.
package io.fotoapparat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CameraView extends FrameLayout {

    private final ImageView preview;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPreview(Bitmap scene) {
        preview.setImageBitmap(scene);
    }
}
