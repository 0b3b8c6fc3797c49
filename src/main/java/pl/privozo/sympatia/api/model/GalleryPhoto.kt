/*
 * Holds a Gson-mapped photo entry: an md5 string and a list of path strings.
 */
package pl.privozo.sympatia.api.model

import com.google.gson.annotations.SerializedName

data class GalleryPhoto (
    @SerializedName("md5") val md5: String,
    @SerializedName("photoPath") val photoPath: List<String>
)
