/*
 * Adds no fields; its constructor passes token and service through to the base class unchanged.
 */
package pl.privozo.sympatia.api.model.request.params;

public class BasePremiumRequestParams extends BaseRequestParams {

    public BasePremiumRequestParams(String accessToken, String service) {
        super(accessToken, service);
        this.service = service;
    }
}
