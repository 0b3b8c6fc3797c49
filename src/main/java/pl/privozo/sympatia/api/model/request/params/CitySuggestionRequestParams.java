package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

public class CitySuggestionRequestParams extends BaseRequestParams {

    @b("q")
    public String query;

    /**
     * Query text is stored as given. Service is fixed to "andro".
     */
    public CitySuggestionRequestParams(String accessToken, String query) {
        super(accessToken, "andro");
        this.query = query;
    }
}
