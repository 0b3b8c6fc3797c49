/*
 * Builds the tutorial dialog from a custom layout inside a MaterialDialog. When liked is true, it
 * swaps in the like-themed title, description, icon and button text; otherwise the layout's
 * defaults stay. The button closes the dialog through TutorialCloseListener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class TutorialDialog extends DialogFragment {
    /**
     * Must be set before onCreateDialog runs, as LikeTutorialDialog does from its arguments in
     * onCreate.
     */
    public boolean liked;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragment_tutorial, null);
        TextView desc = (TextView) view.findViewById(R.id.description);
        // The title and icon are looked up by ids from the androidx.media resources. The layout
        // must use those ids, or the setters below throw NullPointerException when liked is true.
        TextView title = (TextView) view.findViewById(androidx.media.R.id.title);
        ImageView icon = (ImageView) view.findViewById(androidx.media.R.id.icon);
        Button btn = (Button) view.findViewById(R.id.button);
        if (this.liked) {
            title.setText(R.string.bingo_tutorial_like_title);
            desc.setText(R.string.bingo_tutorial_like_desc);
            icon.setImageResource(R.drawable.button_bingo_vote_no_like);
            btn.setText(R.string.bingo_tutorial_like_btn);
        }
        view.findViewById(R.id.button).setOnClickListener(new TutorialCloseListener(this));
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        // The second argument wraps the custom view in a scroll view.
        builder.customView(view, true);
        return builder.build();
    }
}
