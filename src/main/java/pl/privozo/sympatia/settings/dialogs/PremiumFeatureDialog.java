/*
 * Builds a Material dialog telling the user that a setting needs premium or a package, with its
 * texts chosen by the Version passed to the constructor. onCreateDialog inflates one of two
 * layouts and fills the title, body and button text from that Version's string ids. It then wires
 * the close icon, the close text and the premium button to listeners that all receive the built
 * dialog. Version pairs each case with three string ids and a PaymentType, splitting the cases
 * into PREMIUM and PACKET offers.
 */
package pl.privozo.sympatia.settings.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BaseMaterialDialogFragment;
import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionClickListener;
import unnamed.VideoPreviewClickListener;

public final class PremiumFeatureDialog extends BaseMaterialDialogFragment {

    /**
     * Set once at construction and read in onCreateDialog, where it picks the layout and every
     * text shown.
     */
    public final Version version;

    public PremiumFeatureDialog(Version version) {
        super();
        // Rejects a null version at once, so onCreateDialog can dereference it without further
        // checks.
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Context context = getContext();
        View view;
        MaterialDialog dialog;
        // Only a non-null context allows inflation; the else branch goes through requireContext(),
        // which throws when the fragment has no context.
        if (context != null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            setButtonsColor(builder);
            // Only OPENMAIL_NONPREMIUM gets the openmail layout; the other five versions share
            // layout_buy_premium.
            view = LayoutInflater.from(context).inflate(this.version != Version
                    .OPENMAIL_NONPREMIUM ? R.layout.layout_buy_premium : R.layout.layout_buy_premium_openmail, (ViewGroup) null);
            // Each lookup below is null-checked, so a layout that lacks a view simply leaves that
            // part unset instead of failing.
            builder.customView(view, false);
            TextView title = (TextView) view.findViewById(ViewIds.tv_title);
            if(title!=null) {
                title.setText(this.version.getTitle());
            }
            TextView body = (TextView) view.findViewById(ViewIds.tv_body);
            if(body!=null) {
                body.setText(this.version.getBody());
            }
            // The dialog is built before any listener is attached because each listener is
            // constructed with this dialog instance.
            dialog= builder.build();
            ImageView close_icon = (ImageView) view.findViewById(ViewIds.iv_close);
            if(close_icon!=null) {
                close_icon.setOnClickListener(new ActionClickListener(17,dialog));
            }
            TextView close_text = (TextView) view.findViewById(ViewIds.tv_close);
            if(close_text!=null) {
                close_text.setOnClickListener(new ActionClickListener(18,dialog));
            }
            Button button = (Button) view.findViewById(ViewIds.btn_premium);
            if(button!=null) {
                // The premium button's listener gets the context, the dialog and this fragment;
                // its label comes from the version's button text.
                button.setOnClickListener(new VideoPreviewClickListener(2,context,dialog,this));
                button.setText(this.version.getBtn_text());
            }

            return dialog;
        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this.requireContext());
            dialog = builder.build();
            Intrinsics.checkNotNullExpressionValue(dialog, "MaterialDialog.Builder(requireContext()).build()");
            return dialog;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each constant carries title, body and button string ids plus an offer kind; every NONPREMIUM
     * case uses PaymentType.PREMIUM and the user_filter button text, every PREMIUM case uses
     * PaymentType.PACKET and settings_see_packages.
     */
    public enum Version {
        OPENMAIL_NONPREMIUM(StringIds.settings_available_as_packet, StringIds.settings_openmail_buy_premium, StringIds.user_filter_premium_feature_only_dialog_positive_button,PaymentType.PREMIUM),
        OPENMAIL_PREMIUM(StringIds.settings_available_as_packet, StringIds.settings_buy_openmail_package, StringIds.settings_see_packages, PaymentType.PACKET),
        WITH_MAIN_PHOTO_NONPREMIUM(StringIds.settings_with_main_photo_nonpremium_title, StringIds.settings_with_main_photo_nonprem, StringIds.user_filter_premium_feature_only_dialog_positive_button,PaymentType.PREMIUM),
        WITH_MAIN_PHOTO_PREMIUM(StringIds.setting_option_not_in_your_package, StringIds.settings_buy_with_main_photo_package, StringIds.settings_see_packages, PaymentType.PACKET),
        LOCKED_PROFILE_NONPREMIUM(StringIds.settings_option_not_availabe_for_nonpremium, StringIds.settings_locked_profile_nonpremium, StringIds.user_filter_premium_feature_only_dialog_positive_button,PaymentType.PREMIUM),
        LOCKED_PROFILE_PREMIUM(StringIds.setting_option_not_in_your_package, StringIds.settings_locked_profile_premium, StringIds.settings_see_packages, PaymentType.PACKET);

        private final int title;
        private final int body;
        private final int btn_text;
        private final PremiumFeatureDialog.PaymentType type;

        public final int getBody() {
            return this.body;
        }

        public final int getBtn_text() {
            return this.btn_text;
        }

        public final int getTitle() {
            return this.title;
        }

        public final PremiumFeatureDialog.PaymentType getType() {
            return this.type;
        }

        Version(int title, int body, int btn_text, PremiumFeatureDialog.PaymentType type) {
            this.title = title;
            this.body = body;
            this.btn_text = btn_text;
            this.type = type;
        }
    }

    /**
     * The two offer kinds a Version can point to.
     */
    public enum PaymentType {
        PACKET, PREMIUM

    }
}
