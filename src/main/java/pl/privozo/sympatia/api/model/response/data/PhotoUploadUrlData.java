/*
 * Upload details bound from JSON: file extension, filename, md5, upload date and url.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class PhotoUploadUrlData extends AbstractResponseData {
	@SerializedName("ext")
	private String ext;

	@SerializedName("filename")
	private String filename;

	@SerializedName("md5")
	private String md5;

	@SerializedName("uploadDate")
	private String uploadDate;

	@SerializedName("url")
	private String url;

	public String getExt() {
		return ext;
	}

	public String getFilename() {
		return filename;
	}

	public String getMd5() {
		return md5;
	}

	public String getUploadDate() {
		return uploadDate;
	}

	/**
	 * getUploadUrl and getUrl both return the same url field, so either name reads the one value.
	 */
	public String getUploadUrl() {
		return url;
	}

	public String getUrl() {
		return url;
	}
}
