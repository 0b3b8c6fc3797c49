/*
 * Declares the contract for a photo-editing presenter together with the Parcelable value types it
 * passes around, plus enums with integer codes. GalleryPictureInfo extends Photo with local-file
 * state and is the base for the upload, download and description-change types. Each subclass calls
 * super.writeToParcel first and then appends its own fields, and its Parcel constructor calls
 * super(source) before reading them back in the same order, so the write and read sequences must
 * be changed together. Most picture types hash by pictureFile. The integer-coded enums resolve
 * codes by a linear scan that yields null for unknown codes.
 */
package pl.privozo.sympatia.main.profile.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.profile.city.suggester.EditPhotosView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.request.params.TransformInfo;

public interface EditPhotosPresenter {
    void onPause();

    boolean hasView();

    EditPhotosView getView();

    void issuePhotoUploadedGaEvent(EditPhotosPresenterImpl.UploadSourceInfo uploadSourceInfo);

    void uploadOrOpenImageCropperOrReturnActivityResult(@Nullable ArrayList<GalleryPictureForUploadInfo> pictures, boolean fromCrop);

    void downloadInternetPictures(ArrayList<GalleryPictureForDownloadInfo> picturesToDownload, DownloadInternetPicturesDueToInfo downloadDueToInfo);

    void unexpectedError(@Nullable Integer resourceId, @Nullable String message);

    void cropImage(Photo photo, boolean mainPhoto);

    void deletePictures(ArrayList<GalleryPictureInfo> pictures, boolean deleteOneByOne);

    /**
     * Carries a key/value pair on top of a gallery picture; its parcel layout is the base picture
     * fields, then key, then value.
     */
    public class PictureDescriptionChangeInfo extends GalleryPictureInfo {
        /**
         * Because this class declares its own CREATOR, unparceling an object written as this class
         * rebuilds a PictureDescriptionChangeInfo rather than a plain GalleryPictureInfo.
         */
        public static final Parcelable.Creator<PictureDescriptionChangeInfo> CREATOR = new Parcelable.Creator<PictureDescriptionChangeInfo>() {
            @Override
            public PictureDescriptionChangeInfo createFromParcel(Parcel source) {
                return new PictureDescriptionChangeInfo(source);
            }

            @Override
            public PictureDescriptionChangeInfo[] newArray(int size) {
                return new PictureDescriptionChangeInfo[size];
            }
        };

        /**
         * The super constructor must consume the base fields first, so that the next two reads
         * land on key and value exactly as writeToParcel wrote them.
         */
        public PictureDescriptionChangeInfo(Parcel source) {
            super(source);
            this.key = source.readString();
            this.value = source.readString();
        }

        public String key;
        public String value;

        @Override
        public int hashCode() {
            // When both parts are set, the hash comes from the joined string, e.g. key "desc" and
            // value "hi" hash as "desc___hi"; if either is null it falls back to the base hash,
            // which is pictureFile's hash or 0.
            return (key == null || value == null)
                    ? super.hashCode()
                    : String.format(Locale.ENGLISH, "%s___%s", key, value).hashCode();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(key);
            dest.writeString(value);
        }
    }

    enum StoragePermissionRequester {PHOTO, GALLERY, FACEBOOK, DOWNLOAD_PICTURES_FROM_INTERNET}

    /**
     * A picture that comes from a Photo and is to be saved to downloadFile; cached is a flag
     * supplied by the caller.
     */
    class GalleryPictureForDownloadInfo extends GalleryPictureInfo {
        public static final Parcelable.Creator<GalleryPictureForDownloadInfo> CREATOR = new Parcelable.Creator<GalleryPictureForDownloadInfo>() {
            @Override
            public GalleryPictureForDownloadInfo createFromParcel(Parcel source) {
                return new GalleryPictureForDownloadInfo(source);
            }

            @Override
            public GalleryPictureForDownloadInfo[] newArray(int size) {
                return new GalleryPictureForDownloadInfo[size];
            }
        };
        public File downloadFile;
        public boolean cached;

        @Override
        public int hashCode() {
            // Uses the same file-based hash as GalleryPictureInfo, so a null pictureFile hashes to
            // 0.
            return pictureFile != null ? pictureFile.hashCode() : 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // downloadFile is appended after the base fields, and the Parcel constructor below
            // reads it back from that same position.
            dest.writeSerializable(downloadFile);
        }

        public GalleryPictureForDownloadInfo(Parcel source) {
            super(source);
            this.downloadFile = (File) source.readSerializable();
        }

