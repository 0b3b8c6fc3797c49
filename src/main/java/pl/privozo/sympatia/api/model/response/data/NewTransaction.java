/*
 * Bound from JSON: a url, a string-to-string params map and an int type; getParams returns the map
 * as a raw HashMap.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class NewTransaction {
	@SerializedName("url")
	public String url;

	@SerializedName("params")
	public HashMap<String,String> params;

	@SerializedName("type")
	public int type;

	public HashMap getParams() {
		return params;
	}

	public int getType()
	{
		return type;
	}

	public String getUrl() {
		return url;
	}
}
