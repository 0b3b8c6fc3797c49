package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

public class PhotoUploadUrlData extends AbstractResponseData {
	@b("ext")
	private String ext;

	@b("filename")
	private String filename;

	@b("md5")
	private String md5;

	@b("uploadDate")
	private String uploadDate;

	@b("url")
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
	 * Returns the same url field as getUrl, so both accessors always agree.
	 */
	public String getUploadUrl() {
		return url;
	}

	public String getUrl() {
		return url;
	}
}
