/*
 * Sends a list of md5 values under the single key "md5"; the list is kept by reference and may be
 * null.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Md5ListRequestParams extends BaseRequestParams {

	@SerializedName("md5")
	public List<String> md5;

	public Md5ListRequestParams(String sessionId, String platform, List<String> md5) {
		super(sessionId, platform);
		this.md5 = md5;
	}

}
