/*
 * Models an upload-from-URL status push parsed through the JSON keys held in the two column
 * constants. Parcelable support copies only notificationType, so after a Parcel round trip data is
 * null.
 */
package pl.privozo.sympatia.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UploadFromUrlStatusUpdate implements Parcelable {

    /**
     * The constants are the JSON key names the annotations on the fields below use.
     */
    public static final String COLUMN_DATA = "data";

    public static final String COLUMN_NOTIFICATION_TYPE = "notificationType";

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UploadFromUrlStatusUpdate> CREATOR = new Parcelable.Creator<UploadFromUrlStatusUpdate>() {
        @Override
        public UploadFromUrlStatusUpdate createFromParcel(Parcel in) {
            return new UploadFromUrlStatusUpdate(in);
        }

        @Override
        public UploadFromUrlStatusUpdate[] newArray(int size) {
            return new UploadFromUrlStatusUpdate[size];
        }
    };

    @SerializedName(COLUMN_NOTIFICATION_TYPE)
    private int notificationType;
    @SerializedName(COLUMN_DATA)
    public Data data;

    @Keep
    public UploadFromUrlStatusUpdate() {
    }

    public Data getData() {
        return data;
    }

    public int getNotificationType() {
        return notificationType;
    }

    /**
     * Only the type is written; data is not included in the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.notificationType);
    }

    /**
     * It must read fields in the same order writeToParcel wrote them, and here that is the single
     * int.
     */
    public UploadFromUrlStatusUpdate(Parcel in) {
        this.notificationType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * It declares no fields, so toString always yields the same text no matter which instance is
     * printed.
     */
    public static class Data {

        @Override
        public String toString() {
            return "UploadFromUrlStatusUpdateData{" +
                    "status='" + null + '\'' +
                    ", uploadId='" + null + '\'' +
                    ", md5='" + null + '\'' +
                    '}';
        }
    }
}
