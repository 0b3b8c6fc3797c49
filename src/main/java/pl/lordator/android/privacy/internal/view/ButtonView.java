/*
 * Draws a button with a rectangular outline around its full bounds. onSizeChanged records the
 * bounds, onDraw strokes them after the normal button drawing, and setThemeColor sets the outline
 * color.
 */
package pl.lordator.android.privacy.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import pl.privozo.sympatia.R;

public class ButtonView extends AppCompatButton {

    @Nullable
    private Rect rect;

    @NonNull
    private Paint paint = new Paint();

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The outline starts transparent, so it stays invisible until setThemeColor is called with
        // a visible color.
        paint.setColor(Color.TRANSPARENT);
        // The stroke width is read once, in whole pixels, from a dimension resource; later
        // resource changes do not affect it.
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.privacy_button_border_thickness));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // rect is null until the first size change, so nothing is stroked before the view has been
        // laid out.
        if (rect != null) {
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The rectangle is rebuilt on every resize, so the outline always matches the current
        // width and height.
        rect = new Rect(0, 0, width, height);
    }

    public void setThemeColor(@ColorInt int themeColor) {
        paint.setColor(themeColor);
    }

}
