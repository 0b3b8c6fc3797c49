package pl.privozo.sympatia.api.model.response.data;

import java.util.HashMap;

import n1.o.e.x.b;

public class NewTransaction {
	@b("url")
	public String url;

	@b("params")
	public HashMap<String,String> params;

	@b("type")
	public int type;

	/**
	 * Returns a raw HashMap, so callers lose the String key and value typing.
	 */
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
