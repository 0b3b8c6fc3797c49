/*
 * Collects image-size options into a list that Gson serializes under the key "imgSize". Each
 * builder method appends one property object to the shared ImagePropertyMap in call order, and
 * createProperty hands that map to the request factory methods. The property classes are inner
 * classes, so they can only be made with an enclosing builder instance, which the builder methods
 * supply. Repeated calls add repeated entries; nothing is merged or deduplicated.
 */
package pl.privozo.sympatia.api.model.photos;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ImagePropertiesBuilder {
    private ImagePropertyMap imagePropertyMap;

    /**
     * Private, so instances come only from build(), which starts with an empty list.
     */
    private ImagePropertiesBuilder() {
        imagePropertyMap = new ImagePropertyMap();
    }

    public static ImagePropertiesBuilder build() {
        return new ImagePropertiesBuilder();
    }

    public ImagePropertiesBuilder autoCrop(boolean autoCrop, int width, int height) {
        imagePropertyMap.addProperty(new AutoCropProperty(autoCrop, width, height));
        return this;
    }

    /**
     * Returns the builder's own map, so builder calls made afterwards still add to the list the
     * caller holds.
     */
    public ImagePropertyMap createProperty() {
        return imagePropertyMap;
    }

    public ImagePropertiesBuilder originalAngle(boolean originalAngle) {
        imagePropertyMap.addProperty(new OriginalAngleProperty(originalAngle));
        return this;
    }

    public ImagePropertiesBuilder originalCrop(boolean originalCrop) {
        imagePropertyMap.addProperty(new OriginalCropProperty(originalCrop));
        return this;
    }

    public ImagePropertiesBuilder originalCropAndAngle() {
        imagePropertyMap.addProperty(new OriginalAngleAndCropProperty());
        return this;
    }

    public ImagePropertiesBuilder size(int width, int height) {
        imagePropertyMap.addProperty(new SimpleImageSizeProperty(width, height));
        return this;
    }

    /**
     * Serializes as {"imgSize":[...]}, with one array element per builder call.
     */
    public class ImagePropertyMap {
        @SerializedName(value = "imgSize")
        public ArrayList<ImageProperty> list;

        public ImagePropertyMap() {
            list = new ArrayList<>();
        }

        public void addProperty(ImageProperty property) {
            list.add(property);
        }

        public ArrayList<ImageProperty> getList() {return list;}
    }

    public abstract class ImageProperty {

    }

    public class SimpleImageSizeProperty extends ImageProperty {
        @SerializedName(value = "imgWidth")
        public int width;

        @SerializedName(value = "imgHeight")
        public int height;

        public SimpleImageSizeProperty(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Gson includes inherited fields, so each entry carries imgWidth, imgHeight and autoCrop
     * together.
     */
    public class AutoCropProperty extends SimpleImageSizeProperty{
        @SerializedName(value = "autoCrop")
        public boolean autoCrop;

        public AutoCropProperty(boolean autoCrop, int width, int height) {
            super(width, height);
            this.autoCrop = autoCrop;
        }
    }

    public class OriginalCropProperty extends ImageProperty{
        @SerializedName(value = "originalCrop")
        public boolean originalCrop;

        public OriginalCropProperty(boolean originalCrop){
            this.originalCrop = originalCrop;
        }
    }

    public class OriginalAngleProperty extends ImageProperty{
        @SerializedName(value = "originalAngle")
        public boolean originalAngle;

        public OriginalAngleProperty(boolean originalAngle){
            this.originalAngle = originalAngle;
        }
    }

    /**
     * Both flags start true and there is no constructor argument. This gives one entry carrying
     * both keys, while originalAngle(true) plus originalCrop(true) would add two separate entries.
     */
    public class OriginalAngleAndCropProperty extends ImageProperty{
        @SerializedName(value = "originalAngle")
        public boolean originalAngle = true;

        @SerializedName(value = "originalCrop")
        public boolean originalCrop = true;
    }
}