        public GalleryPictureForDownloadInfo(Photo picture, File downloadFile, boolean selected, boolean cached) {
            super(picture);
            this.downloadFile = downloadFile;
            // The Photo-based super constructor leaves thumbnailPath null, so here it is set to
            // the photo's original path.
            this.thumbnailPath = picture.getOriginalPhotoPath();
            this.selected = selected;
            this.cached = cached;
        }
    }

    /**
     * A picture queued for upload; uploadState starts at 0 for every non-parcel constructor, and
     * replaceExisting is set by the caller.
     */
    class GalleryPictureForUploadInfo extends GalleryPictureInfo {

        public static final Parcelable.Creator<GalleryPictureForUploadInfo> CREATOR = new Parcelable.Creator<GalleryPictureForUploadInfo>() {
            @Override
            public GalleryPictureForUploadInfo createFromParcel(Parcel source) {
                return new GalleryPictureForUploadInfo(source);
            }

            @Override
            public GalleryPictureForUploadInfo[] newArray(int size) {
                return new GalleryPictureForUploadInfo[size];
            }
        };
        public int uploadState = 0;
        public boolean replaceExisting;

        /**
         * Copies the picture's Photo data and local fields through the base copy constructor;
         * upload progress is not carried over, so uploadState starts again at 0.
         */
        public GalleryPictureForUploadInfo(GalleryPictureInfo picture, boolean replace) {
            super(picture);
            replaceExisting = replace;
        }

        public GalleryPictureForUploadInfo(File pictureFile, boolean main, boolean mainPicture, String desc, TransformInfo transformInfo, boolean replace) {
            // The base constructor is given no link, md5, date or thumbnail, and cropped and
            // selected are both false; only the file, the main flags, the description and the
            // transform come from the arguments.
            super(pictureFile, null, false, null, main, mainPicture, null, desc, false, transformInfo);
            replaceExisting = replace;
        }

        public GalleryPictureForUploadInfo(Parcel source) {
            super(source);
            // Reads uploadState and then the replaceExisting byte, mirroring writeToParcel; any
            // nonzero byte counts as true.
            uploadState = source.readInt();
            replaceExisting = source.readByte() != 0;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(uploadState);
            dest.writeByte(replaceExisting ? (byte) 1 : 0);
        }
    }

    /**
     * A Photo plus local state for the gallery grid: the file on disk, a thumbnail path, any load
     * error and the crop, rotate, select and main flags.
     */
    class GalleryPictureInfo extends Photo implements Parcelable {

        public static final Parcelable.Creator<GalleryPictureInfo> CREATOR = new Parcelable.Creator<GalleryPictureInfo>() {
            @Override
            public GalleryPictureInfo createFromParcel(Parcel source) {
                return new GalleryPictureInfo(source);
            }

            @Override
            public GalleryPictureInfo[] newArray(int size) {
                return new GalleryPictureInfo[size];
            }
        };
        public File pictureFile;
        public String thumbnailPath;
        public Throwable loadError;
        public boolean cropped;
        public boolean rotated;
        public boolean selected;
        public boolean mainPicture;

        public GalleryPictureInfo(Photo picture) {
            super(picture);
            // The null check guards only the isMain call, so a null picture gives mainPicture
            // false.
            this.mainPicture = picture != null && picture.isMain();
        }

        public GalleryPictureInfo(Parcel source) {
            super(source);
            this.pictureFile = (File) source.readSerializable();
            this.thumbnailPath = source.readString();
            // loadError travels as a Serializable, so any throwable stored here goes through Java
            // serialization when parceled.
            this.loadError = (Throwable) source.readSerializable();
            this.cropped = source.readByte() != 0;
            this.rotated = source.readByte() != 0;
            this.selected = source.readByte() != 0;
            this.mainPicture = source.readByte() != 0;
        }

        /**
         * Builds a picture from a local file; thumbnailPath starts null, and rotated and loadError
         * keep their default values.
         */
        public GalleryPictureInfo(File pictureFile, String pictureLink, boolean cropped, String md5, boolean main, boolean mainPicture, DateTime date, String desc, boolean selected, TransformInfo transformInfo) {
            this.pictureFile = pictureFile;
            this.thumbnailPath = null;
            this.cropped = cropped;
            this.md5 = null;
            this.main = main;
            this.date = null;
            this.desc = desc;
            this.selected = selected;
            this.transformInfo = transformInfo;
            this.mainPicture = mainPicture;
        }

