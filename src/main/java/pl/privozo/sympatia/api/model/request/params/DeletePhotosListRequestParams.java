/*
 * Bulk version of the single-photo delete body. It converts a list of photos into an images array
 * of md5, is_main and date entries, with service fixed to andro.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.Photo;

public class DeletePhotosListRequestParams extends BaseRequestParams {

    /**
     * Serialized as a JSON array; each element uses the keys declared in PhotoParamObject.
     */
    @SerializedName("images")
    private List<PhotoParamObject> images;


    /**
     * A non-static inner class, so every instance holds a reference to its enclosing request. It
     * is created only inside the constructor below.
     */
    public class PhotoParamObject {

        @SerializedName("md5")
        public String md5;

        @SerializedName("is_main")
        public boolean is_main;

        @SerializedName("date")
        public DateTime date;

        public PhotoParamObject(String md5, boolean is_main, DateTime date) {
            this.md5 = md5;
            this.is_main = is_main;
            this.date = date;
        }

        @Override
        public String toString() {
            return "PhotoParamObject{" +
                    "md5='" + md5 + '\'' +
                    ", is_main=" + is_main +
                    ", date=" + date +
                    '}';
        }
    }

    /**
     * Entries keep the input order, and an empty list yields an empty images array. A null list,
     * or a null element, throws NullPointerException inside the loop.
     */
    public DeletePhotosListRequestParams(String accessToken, List<Photo> photos) {
        super(accessToken, "andro");
        images = new ArrayList<>();
        for (Photo photo : photos) {
            images.add(new PhotoParamObject(photo.getMd5(), photo.isMain(), photo.getDate()));
        }
    }
}
