/*
 * Read-only Gson model of one transaction record: an id and name, amount, tax and shipping as
 * doubles, and several string descriptors. Unlike most response data here it extends nothing.
 * Fields are public with getters but no setters, so values come from JSON binding or direct field
 * writes. A missing numeric key leaves 0.0.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class GoogleECommerceTransactionResponseData {

	@SerializedName("id")
	public String id;

	@SerializedName("amount")
	public double amount;

	@SerializedName("tax")
	public double tax;

	@SerializedName("shipping")
	public double shipping;

	@SerializedName("category")
	public String category;

	@SerializedName("service")
	public String service;

	@SerializedName("userKeyId")
	public String userKeyId;

	@SerializedName("userTransNr")
	public String userTransNr;

	@SerializedName("type")
	public String type;

	@SerializedName("name")
	public String name;

	public double getAmount() {
		return amount;
	}

	public String getCategory() {
		return category;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getService() {
		return service;
	}

	public double getShipping() {
		return shipping;
	}

	public double getTax() {
		return tax;
	}

	public String getType() {
		return type;
	}

	public String getUserKeyId() {
		return userKeyId;
	}

	public String getUserTransNr() {
		return userTransNr;
	}
}
