package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Does not extend AbstractResponseData, unlike most of the response types here.
 */
public class GoogleECommerceTransactionResponseData {

	@b("id")
	public String id;

	/**
	 * Amount, tax and shipping are doubles, so sums of them can carry binary rounding error.
	 */
	@b("amount")
	public double amount;

	@b("tax")
	public double tax;

	@b("shipping")
	public double shipping;

	@b("category")
	public String category;

	@b("service")
	public String service;

	@b("userKeyId")
	public String userKeyId;

	@b("userTransNr")
	public String userTransNr;

	@b("type")
	public String type;

	@b("name")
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
