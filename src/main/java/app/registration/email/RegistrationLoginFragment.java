/*
 * Runs registration step 1 with a UsernamePresenter and styles a two-option choice. selectOption
 * highlights one option and greys the other through applyOptionStyle, then records the choice in
 * selected.
 */
package app.registration.email;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.di.AppComponentImpl;
import app.di.AppComponentHolder;
import app.picker.mvp.Presenter;
import app.registration.presenter.UsernamePresenter;
import app.registration.view.UsernameInputContract;
import app.registration.view.UsernameView;
import pl.privozo.sympatia.R;

public class RegistrationLoginFragment extends RegistrationStepFragment implements UsernameView {
    public UsernameInputContract presenter;
    public View offCircleView;
    public View onCircleView;
    public View loginContainer;
    public View socialContainer;
    public ImageView firstIcon;
    public ImageView secondIcon;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;
    /**
     * Stays null until selectOption first runs; after that it holds the last value passed to it.
     */
    public Boolean selected;

    @Override
    public Presenter getPresenter() {
        return this.presenter;
    }

    /**
     * true highlights the second icon, onCircleView and the second label; false highlights the
     * first icon, offCircleView and the first label. The other option gets the off icon, the
     * grey-bordered circle and taupe_gray text.
     */
    public final void selectOption(boolean male) {
        if (male) {
            applyOptionStyle(this.secondIcon, R.drawable.ic_on_on, this.onCircleView, R.drawable.shape_circle_primary_color, this.secondLabel, R.color.deep_carmine_pink);
            applyOptionStyle(this.firstIcon, R.drawable.ic_ona_off, this.offCircleView, R.drawable.shape_circle_white_gray_border, this.firstLabel, R.color.taupe_gray);
        } else {
            applyOptionStyle(this.firstIcon, R.drawable.ic_ona_on, this.offCircleView, R.drawable.shape_circle_primary_color, this.firstLabel, R.color.deep_carmine_pink);
            applyOptionStyle(this.secondIcon, R.drawable.ic_on_off, this.onCircleView, R.drawable.shape_circle_white_gray_border, this.secondLabel, R.color.taupe_gray);
        }
        this.selected = Boolean.valueOf(male);
    }

    public final void applyOptionStyle(ImageView imageView, @DrawableRes int iconRes, View view, int backgroundRes, TextView textView, @ColorRes int textColorRes) {
        // Before the views are bound or after they are cleared, the call does nothing.
        if (textView == null || imageView == null || view == null) {
            return;
        }
        // Uses the fragment's context while attached and the component's context otherwise, so the
        // colour still resolves when detached.
        textView.setTextColor(ContextCompat.getColor(getContext() != null ? getContext()
                : ((AppComponentImpl) AppComponentHolder.instance.component).getContext(), textColorRes));
        view.setBackgroundResource(backgroundRes);
        imageView.setImageResource(iconRes);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // A presenter set before onCreate is kept and not replaced.
        if (this.presenter == null) {
            this.presenter = new UsernamePresenter(this);
        }
        super.onCreate(bundle);
    }

    @Override
    public String getGaScreenName() {
        return "Registration_1_Login";
    }

    @Override
    public int stepNumber() {
        return 1;
    }
}
