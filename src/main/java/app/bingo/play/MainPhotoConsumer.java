/*
 * Reads the moderation status of the user's main photo from the response and sets the fragment's
 * two dialog flags from it; a response missing any part of that chain leaves both flags as they
 * were.
 */
package app.bingo.play;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.functions.Consumer;

public final class MainPhotoConsumer implements Consumer<Responses.GetMyMainPhotoResponse> {

    public final BingoPlayFragment fragment;

    public MainPhotoConsumer(BingoPlayFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void accept(Responses.GetMyMainPhotoResponse getMyMainPhotoResponse) {

        try {
            // Example: NOT_MODERATED keeps the moderation flag and sets the no-photo flag,
            // ACCEPTED clears only the moderation flag, and any other status does both.
            if (!getMyMainPhotoResponse.getResult().getData().getMainModeration().equals(Photo.ModerateStatus.NOT_MODERATED.getRawStatusString())) {
                fragment.shouldShowModerationDialog = false;
            }
            if (!getMyMainPhotoResponse.getResult().getData().getMainModeration().equals(Photo.ModerateStatus.ACCEPTED.getRawStatusString())) {
                fragment.shouldShowNoPhotoDialog = true;
            }
        } catch (Exception e) {
            // incomplete response: flags stay unchanged
        }
    }
}
