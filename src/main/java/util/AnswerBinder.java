package util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.resources.drawable.ViewIds;
import chat.model.MessageWrapper;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Answer;
import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatComponent;
import unnamed.DispatchRunnable2;

/**
 * Binding helpers of the chat list (new rows, misatro answers, the way to a user's profile) and
 * the saving of edited photos.
 */
public final class AnswerBinder {

    private AnswerBinder() {
    }

    /**
     * Fades a newly shown row in once; the wrapper is no longer expanded afterwards.
     */
    public static void animateBind(RecyclerView.ViewHolder viewHolder, MessageWrapper wrapper) {
        View view = viewHolder.itemView;
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).withEndAction(new DispatchRunnable2(2, wrapper)).start();
    }

    /**
     * Opens the profile of userName from the open chat; the result comes back under request code 1.
     */
    public static void executeProfileIntent(String userName) {
        ChatComponent chatComponent = MessengerDi.chatComponent;
        if (chatComponent != null) {
            Activity activity = chatComponent.getActivity();
            Intent intent = chatComponent.messengerComponent.messengerIntentProviderProvider.get().getProfileIntent(userName, activity);
            if (intent != null) {
                activity.startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Lists the answers whose ids are in answerId (comma separated) when chosen, else the others.
     */
    public static void bindAnswers(LinearLayout layout, boolean answered, List<Answer> possibleAnswers, String answerId, boolean chosen) {
        layout.removeAllViews();
        List<String> chosenIds = answerId == null ? Collections.<String>emptyList() : Arrays.asList(answerId.split(","));
        for (Answer answer : possibleAnswers) {
            if (chosenIds.contains(String.valueOf(answer.getId())) == chosen) {
                View row = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_possible_answer, layout, false);
                ((TextView) row.findViewById(ViewIds.tv_text)).setText(answer.getText());
                layout.addView(row);
            }
        }
    }

    /**
     * Writes the bitmap to the file as a JPEG; a failure is only logged.
     */
    public static void storeImage(File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("AnswerBinder", "Failed to store image", e);
        }
    }
}