        /**
         * Copies the Photo part through Photo's copy constructor, then the file, thumbnail and the
         * crop, selection and main flags; the copy refers to the same File object.
         */
        public GalleryPictureInfo(GalleryPictureInfo picture) {
            super(picture);
            this.pictureFile = picture.pictureFile;
            this.thumbnailPath = picture.thumbnailPath;
            this.cropped = picture.cropped;
            this.selected = picture.selected;
            this.mainPicture = picture.mainPicture;
        }

        @Override
        public int hashCode() {
            // Two infos that point at equal files hash the same whatever their other fields hold;
            // a null file hashes to 0.
            return pictureFile != null ? pictureFile.hashCode() : 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout: the Photo fields, then file, thumbnail and error, then four one-byte flags
            // in a fixed order; subclasses append their own data after this.
            super.writeToParcel(dest, flags);
            dest.writeSerializable(this.pictureFile);
            dest.writeString(this.thumbnailPath);
            dest.writeSerializable(this.loadError);
            dest.writeByte(this.cropped ? (byte) 1 : 0);
            dest.writeByte(this.rotated ? (byte) 1 : 0);
            dest.writeByte(this.selected ? (byte) 1 : 0);
            dest.writeByte(this.mainPicture ? (byte) 1 : 0);
        }
    }

    /**
     * An error code and message for a main-photo restoration problem; its only constructor reads
     * from a Parcel, so instances here come from unparceling.
     */
    class MainPhotoRestorationProblemInfo implements Parcelable {
        public static final Parcelable.Creator<MainPhotoRestorationProblemInfo> CREATOR = new Parcelable.Creator<MainPhotoRestorationProblemInfo>() {
            @Override
            public MainPhotoRestorationProblemInfo createFromParcel(Parcel source) {
                return new MainPhotoRestorationProblemInfo(source);
            }

            @Override
            public MainPhotoRestorationProblemInfo[] newArray(int size) {
                return new MainPhotoRestorationProblemInfo[size];
            }
        };
        public int errorCode;
        public String message;

        public MainPhotoRestorationProblemInfo(Parcel source) {
            this.errorCode = source.readInt();
            this.message = source.readString();
        }

        @Override
        public String toString() {
            // For example, errorCode 3 and message "x" give
            // MainPhotoRestorationProblemInfo{errorCode=3, message='x'}.
            return "MainPhotoRestorationProblemInfo{" +
                    "errorCode=" + errorCode +
                    ", message='" + message + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.errorCode);
            dest.writeString(this.message);
        }
    }

    /**
     * Maps each upload source to a stable integer code.
     */
    enum UploadSources {
        UNDEFINED(0),
        PHOTO(1),
        GALLERY(2),
        FACEBOOK(3);

        private int value;

        UploadSources(int val) {
            value = val;
        }

        /**
         * Scans all constants for a matching code, e.g. 2 gives GALLERY; an unknown code such as 4
         * returns null, so callers must handle null.
         */
        public static UploadSources parse(int val) {
            for (UploadSources uploadSource : UploadSources.values()) {
                if (uploadSource.getValue() == val) return uploadSource;
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Describes why internet pictures are being downloaded: an optional source URL and a reason
     * that defaults to CROP.
     */
    class DownloadInternetPicturesDueToInfo implements Parcelable {
        @Nullable
        public String sourceUrl;
        public eDueTo dueTo = eDueTo.CROP;
        public static final Parcelable.Creator<DownloadInternetPicturesDueToInfo> CREATOR = new Parcelable.Creator<DownloadInternetPicturesDueToInfo>() {
            @Override
            public DownloadInternetPicturesDueToInfo createFromParcel(Parcel source) {
                return new DownloadInternetPicturesDueToInfo(source);
            }

            @Override
            public DownloadInternetPicturesDueToInfo[] newArray(int size) {
                return new DownloadInternetPicturesDueToInfo[size];
            }
        };

        public DownloadInternetPicturesDueToInfo(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sourceUrl);
            // dueTo is written as a Serializable and read back with a cast in the Parcel
            // constructor, after sourceUrl.
            dest.writeSerializable(dueTo);
        }

        public DownloadInternetPicturesDueToInfo(Parcel source) {
            this.sourceUrl = source.readString();
            this.dueTo = (eDueTo) source.readSerializable();
        }

        public enum eDueTo implements Serializable {
            CROP(1),
            FACEBOOK(2);

            public int value;

            eDueTo(int val) {
                value = val;
            }

            /**
             * Works the same way as UploadSources.parse: 2 gives FACEBOOK, and any other unknown
             * code gives null.
             */
            public static eDueTo parse(int val) {
                for (eDueTo dueTo : eDueTo.values()) {
                    if (dueTo.getValue() == val) return dueTo;
                }
                return null;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
