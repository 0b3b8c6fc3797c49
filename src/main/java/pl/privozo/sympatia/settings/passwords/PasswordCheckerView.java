/*
 * Shows a password's progress against five criteria (small letter, capital letter, number, maximum
 * length and minimum length), each as a text row with a mark icon from the inflated layout. Each
 * show...Status call passes one criterion's state to applyStatus, which picks an icon and a text
 * color, and applyStatusStyle applies them. reset puts every row back to the neutral bullet with
 * gray text and hides the maximum-length row, which becomes visible only while that criterion
 * fails. The overall match state is not drawn here; it is passed on as a boolean to the optional
 * parent callback.
 */
package pl.privozo.sympatia.settings.passwords;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import pl.privozo.sympatia.R;
import app.resources.drawable2.DrawableIds;
import app.resources.drawable2.ViewIds;
import app.settings.password.PasswordResultView;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * View showing whether a password meets each of its criteria.
 */
public final class PasswordCheckerView extends ConstraintLayout implements PasswordResultView {

    /**
     * Receives true when the overall criteria state is FAILED, and false for PASSED or NEUTRAL.
     */
    public interface PasswordCheckerParent {
        void showPasswordMustMeetCriteria(boolean showMessage);
    }

    /**
     * May stay null, in which case showPasswordHasToMatchCriteria does nothing.
     */
    public PasswordCheckerParent passwordCheckerParent;

    /**
     * Each drawable is loaded once per view, and the same Drawable instance is set on every row
     * that is in the same state.
     */
    public final Drawable bulletDrawable;
    public final Drawable checkDrawable;
    public final Drawable closeDrawable;

    public PasswordCheckerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with attachToRoot true puts the rows directly under this layout, so the
        // findViewById calls in reset and in the show methods can find them.
        LayoutInflater.from(context).inflate(R.layout.password_verification_steps, this, true);

        bulletDrawable = ContextCompat.getDrawable(context, DrawableIds.ic_bullet_gray);
        checkDrawable = ContextCompat.getDrawable(context, DrawableIds.ic_check_green);
        closeDrawable = ContextCompat.getDrawable(context, DrawableIds.ic_close_red);

        // Must run after the drawables are loaded, because reset sets bulletDrawable on every
        // mark.
        reset();
    }

    @Override
    public void reset() {
        // The row pairs are looked up again on every call rather than cached.
        List<Pair<TextView, ImageView>> statusViews = CollectionsKt.listOf(
                new Pair<TextView, ImageView>(findViewById(ViewIds.tv_small_letter), findViewById(ViewIds.iv_small_letter_mark)),
                new Pair<TextView, ImageView>(findViewById(ViewIds.tv_capital_letter), findViewById(ViewIds.iv_capital_letter_mark)),
                new Pair<TextView, ImageView>(findViewById(ViewIds.tv_one_number), findViewById(ViewIds.iv_one_number_mark)),
                new Pair<TextView, ImageView>(findViewById(ViewIds.tv_not_more), findViewById(ViewIds.iv_not_more_mark)),
                new Pair<TextView, ImageView>(findViewById(ViewIds.tv_not_less), findViewById(ViewIds.iv_not_less_mark))
        );
        for (Pair<TextView, ImageView> pair : statusViews) {
            applyStatusStyle(pair.getFirst(), pair.getSecond(), bulletDrawable, R.color.registration_gray_text);
        }

        // The maximum-length row is hidden even though it was just styled, and its tag is left as
        // it was.
        findViewById(ViewIds.tv_not_more).setVisibility(INVISIBLE);
        findViewById(ViewIds.iv_not_more_mark).setVisibility(INVISIBLE);
    }

    @Override
    public void showSmallLetterStatus(PasswordCheckContract$PasswordCriteriaState passwordCriteriaState) {
        applyStatus(findViewById(ViewIds.tv_small_letter), findViewById(ViewIds.iv_small_letter_mark), passwordCriteriaState);
    }

    @Override
    public void showCapitalLetterStatus(PasswordCheckContract$PasswordCriteriaState passwordCriteriaState) {
        applyStatus(findViewById(ViewIds.tv_capital_letter), findViewById(ViewIds.iv_capital_letter_mark), passwordCriteriaState);
    }

    @Override
    public void showPasswordHasToMatchCriteria(PasswordCheckContract$PasswordCriteriaState passwordCriteriaState) {
        if (passwordCheckerParent != null) {
            // Only FAILED asks the parent to show the message, so PASSED and NEUTRAL both pass
            // false and hide it in the same way.
            passwordCheckerParent.showPasswordMustMeetCriteria(passwordCriteriaState == PasswordCheckContract$PasswordCriteriaState.FAILED);
        }
    }

    @Override
    public void showNumberStatus(PasswordCheckContract$PasswordCriteriaState passwordCriteriaState) {
        applyStatus(findViewById(ViewIds.tv_one_number), findViewById(ViewIds.iv_one_number_mark), passwordCriteriaState);
    }

    @Override
    public void showMinimalLenghtStatus(PasswordCheckContract$PasswordCriteriaState passwordCriteriaState) {
        applyStatus(findViewById(ViewIds.tv_not_less), findViewById(ViewIds.iv_not_less_mark), passwordCriteriaState);
    }

    @Override
    public void showMaxLenghtStatus(PasswordCheckContract$PasswordCriteriaState passwordCriteriaState) {
        // Styling happens before the visibility is chosen, so a hidden row still carries the look
        // of its latest state.
        applyStatus(findViewById(ViewIds.tv_not_more), findViewById(ViewIds.iv_not_more_mark), passwordCriteriaState);
        // The maximum length criterion is only shown while it fails
        if (passwordCriteriaState == PasswordCheckContract$PasswordCriteriaState.FAILED) {
            findViewById(ViewIds.iv_not_more_mark).setVisibility(VISIBLE);
            findViewById(ViewIds.tv_not_more).setVisibility(VISIBLE);
            // The tag follows the visibility: TRUE while the row is shown and FALSE while it is
            // hidden.
            findViewById(ViewIds.tv_not_more).setTag(Boolean.TRUE);
        } else {
            findViewById(ViewIds.tv_not_more).setVisibility(INVISIBLE);
            findViewById(ViewIds.iv_not_more_mark).setVisibility(INVISIBLE);
            findViewById(ViewIds.tv_not_more).setTag(Boolean.FALSE);
        }
    }

    public final PasswordCheckerParent getPasswordCheckerParent() {
        return passwordCheckerParent;
    }

    public final void setPasswordCheckerParent(PasswordCheckerParent passwordCheckerParent) {
        this.passwordCheckerParent = passwordCheckerParent;
    }

    public final void applyStatus(TextView textView, ImageView imageView, PasswordCheckContract$PasswordCriteriaState passwordCriteriaState) {

        // A null state makes this switch throw a NullPointerException. For example, FAILED gives
        // the red close icon with the registration_error_text color.
        switch (passwordCriteriaState) {
            case PASSED:
                applyStatusStyle(textView, imageView, checkDrawable, R.color.kelly_green);
                break;
            case FAILED:
                applyStatusStyle(textView, imageView, closeDrawable, R.color.registration_error_text);
                break;
            case NEUTRAL:
                applyStatusStyle(textView, imageView, bulletDrawable, R.color.registration_gray_text);
                break;
        }
    }

    public final void applyStatusStyle(TextView textView, ImageView imageView, Drawable image, @ColorRes int color) {
        imageView.setImageDrawable(image);
        // The color resource is resolved on every call using the view's current context.
        textView.setTextColor(ContextCompat.getColor(getContext(), color));
    }
}
