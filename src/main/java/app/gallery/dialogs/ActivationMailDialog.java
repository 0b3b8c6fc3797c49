/*
 * Shows the finish-registration dialog. Its message joins three string resources with the user's
 * e-mail in bold, and the last resource is made clickable through an ActivationMailSpan. Clicking
 * that span subscribes to a resend request: results go to ActivationMailConsumer, errors go to
 * IgnoreErrorConsumer, and the subscription is added to the dialog's subscriptions. The OK button
 * goes to PositiveButtonClickListener, which reports REQUEST_CODE to a listener and then dismisses
 * the dialog.
 */
package app.gallery.dialogs;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseMaterialDialogFragment;
import app.userstatus.CachedUserStatusManager;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class ActivationMailDialog extends BaseMaterialDialogFragment {

    /**
     * Derived from the hash of the simple class name, so it is the same on every run and may be
     * negative.
     */
    public static final int REQUEST_CODE = ActivationMailDialog.class.getSimpleName().hashCode();

    /**
     * Created together with the fragment, so the span refers back to this dialog instance.
     */
    public ClickableSpan activationSpan = new ActivationMailSpan();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        Resources resources = getResources();
        builder.title(resources.getString(R.string.user_profile_finish_registration_dialog_title));
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getString(R.string.user_profile_finish_registration_dialog_message1));
        // Each offset is taken before its append so the span covers only the appended text. For
        // example, a 20-character first message and a 15-character e-mail give a bold range from
        // 20 to 35.
        int userEmailTextStart = ssb.length();
        ssb.append(CachedUserStatusManager.getInstance_(getActivity()).getEmail());
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from joining the bold range.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), userEmailTextStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(" " + getString(R.string.user_profile_finish_registration_dialog_message2));
        int activationTextStart = ssb.length();
        ssb.append(getString(R.string.user_profile_finish_registration_dialog_message3));
        ssb.setSpan(activationSpan, activationTextStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Linkify turns addresses in the text, such as the e-mail, into URL spans; the activation
        // span is a ClickableSpan rather than a URLSpan, so it stays in place.
        Linkify.addLinks(ssb, Linkify.ALL);
        builder.content(ssb);
        builder.positiveText(getString(android.R.string.ok));
        builder.onPositive(new PositiveButtonClickListener(this));
        return builder;
    }

    /** Span that asks for the activation mail to be sent again when clicked. */
    public class ActivationMailSpan extends ClickableSpan {
        public static final int DEFAULT_VALUE = 0;

        final ActivationMailDialog dialog;

        ActivationMailSpan() {
            this.dialog = ActivationMailDialog.this;
        }

        @Override public void onClick(View widget) {
            ActivationMailDialog d = this.dialog;
            final int requestCode = REQUEST_CODE;
            // Errors go to IgnoreErrorConsumer, so a failed request leaves the dialog text
            // unchanged.
            d.subscriptions.add(d.requestFactory.sendActivationMail().subscribe(new ActivationMailConsumer(this), IgnoreErrorConsumer.INSTANCE));
        }

        @SuppressWarnings("WeakerAccess")
        @Override public void updateDrawState(TextPaint ds) {
            // getResources throws IllegalStateException when the fragment is not attached; the
            // catch then leaves the link with its default styling.
            try {
                ds.setColor(getResources().getColor(R.color.orange_color));
                ds.setUnderlineText(false);
            } catch (IllegalStateException e) {
            }
        }
    }
}
