/*
 * Immutable profile summary of a user, with value semantics over all six fields: name, age, photo
 * count, residence, common-interest count and image.
 */
package chat.model;

import kotlin.jvm.internal.Intrinsics;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class UserInfo {
    public final int age;
    public final String image;
    public final String name;
    public final int numberOfCommonInterests;
    public final int numberOfPhotos;
    public final String residence;

    /**
     * Only the three strings are checked for null; age and both counts accept any int, including
     * negatives.
     */
    public UserInfo(String name, int age, int numberOfPhotos, String residence, int numberOfCommonInterests, String image) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(residence, "residence");
        Intrinsics.checkNotNullParameter(image, "image");
        this.name = name;
        this.age = age;
        this.numberOfPhotos = numberOfPhotos;
        this.residence = residence;
        this.numberOfCommonInterests = numberOfCommonInterests;
        this.image = image;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserInfo) {
                UserInfo userInfo = (UserInfo) obj;
                // Every field must match; strings use null-tolerant equality and ints use ==.
                if (Intrinsics.areEqual(this.name, userInfo.name) && this.age == userInfo.age && this.numberOfPhotos == userInfo.numberOfPhotos && Intrinsics.areEqual(this.residence, userInfo.residence) && this.numberOfCommonInterests == userInfo.numberOfCommonInterests && Intrinsics.areEqual(this.image, userInfo.image)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String name = this.name;
        int imageHash = 0;
        // Fields fold in declaration order with a factor of 31 per step; for example, with every
        // string hash 0, age 1 and both counts 0, the result is 31 to the fourth power, 923521.
        int hashCode = (((((name != null ? name.hashCode() : 0) * 31) + this.age) * 31) + this.numberOfPhotos) * 31;
        String residence = this.residence;
        int hashCode2 = (((hashCode + (residence != null ? residence.hashCode() : 0)) * 31) + this.numberOfCommonInterests) * 31;
        String image = this.image;
        if (image != null) {
            imageHash = image.hashCode();
        }
        return hashCode2 + imageHash;
    }

    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.y("UserInfo(name=");
        builder.append(this.name);
        builder.append(", age=");
        builder.append(this.age);
        // The text labels are nuOfPhotos and nuOfCommonInterests rather than the field names, and
        // the last call appends the image value together with the closing parenthesis.
        builder.append(", nuOfPhotos=");
        builder.append(this.numberOfPhotos);
        builder.append(", residence=");
        builder.append(this.residence);
        builder.append(", nuOfCommonInterests=");
        builder.append(this.numberOfCommonInterests);
        builder.append(", image=");
        return GeneratedOutlineSupport.v(builder, this.image, ")");
    }
}
