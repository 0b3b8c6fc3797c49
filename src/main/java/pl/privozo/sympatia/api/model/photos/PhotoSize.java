/*
 * Names Android dimension resource ids for photo sizes; the constants are ids, not pixel values,
 * and getDimensionSizeInPixels turns an id into pixels for a Context. Several names alias one id:
 * conversation list and user conversation use conversation_row_thumbnail_size for both axes, and
 * user profile and gallery use profile_details_fragment_height for both.
 */
package pl.privozo.sympatia.api.model.photos;

import android.content.Context;

import pl.privozo.sympatia.R;

public class PhotoSize {
    public static final int CONVERSATION_LIST_WIDTH = R.dimen.conversation_row_thumbnail_size;
    public static final int CONVERSATION_LIST_HEIGHT = CONVERSATION_LIST_WIDTH;

    public static final int GET_SESSION_DATA_WIDTH = R.dimen.user_feed_grid_image_width;
    public static final int GET_SESSION_DATA_HEIGHT = R.dimen.user_feed_grid_image_height;

    public static final int USER_CONVERSATION_WIDTH = CONVERSATION_LIST_HEIGHT;
    public static final int USER_CONVERSATION_HEIGHT = USER_CONVERSATION_WIDTH;

    public static final int USER_PROFILE_WIDTH = R.dimen.profile_details_fragment_height;
    public static final int USER_PROFILE_HEIGHT = USER_PROFILE_WIDTH;

    public static final int GALLERY_WIDTH = USER_PROFILE_HEIGHT;
    public static final int GALLERY_HEIGHT = GALLERY_WIDTH;

    public static final int DEFAULT_USER_CARD_WIDTH = R.dimen.user_card_width;
    public static final int DEFAULT_USER_CARD_HEIGHT = R.dimen.user_card_height;

    /**
     * Resources.getDimensionPixelSize converts the dimension to whole pixels for the current
     * display density.
     */
    public static int getDimensionSizeInPixels(Context context, int dimensionResId) {
        return context.getResources().getDimensionPixelSize(dimensionResId);
    }
}
