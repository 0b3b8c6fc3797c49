package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Wraps a single selected filter, which may be null.
 */
public class BingoSearchFilter {
    @b("selected")
    public BingoSelectedFilter bingoSelectedFilter;

    public BingoSelectedFilter getBingoSelectedFilter() {
        return bingoSelectedFilter;
    }
}
