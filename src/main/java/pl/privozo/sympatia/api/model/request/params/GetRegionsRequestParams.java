package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

public class GetRegionsRequestParams extends BaseRequestParams {

    @b("countryId")
    private final String countryId;

    /**
     * countryId is final, so it is fixed at construction.
     */
    public GetRegionsRequestParams(String accessToken, String countryId) {
        super(accessToken, "andro");
        this.countryId = countryId;
    }
}
