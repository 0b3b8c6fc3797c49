/*
 * Opens a photo screen when an image message is tapped, passing the message's full-HD transform as
 * the photo path.
 */
package app.chat.recycler.handlers;

import android.content.Context;
import android.view.View;

import org.androidannotations.api.builder.ActivityIntentBuilder;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.Transforms;
import pl.privozo.sympatia.messenger.chat.activities.PhotoActivity_;

public final class ImageClickListener implements View.OnClickListener {
    /**
     * Message whose full-size image a tap opens.
     */
    public final Message message;

    @Override
    public final void onClick(View it) {
        // The intent is built and started from the tapped view's own context.
        Context context = it.getContext();
        ActivityIntentBuilder intentBuilder = new PhotoActivity_.PhotoActivityBuilder(context);
        Transforms transforms = this.message.getTransforms();
        String fullHD = transforms.getFullHD();
        // Opens the full-size photo
        intentBuilder.get().putExtra("photoPath", fullHD);
        intentBuilder.start();
    }

    public ImageClickListener(Message message) {
        this.message = message;
    }
}
