/*
 * RelativeLayout holding a progress bar plus indicator and description views, with setProgress
 * forwarding to the progress bar. None of the view fields are assigned in this class, so
 * progressBar must be set from outside before setProgress is called.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class PasswordStreingtIndicator extends RelativeLayout{

    public ProgressBar progressBar;

    public View indicatorView;

    public View indicatorBackground;

    public View rlDescription;

    public View flDesciption;

    public void setProgress(int progress){
        progressBar.setProgress(progress);
    }

    /**
     * Protected, so instances come only from subclasses or from code in this package.
     */
    protected PasswordStreingtIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
