/*
 * Body carrying only the access token, with service fixed to andro.
 */
package pl.privozo.sympatia.api.model.request.params;

public class ActivationKeyRequestParams extends BaseRequestParams {

    public ActivationKeyRequestParams(String accessToken) {
        super(accessToken, "andro");
    }
}
