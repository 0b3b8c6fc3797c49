package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * Extends the root, not BaseRequestParams, so it carries no access token. Service is fixed to
 * "andro".
 */
public class CheckAppVersionRequestParams extends AbstractRequestParams {

   @b("service")
   public String service;

    @b("applicationVersion")
    public String appVersion;


    public CheckAppVersionRequestParams(String appVersion) {
        this.appVersion = appVersion;
        this.service = "andro";
    }
}
