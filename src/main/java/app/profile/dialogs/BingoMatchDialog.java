/*
 * Builds the dialog that announces a mutual bingo match: the other user's photo next to the
 * current user's, a description that opens with the highlighted user name, and two actions. The
 * caller fills the public fields before the dialog is shown, and onCreateDialog only reads them.
 * Tapping the description opens the profile, the send-message button takes the conversation path,
 * and the bottom text dismisses the dialog, each through a listener that holds this dialog.
 */
package app.profile.dialogs;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.core.ImageLoader;
import app.util.HtmlUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class BingoMatchDialog extends DialogFragment {

    /**
     * Must be non-null: it is concatenated into the description, and its length bounds the
     * highlight spans.
     */
    public String userName;
    public String photoUrl;
    /**
     * Picks the bottom text here, and decides in BingoConversationClickListener whether a
     * conversation is opened.
     */
    public boolean isFromProfile;
    public boolean isMale;
    public UserStatusManager userStatusManager;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View bingoMatchLayout = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_fragment_bingo_match_new, null);

        // With no photo URL, the photo view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(photoUrl)) {
            ImageLoader.with(this)
                    .load(photoUrl)
                    .into((ImageView) bingoMatchLayout.findViewById(R.id.photo));
        }

        ImageLoader.with(this)
                .load(userStatusManager.getPhotoPath())
                .into((ImageView) bingoMatchLayout.findViewById(R.id.my_photo));

        TextView textView = (TextView) bingoMatchLayout.findViewById(R.id.description);

        // For a five-letter name, the text is the name, a space, then the gendered sentence, and
        // both spans below cover characters 0 to 4 only.
        String description = userName +
                " " + getString(isMale ? R.string.bingo_match_dialog_male_description : R.string.bingo_match_dialog_female_description);

        SpannableString ss = new SpannableString(description);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.deep_carmine_pink)),
                0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, userName.length(), 0);
        textView.setText(ss);
        textView.setOnClickListener(new ViewProfileClickListener(this));

        TextView tvKeepPlaying = (TextView) bingoMatchLayout.findViewById(R.id.tv_keep_play);
        if (!isFromProfile) {
            tvKeepPlaying.setText(HtmlUtils.fromHtml(getString(R.string.bingo_new_match_bottom_text_profile)));
        } else {
            tvKeepPlaying.setText(HtmlUtils.fromHtml(getString(R.string.bingo_new_match_bottom_text)));
        }
        bingoMatchLayout.findViewById(R.id.send_message).setOnClickListener(new BingoConversationClickListener(this));
        bingoMatchLayout.findViewById(R.id.tv_keep_play).setOnClickListener(new BingoDismissClickListener(this));

        MaterialDialog.Builder dialogF = new MaterialDialog.Builder(getActivity())
                .customView(bingoMatchLayout, true);

        return dialogF.build();
    }
}
