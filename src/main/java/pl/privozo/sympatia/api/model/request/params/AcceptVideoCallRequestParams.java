package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * Service comes from the caller here, not fixed to "andro" as in most siblings.
 */
public class AcceptVideoCallRequestParams extends BaseRequestParams {

    @b("md5")
    private String userMd5;

    public AcceptVideoCallRequestParams(String accessToken, String service, String userMd5) {
        super(accessToken, service);
        this.userMd5 = userMd5;
    }
}
