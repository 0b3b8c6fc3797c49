/*
 * Saves which events trigger notifications, turning each boolean switch into an int flag.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class NotificationsSettingsParams extends BaseRequestParams {

    @SerializedName("newMessage")
    private int newMessage;

    @SerializedName("newWink")
    private int newWink;

    @SerializedName("newFavorite")
    private int newFavorite;

    @SerializedName("newBingoMatch")
    private int newBingoMatch;

    /**
     * The field newProfileView is sent under the key "newVisit".
     */
    @SerializedName("newVisit")
    private int newProfileView;

    public NotificationsSettingsParams(String sessionId, boolean newMessage, boolean newWink, boolean newFavorite,
                                       boolean newBingoMatch, boolean newProfileView) {
        super(sessionId, "andro");
        // Each boolean maps to 1 for true and 0 for false, e.g. newMessage=true and newWink=false
        // give 1 and 0.
        this.newMessage = newMessage ? 1 : 0;
        this.newWink = newWink ? 1 : 0;
        this.newFavorite = newFavorite ? 1 : 0;
        this.newBingoMatch = newBingoMatch ? 1 : 0;
        this.newProfileView = newProfileView ? 1 : 0;
    }
}
