package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

public class GetEditorialContentRequestParams extends AbstractRequestParams {

    @b("uuid")
    private final String uuid;

    /**
     * Holds only the uuid, with no access token or service fields.
     */
    public GetEditorialContentRequestParams(String uuid) {
        this.uuid = uuid;
    }
}
