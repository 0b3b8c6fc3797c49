package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Holds a single filter object, which may be null.
 */
public class GetBingoSearchFilterResponseData {
    @b("filters")
    public BingoSearchFilter filter;

    public BingoSearchFilter getFilter() {
        return filter;
    }
}
