package pl.privozo.sympatia.api.model.response.data;

import java.io.Serializable;

import n1.o.e.x.b;

public class PayType implements Serializable {

	@b("configId")
	public long configId;

	@b("odoId")
	public long odoId;

	@b("type")
	public String type;

	@b("name")
	public String name;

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
