package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * Records a visit to the profile of username.
 */
public class NotifyVisitRequestParams extends BaseRequestParams {

    @b("username")
    public String username;

    public NotifyVisitRequestParams(String sessionId, String platform, String username) {
        super(sessionId, "andro");
        this.username = username;
    }
}
