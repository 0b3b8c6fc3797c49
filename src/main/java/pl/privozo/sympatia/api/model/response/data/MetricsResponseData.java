package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Fields are private with no accessors, and each int defaults to 0.
 */
public class MetricsResponseData {
	@b("count")
	private int count;

	@b("current")
	private int current;

	@b("offset")
	private int offset;

	@b("total")
	private int total;
}
