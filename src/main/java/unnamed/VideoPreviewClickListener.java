package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import app.resources.strings.SurveyDialog;
import app.resources.strings.TimerHolder;

/**
 * Click handler; kind selects the action and the types of its three arguments. Kind 3 is the
 * rate dialog's negative button: it closes the dialog and asks for feedback instead.
 */
public final class VideoPreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public VideoPreviewClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // A chat video preview opens the video's link.
            case 0:
                ((View) first).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) third)));
                return;
            case 3:
                ((MaterialDialog) third).dismiss();
                new SurveyDialog().show(((TimerHolder) first).context, true, (Function1) second);
                return;
            default:
                throw null;
        }
    }
}
