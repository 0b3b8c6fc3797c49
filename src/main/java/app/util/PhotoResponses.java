package app.util;

import app.events.MessageOrResource;
import app.shared.instances.SharedInstanceHolderA;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.exceptions.InvalidResponseException;

/**
 * Error dialogs of API responses and the own photos read from the four photo responses of
 * getGetEditProfilePhoto.
 */
public final class PhotoResponses {

    private PhotoResponses() {
    }

    /**
     * A response carrying an error is shown in the resumed activity's error dialog: the message
     * for the user when the server sent one, otherwise the error code. Anything else is ignored.
     */
    public static void validateDialogError(Response response) {
        if (response == null || response.getError() == null) {
            return;
        }
        ErrorData error = response.getError();
        MessageOrResource dialog = error.getMessageToUser() != null
                ? new MessageOrResource(error.getMessageToUser())
                : new MessageOrResource(error.getCode());
        SharedInstanceHolderA.getInstance().postSticky(dialog);
    }

    /**
     * responses are, in order: main photo, main photo with original crop, photo list, photo list
     * with original crop. A missing or failed response throws.
     */
    @SuppressWarnings("unchecked")
    public static UserPhotos processGetUserPhotosResponses(ArrayList<Response> responses, boolean updateOriginals)
            throws InvalidResponseException {
        if (responses == null || responses.size() < 4) {
            throw new InvalidResponseException("Expected four photo responses, got " + responses);
        }
        for (Response response : responses) {
            if (response == null || response.getError() != null) {
                validateDialogError(response);
                throw new InvalidResponseException("Photo response failed: " + response);
            }
        }
        UserPhotos userPhotos = new UserPhotos((Photo) responses.get(0).getData(), (Photo) responses.get(1).getData(),
                (ArrayList<Photo>) responses.get(2).getData(), (ArrayList<Photo>) responses.get(3).getData());
        if (updateOriginals) {
            // Writes the original paths into the photos themselves.
            userPhotos.getPhotos(true, true, true);
        }
        return userPhotos;
    }

    /**
     * The main photo and the photo list, each with its copy in original crop and angle.
     */
    public static class PhotoSet {
        public final Photo mainPhoto;
        public final Photo mainPhotoOriginal;
        public final ArrayList<Photo> photos;
        public final ArrayList<Photo> photosOriginal;

        public PhotoSet(Photo mainPhoto, Photo mainPhotoOriginal, ArrayList<Photo> photos, ArrayList<Photo> photosOriginal) {
            this.mainPhoto = mainPhoto;
            this.mainPhotoOriginal = mainPhotoOriginal;
            this.photos = photos;
            this.photosOriginal = photosOriginal;
        }

        /**
         * The list, with the main photo in front when includeMain and it is not in the list yet;
         * withOriginalPaths gives each photo the path of its original (updateOriginals also sets
         * it on the given photos).
         */
        public static ArrayList<Photo> getPhotos(Photo mainPhoto, Photo mainPhotoOriginal, ArrayList<Photo> photos,
                                                 ArrayList<Photo> photosOriginal, boolean includeMain,
                                                 boolean updateOriginals, boolean withOriginalPaths) {
            ArrayList<Photo> result = new ArrayList<>();
            if (includeMain && mainPhoto != null && (photos == null || !photos.contains(mainPhoto))) {
                result.add(mainPhoto);
            }
            if (photos != null) {
                result.addAll(photos);
            }
            if (!withOriginalPaths) {
                return result;
            }
            return PhotoUtils.enhancePhotosWithOriginalPhotos(result, originals(mainPhotoOriginal, photosOriginal), updateOriginals);
        }

        public ArrayList<Photo> getPhotos(boolean includeMain, boolean updateOriginals, boolean withOriginalPaths) {
            return getPhotos(mainPhoto, mainPhotoOriginal, photos, photosOriginal, includeMain, updateOriginals, withOriginalPaths);
        }

        /**
         * The main photo; acceptedOnly drops one not yet accepted, orFromList falls back to the
         * list's photo marked main, withOriginalPath adds the original's path.
         */
        public Photo getMainPhoto(boolean withOriginalPath, boolean updateOriginal, boolean acceptedOnly, boolean orFromList) {
            Photo main = mainPhoto;
            if (main == null && orFromList && photos != null) {
                for (Photo photo : photos) {
                    if (photo != null && photo.isMain()) {
                        main = photo;
                        break;
                    }
                }
            }
            if (main == null || (acceptedOnly && !main.isMainAccepted())) {
                return null;
            }
            if (withOriginalPath) {
                Photo enhanced = PhotoUtils.enhancePhotoWithOriginalUrl(main, originals(mainPhotoOriginal, photosOriginal), updateOriginal);
                return enhanced != null ? enhanced : main;
            }
            return main;
        }

        public static ArrayList<Photo> originals(Photo mainPhotoOriginal, ArrayList<Photo> photosOriginal) {
            ArrayList<Photo> originals = new ArrayList<>();
            if (mainPhotoOriginal != null) {
                originals.add(mainPhotoOriginal);
            }
            if (photosOriginal != null) {
                originals.addAll(photosOriginal);
            }
            return originals;
        }
    }

    /**
     * The own photos as read from the server.
     */
    public static class UserPhotos extends PhotoSet {
        public UserPhotos(Photo mainPhoto, Photo mainPhotoOriginal, ArrayList<Photo> photos, ArrayList<Photo> photosOriginal) {
            super(mainPhoto, mainPhotoOriginal, photos, photosOriginal);
        }
    }
}
