/*
 * A clickable text span that opens a mail composer addressed to support with a prefilled body,
 * going through the fragment's startApp with a chooser. It draws its text without an underline, in
 * a colour resource.
 */
package app.registration.email;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.registration.presenter.ActivationPresenter;
import app.registration.view.EmailResendView;
import app.util.PreferenceEditor;
import pl.privozo.sympatia.R;

public class ContactSupportSpan extends ClickableSpan {
    public final ConfirmEmailFragment fragment;

    public ContactSupportSpan(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        ActivationPresenter presenter = (ActivationPresenter) fragment.presenter;
        // The preset resource is formatted with the user name, a placeholder, a fixed build label,
        // the device model, the OS release and the build fingerprint. A fixed suffix is appended
        // after formatting, and the body is then URI-encoded so that spaces and line breaks
        // survive in the mailto query.
        String body = String.format(presenter.context.getString(R.string.contact_mail_preset), presenter.username, "?",
                "5.0.3645-BUILD-", Build.MODEL, Build.VERSION.RELEASE, Build.FINGERPRINT) + "Rejestracja";
        // SENDTO with a mailto URI targets apps that handle mail addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(PreferenceEditor.newStringBuilder("mailto:support@dating.example?body=")
                .append(Uri.encode(body)).toString()));
        EmailResendView view = presenter.view;
        String chooserTitle = presenter.context.getString(R.string.send_mail_choser);
        ((ConfirmEmailFragment) view).startApp(intent, true, chooserTitle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(fragment.getContext(), R.color.premium_blue));
    }
}
