package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Only carries the connected flag, which is false unless set.
 */
public class BaseFacebookConnectionResponseData extends AbstractResponseData {
    @b("connected")
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
