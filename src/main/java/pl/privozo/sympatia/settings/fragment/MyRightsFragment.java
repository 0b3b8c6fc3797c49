/*
 * Drives a privacy-rights settings screen through a PrivacyDataPresenter created in onCreate and
 * dropped in onDetach. Consent checkboxes are set from code with their listeners detached, so
 * programmatic changes do not fire them. Deleting the account is a two-step flow: a confirmation
 * dialog, then DeleteAccountActivity_ started for result with request code 1234. A successful
 * result is passed on to the host activity, which then finishes. Paragraph text can carry
 * clickable spans built with Spanny, each holding its URL and this fragment.
 */
package pl.privozo.sympatia.settings.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import app.picker.mvp.Presenter;
import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import settings.entries.SettingsEntry;
import settings.entries.SettingsToggleEntry;
import app.settings.fragments.OpenUrlSpan;
import app.settings.fragments.ConsentToggleListener2;
import app.settings.fragments.DeleteReasonClickListener;
import app.settings.fragments.AgreementsCheckedListener;
import app.settings.fragments.ConsentToggleListener;
import app.settings.fragments.BaseSettingsFragment;
import app.sellarel.PrivacyDataPresenter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.binaryfork.spanny.Spanny;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.privozo.sympatia.settings.activity.DeleteAccountActivity_;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import pl.privozo.sympatia.views.MaterialCheckbox;

public class MyRightsFragment extends BaseSettingsFragment implements SettingsToggleEntry {
    /**
     * Declared as SettingsEntry but always assigned a PrivacyDataPresenter. The casts in
     * onStoragePermissionGranted depend on that.
     */
    public SettingsEntry presenter;

    public TextView titleText;
    public TextView subtitleText;
    public TextView paragraphOne;
    public TextView paragraphTwo;
    public TextView paragraphThree;
    public TextView paragraphFour;

    public Group detailsGroup;
    public Button saveButton;
    public Button deleteButton;
    public LinearLayout rightsContainer;
    public MaterialCheckbox termsCheckbox;
    public MaterialCheckbox deleteAccountCheckbox;
    public ImageView iconView;
    public ExpandableLayout expandableLayout;

    public UserStatusManager userStatusManager;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayout() {
        return -1;
    }

    @Override
    public String getGaScreenName() {
        return "My_Rights";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getPresenter already returns it while the base
        // class's onCreate runs.
        presenter = new PrivacyDataPresenter(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, getPresenter returns null.
        presenter = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code 1234 pairs with startDeleteAccount. Only RESULT_OK is forwarded; the host
        // activity receives the same data and closes.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStoragePermissionGranted() {
        ((PrivacyDataPresenter) presenter).startDownload(((PrivacyDataPresenter) presenter).pendingUrl);
    }

    @Override
    public void onStoragePermissionRejected() {

    }

    public void showDeleteDialog() {
        // The listener is removed before setChecked so the programmatic check does not trigger it.
        // ConsentToggleListener2 is attached afterwards, unlike setTermsStatus, which attaches
        // ConsentToggleListener.
        deleteAccountCheckbox.setOnCheckedChangeListener(null);
        deleteAccountCheckbox.setChecked(true);
        deleteAccountCheckbox.setOnCheckedChangeListener(new ConsentToggleListener2(MyRightsFragment.this));

        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getContext());
        dialogBuilder.title(StringIds.rodo_settings_delete_title);
        dialogBuilder.content(StringIds.rodo_settings_delete_content);
        dialogBuilder.positiveText(StringIds.rodo_settings_i_accept);
        dialogBuilder.negativeText(StringIds.rodo_settings_i_want_delete);
        // Only the negative button has a callback here; it passes control to
        // DeleteReasonClickListener. Tapping outside the dialog does not close it.
        dialogBuilder.onNegative(new DeleteReasonClickListener(MyRightsFragment.this));
        dialogBuilder.canceledOnTouchOutside(false);
        dialogBuilder.show();
    }


    public void startDeleteAccount(String reason) {

        DeleteAccountActivity_.DeleteAccountIntentBuilder intentBuilder = new DeleteAccountActivity_.DeleteAccountIntentBuilder(MyRightsFragment.this);
        // The chosen reason goes to the delete screen as the "reason" extra, and the request code
        // 1234 is checked in onActivityResult.
        intentBuilder.get().putExtra("reason", reason);
        intentBuilder.startForResult(1234);
    }

    public void setTermsStatus(boolean canModifyAgg, boolean accept) {
        // Both checkboxes use the same order: detach the listener, set the state, reattach. The
        // delete checkbox is always reset to checked, whatever the arguments.
        termsCheckbox.setOnCheckedChangeListener(null);
        termsCheckbox.setChecked(accept);
        termsCheckbox.setOnCheckedChangeListener(new AgreementsCheckedListener(MyRightsFragment.this));

        deleteAccountCheckbox.setOnCheckedChangeListener(null);
        deleteAccountCheckbox.setChecked(true);
        deleteAccountCheckbox.setOnCheckedChangeListener(new ConsentToggleListener(MyRightsFragment.this));
    }

    public final void applyLinkStyle(TextView textView) {
        // Without a movement method the spans would draw but not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinkTextColor(getResources().getColor(R.color.premium_blue));
    }

    public final void setLinkedText(TextView textView, String head, String url) {
        // Starts from the TextView's current text. Spanny asks the LinkData for a span for text
        // matching head, and each OpenUrlSpan receives the LinkData, which carries both the URL
        // and the fragment.
        Spanny builder = new Spanny(textView.getText());
        builder.findAndSpan(head, new LinkData(url) {
            @Override
            public Object getSpan() {
                return new OpenUrlSpan(this);
            }
        });
        textView.setText(builder);
        // Styling is applied after setText, so the spanned text is in place when link handling is
        // enabled.
        applyLinkStyle(textView);
    }

    /**
     * A link of setLinkedText: the URL its span opens from this fragment.
     */
    public abstract class LinkData implements Spanny.GetSpan {
        public final String url;
        /**
         * Captured from the enclosing instance when a LinkData is created, so a span can reach the
         * fragment that made it.
         */
        public final MyRightsFragment fragment = MyRightsFragment.this;

        public LinkData(String url) {
            this.url = url;
        }
    }

    /**
     * Keeps the parent's link colour but drops the underline, as in ContactFragment.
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
