/*
 * Four private int fields bound from JSON keys of the same names, with no accessors.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class MetricsResponseData {
	@SerializedName("count")
	private int count;

	@SerializedName("current")
	private int current;

	@SerializedName("offset")
	private int offset;

	@SerializedName("total")
	private int total;
}
