package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

public class GetUserVisitorsResponseData extends VisitsResponseData {
    /**
     * Typed as Object, unlike the boolean premium flag in the non-premium response.
     */
    @b("isPremium")
    private Object isPremium;
}
