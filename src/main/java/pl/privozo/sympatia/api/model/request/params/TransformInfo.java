/*
 * Holds an image transform as two strings serialized by Gson: a crop written as "x-y-w-h" and an
 * angle stored as a count of quarter turns. The static parsers turn these strings into an Android
 * Rect and a degree value. The instance getters call the parsers, then log and swallow crop parse
 * errors, falling back to null or 0. equals compares the crop text and the angle in degrees.
 */
package pl.privozo.sympatia.api.model.request.params;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransformInfo implements Serializable {

    @com.google.gson.annotations.SerializedName("crop") public String crop;
    @com.google.gson.annotations.SerializedName("angle") public String angle;

    public static final String TAG = TransformInfo.class.getSimpleName();

    public TransformInfo() {
    }

    /**
     * Stores the angle number as its decimal text, unchanged, so callers pass quarter turns rather
     * than degrees.
     */
    public TransformInfo(String crop,
                         int angle) {
        this.crop = crop;
        this.angle = String.valueOf(angle);
    }

    /**
     * Builds a square crop at the origin whose side is the smaller dimension, so 800 by 600 gives
     * "0-0-600-600". The angle stays null.
     */
    public TransformInfo(
            @NonNull Integer imageWidthPx,
            @NonNull Integer imageHeightPx
    ) {
        String newCropString = "0-0";
        if (imageWidthPx > imageHeightPx) {
            newCropString += "-" + imageHeightPx + "-" + imageHeightPx;
        } else {
            newCropString += "-" + imageWidthPx + "-" + imageWidthPx;
        }
        this.crop = newCropString;
    }

    public int getAngle() {
        return Integer.parseInt(angle);
    }

    /**
     * Converts quarter turns to degrees, so "3" gives 270. A null angle gives 0.
     */
    public int getAngleDeg() {
        return (angle != null)
                ? Integer.parseInt(angle) * 90
                : 0;
    }

    /**
     * Accepts only quarter-turn counts 0 to 3 and returns 0, 90, 180 or 270. For example, "2"
     * returns 180. Any other number is set to -1, which fails the check below, so "5" throws with
     * the value 5. Text that is not a number throws NumberFormatException from parseInt.
     */
    public static int parseAngleString(String angleStr) throws InvalidAngleDegreesException {
        int angle = Integer.parseInt(angleStr);

        if (angle < 0 || angle > 3) {
            angle = -1;
        } else {
            angle *= 90;
        }

        if (angle != 0 &&
                angle != 90 &&
                angle != 180 &&
                angle != 270) {
            throw new InvalidAngleDegreesException(Integer.parseInt(angleStr));
        }

        return angle;
    }

    public String getAngleString() {
        return angle;
    }

    public String getCrop() {
        return crop;
    }

    /**
     * A null string throws, but a blank string returns null to mean "no crop".
     */
    public static Rect parseCropString(String cropStr) throws InvalidSympatiaCropStringException {
        if (cropStr == null) {
            throw new InvalidSympatiaCropStringException(cropStr);
        }

        if (cropStr.trim().length() == 0) {
            return null;
        }

        // find() accepts the first match anywhere in the string, so surrounding text is ignored.
        // Digit groups too large for an int make parseInt throw an unchecked
        // NumberFormatException.
        Pattern numberPattern = Pattern.compile("([0-9]+)-([0-9]+)-([0-9]+)-([0-9]+)");
        Matcher matcher = numberPattern.matcher(cropStr);
        if (!matcher.find()) {
            throw new InvalidSympatiaCropStringException(cropStr);
        }

        Rect result = new Rect();
        int left, top;
        // Width and height are added to the origin to give right and bottom, so "10-20-100-50"
        // becomes Rect(10, 20, 110, 70).
        result.set(
                left = Integer.parseInt(matcher.group(1)),
                top = Integer.parseInt(matcher.group(2)),
                left + Integer.parseInt(matcher.group(3)),
                top + Integer.parseInt(matcher.group(4))
        );
        return result;
    }

    public Rect getCropRect() {
        Rect result = null;

        try {
            result = parseCropString(crop);
        } catch (InvalidSympatiaCropStringException e) {
            Log.e(TAG, "Exception thrown", e);
        }

        return result;
    }

    /**
     * Returns 0 when the crop is blank, or when it is invalid, in which case the error is logged.
     */
    public int getHeight() {
        int result = 0;

        try {
            final Rect cropRect = parseCropString(crop);

            if (cropRect != null) {
                result = cropRect.bottom - cropRect.top;
            }
        } catch (InvalidSympatiaCropStringException e) {
            Log.e(TAG, "Exception thrown", e);
        }

        return result;
    }

    public int getSmallerOfWidthAndHeight() {
        return Math.min(getWidth(), getHeight());
    }

    /**
     * Like getHeight, returns 0 for a blank or invalid crop.
     */
    public int getWidth() {
        int result = 0;

        try {
            final Rect cropRect = parseCropString(crop);

            if (cropRect != null) {
                result = cropRect.right - cropRect.left;
            }
        } catch (InvalidSympatiaCropStringException e) {
            Log.e(TAG, "Exception thrown", e);
        }

        return result;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public boolean containsAtLeastOneEffectiveTransformChange() {
        return (!TextUtils.isEmpty(crop) || Integer.parseInt(angle) != 0);
    }

    /**
     * Both strings are parsed first, so a bad angle makes the result false even when the crop is
     * blank. A blank crop with a valid angle counts as valid.
     */
    public boolean valid() {
        Rect cropRect;
        int angleDeg;
        try {
            cropRect = parseCropString(crop);
            angleDeg = parseAngleString(angle);
        } catch (final InvalidSympatiaCropStringException e) {
            Log.e(TAG, "Exception thrown", e);
            return false;
        } catch (InvalidAngleDegreesException e) {
            Log.e(TAG, "Exception thrown", e);
            return false;
        }

        if (cropRect == null) {
            return true;
        } else if (angleDeg < -360 || angleDeg > 360) {
            return false;
        }


        return true;
    }

    @Override
    public String toString() {
        return "TransformInfo{" +
                "crop='" + crop + '\'' +
                ", angle='" + angle + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is not a TransformInfo keeps Object identity equality.
        boolean result = super.equals(obj);

        if (obj instanceof TransformInfo) {
            TransformInfo other = (TransformInfo) obj;
            // both angles are read even when the crops already differ
            boolean cropEquals = TextUtils.equals(getCrop(), other.getCrop());
            int thisAngle = getAngleDeg();
            int otherAngle = other.getAngleDeg();
            result = cropEquals && thisAngle == otherAngle;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Mixes the raw crop and angle strings with the usual multiplier of 31. A null field
        // contributes 0.
        int result = (crop != null)
                ? crop.hashCode()
                : 0
                ;

        result = 31 * result + (
                (angle != null)
                        ? angle.hashCode()
                        : 0
        );

        return result;
    }

    public static final class InvalidSympatiaCropStringException extends Exception {

        public InvalidSympatiaCropStringException(String invalidCropStr) {
            // The message shows the rejected value, or the word null, next to the expected layout.
            super("Provided " +
                    "cropString"
                    + " parameter (value = " + ((invalidCropStr == null)
                            ? "null"
                            : invalidCropStr
                    ) + ") does not contain valid information. " +
                    "It ought to have following format: \"x-y-w-h\" (%d-%d-%d-%d)"
            );
        }
    }

    public static final class InvalidAngleDegreesException extends Exception {

        public InvalidAngleDegreesException(Integer invalidAngleDeg) {
            super("Provided " +
                    "angleDeg"
                    + " parameter (value = " + ((invalidAngleDeg == null)
                    ? "null"
                    : invalidAngleDeg
            ) + ") is out of possible values (possible values are: 0, 90, 180 and 270).");
        }
    }
}
