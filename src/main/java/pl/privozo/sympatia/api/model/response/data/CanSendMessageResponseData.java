package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Both values stay mutable through their setters.
 */
public class CanSendMessageResponseData extends AbstractResponseData {
    @b("status")
    private int status;
    @b("hasOpenMail")
    private boolean openMain;

    public int getStatus() {
        return status;
    }

    public boolean isOpenMain() {
        return openMain;
    }

    public void setOpenMain(boolean openMain) {
        this.openMain = openMain;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
