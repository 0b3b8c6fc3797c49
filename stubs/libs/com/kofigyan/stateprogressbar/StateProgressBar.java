// Stand-in for StateProgressBar (com.kofigyan:stateprogressbar, not served): draws numbered states, those up to the current one filled.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {

    /**
     * Only three states exist here, while the library's enum runs from ONE to FIVE; the bar always
     * draws all three.
     */
    public enum StateNumber {
        ONE(1), TWO(2), THREE(3);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int FILLED = Color.rgb(0x1E, 0x88, 0xE5);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentStateNumber = 1;

    /**
     * None of the library's own attributes in attrs are read here, so colours, the number of
     * states and state descriptions set in XML have no effect.
     */
    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentStateNumber(StateNumber stateNumber) {
        currentStateNumber = stateNumber.getValue();
        invalidate();
    }

    public void enableAnimationToCurrentState(boolean animate) {
        // States are drawn at once, without an animation.
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int states = StateNumber.values().length;
        float cellWidth = (float) getWidth() / states;
        float cy = getHeight() / 2f;
        float radius = Math.min(cellWidth, getHeight()) / 3f;
        paint.setStrokeWidth(radius / 4f);
        paint.setTextSize(radius);
        for (int i = 1; i < states; i++) {
            paint.setColor(i < currentStateNumber ? FILLED : Color.LTGRAY);
            canvas.drawLine(cellWidth * (i - 0.5f), cy, cellWidth * (i + 0.5f), cy, paint);
        }
        for (int i = 0; i < states; i++) {
            float cx = cellWidth * (i + 0.5f);
            paint.setColor(i < currentStateNumber ? FILLED : Color.LTGRAY);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), cx, cy + radius / 3f, paint);
        }
    }
}
