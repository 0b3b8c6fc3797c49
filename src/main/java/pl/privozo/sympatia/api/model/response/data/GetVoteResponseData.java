package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Both flags are primitive, so each reads false unless set.
 */
public class GetVoteResponseData extends AbstractResponseData {
    @b("getFreeClub")
    public boolean getFreeClub;

    @b("match")
    public boolean match;

    public boolean isGetFreeClub() {
        return getFreeClub;
    }

    public boolean isMatch() {
        return match;
    }
}
