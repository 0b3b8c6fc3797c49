package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Scales a dot of the dots indicator with the animated value; the indicator passes kind 0 for the
 * dot that grows and 1 for the one that shrinks, which scale alike.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView dot;

    public ScaleUpdateListener(int kind, ImageView dot) {
        this.dot = dot;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        dot.setScaleX(scale);
        dot.setScaleY(scale);
    }
}
