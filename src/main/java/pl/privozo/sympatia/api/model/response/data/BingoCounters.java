package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Three independent int counters, each 0 unless set.
 */
public class BingoCounters {
    @b("all")
    public int all;
    @b("hotme")
    public int hotme;
    @b("match")
    public int match;

    public int getAll() {
        return all;
    }

    public int getHotme() {
        return hotme;
    }

    public int getMatch() {
        return match;
    }
}
