/*
 * Carries an upload's photo path and raw status text as Gson maps them; eUploadStatuses turns that
 * text into a constant.
 */
package pl.privozo.sympatia.api.model;

import com.google.gson.annotations.SerializedName;

public class UploadStatus {

    @SerializedName("photoPath")
    private String photoPath;
    @SerializedName("uploadStatus")
    private String status;

    public String getPhotoPath() {
        return photoPath;
    }

    public String getStatus() {
        return status;
    }

    public enum eUploadStatuses {

        UNDEFINED("undefined"), IN_PROGRESS("inprogress"), DONE("done");

        public String status;

        eUploadStatuses(String status) {
            this.status = status;
        }

        /**
         * Case-insensitive lookup, so "InProgress" gives IN_PROGRESS; null or unmatched text gives
         * UNDEFINED.
         */
        public static eUploadStatuses parseStatus(String status) {

            for (eUploadStatuses uploadStatus : eUploadStatuses.values()) {
                if (uploadStatus.getStatus().equalsIgnoreCase(status)) {
                    return uploadStatus;
                }
            }

            return UNDEFINED;

        }

        public String getStatus() {
            return status;
        }

    }

}
