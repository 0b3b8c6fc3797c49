/*
 * Builds a contact settings screen whose main logic is a custom link handler for the contact text.
 * A tap on a mailto link opens a mail-app chooser with the recipient and a body filled from a
 * string preset. The body carries a stored address, a TAK/NIE flag, an app version string and the
 * device's model, Android release and build fingerprint. Taps on any other link fall through to
 * the default LinkMovementMethod handling. A span variant turns off link underlining.
 */
package pl.privozo.sympatia.settings.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.userstatus.UserStatusFields;
import app.di.Injector;
import app.di.CoreComponentImpl;
import app.resources.drawable2.StringIds;
import app.settings.fragments.BaseSettingsFragment;
import app.picker.mvp.Presenter;

public class ContactFragment extends BaseSettingsFragment {

    /**
     * Returned unchanged by getFragmentTitle as the screen title.
     */
    @StringRes
    public int titleRes = StringIds.navigation_menu_contact;
    public UserStatusFields contactBinding;
    public TextView contactView;

    @Override
    public int getLayout() {
        return -1;
    }

    @Override
    public int getFragmentTitle() {
        return titleRes;
    }

    @Override
    public String getGaScreenName() {
        return "Contact";
    }

    @Override
    public Presenter getPresenter() {
        return null;
    }

    /**
     * Shared as one instance; only its touch handling differs from LinkMovementMethod.
     */
    public static class MailLinkMovementMethod extends LinkMovementMethod {

        public static MailLinkMovementMethod sInstance;
        public String address;
        public boolean accepted;

        private MailLinkMovementMethod() {
            super();
        }

        /**
         * Only the first call creates the instance and stores its arguments. Later calls return
         * that same object and ignore their own address and is18YO values, so the body always
         * reflects the first caller's data.
         */
        public static MailLinkMovementMethod getInstance(String address, boolean is18YO) {
            if (sInstance == null) {
                sInstance = new MailLinkMovementMethod();
                sInstance.address = address;
                sInstance.accepted = is18YO;
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(@NonNull TextView widget, @NonNull Spannable buffer, @NonNull MotionEvent event) {

            int action = event.getAction();

            // Only finger-up picks a link; down and move events go straight to the default
            // handling.
            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Turns view coordinates into text-layout coordinates: padding is removed and
                // scroll is added. For example, a tap at x=120 with left padding 20 and scrollX 0
                // gives x=100.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-length range at the tapped offset returns the URL spans that cover that
                // character.
                URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

                if (link.length > 0) {
                    String url = link[0].getURL();
                    url.startsWith("tel");
                    if (url.startsWith("mailto")) {
                        // Keeps only the text after the first colon, so the scheme prefix is
                        // removed and the bare recipient goes into EXTRA_EMAIL.
                        url = url.substring(url.indexOf(':') + 1);
                        String phoneModel = null;
                        String androidVersion = null;
                        String version = null;
                        String build = null;
                        version = ((CoreComponentImpl) Injector.obtainBaseComponent()).getBuildConfigWrapper().buttonText;
                        phoneModel = Build.MODEL;
                        androidVersion = Build.VERSION.RELEASE;
                        build = Build.FINGERPRINT;
                        // The preset is filled with six arguments in a fixed order, so the order
                        // must match the placeholders in contact_mail_preset.
                        String body = widget.getContext().getString(StringIds.contact_mail_preset,
                                this.address,
                                this.accepted ? "TAK" : "NIE",
                                version,
                                phoneModel,
                                androidVersion,
                                build);
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        // The message/rfc822 type narrows the chooser to mail-capable apps.
                        // EXTRA_EMAIL must be a String array, even for a single recipient.
                        sendIntent.setType("message/rfc822");
                        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{url});
                        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                        // Any failure to start the chooser is caught and dropped, and the tap
                        // still counts as handled.
                        try {
                            widget.getContext().startActivity(Intent.createChooser(sendIntent, widget.getContext().getString(StringIds.send_mail_choser)));
                        } catch (Exception e) {

                        }
                        // Consumes the event so the default handler does not also open the mailto
                        // link.
                        return true;
                    }
                }
            }

            return super.onTouchEvent(widget, buffer, event);
        }
    }

    /**
     * Calls the parent first to get its link colour, then clears only the underline; reversing the
     * order would let the parent turn the underline back on.
     */
    public class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String stringID) {
            super(stringID);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

    }
}
