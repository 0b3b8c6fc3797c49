/*
 * Wraps the nested details under the upload key, exposed through getUploadUrlData.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class PhotoUploadData extends AbstractResponseData {
	@SerializedName("upload")
	private PhotoUploadUrlData upload;

	public PhotoUploadUrlData getUploadUrlData() {
		return upload;
	}
}
