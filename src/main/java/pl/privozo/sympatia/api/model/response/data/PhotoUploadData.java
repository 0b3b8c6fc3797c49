package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

public class PhotoUploadData extends AbstractResponseData {
	@b("upload")
	private PhotoUploadUrlData upload;

	/**
	 * Returns the nested upload object, which may be null.
	 */
	public PhotoUploadUrlData getUploadUrlData() {
		return upload;
	}
}
