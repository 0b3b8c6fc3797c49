/*
 * One payment method: config and odo ids as longs, plus a type and a name. It is Java-serializable
 * because PaymentsForProduct parcels lists of these through writeSerializable.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PayType implements Serializable {

	@SerializedName("configId")
	public long configId;

	@SerializedName("odoId")
	public long odoId;

	@SerializedName("type")
	public String type;

	@SerializedName("name")
	public String name;

	/**
	 * Fixed so that instances serialized before a compatible change to this class can still be
	 * read back.
	 */
	private static final long serialVersionUID = 4654897646L;

	public long getConfigId() {
		return configId;
	}

	public String getName() {
		return name;
	}

	public long getOdoId() {
		return odoId;
	}

	public String getType() {
		return type;
	}

	public void setConfigId(long configId) {
		this.configId = configId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOdoId(long odoId) {
		this.odoId = odoId;
	}

	public void setType(String type) {
		this.type = type;
	}
}
