package pl.privozo.sympatia.api.model;

import n1.o.e.x.b;

/**
 * When a value is not set, reason stays null and reasonId stays 0.
 */
public class BanReasonData {
    @b("banReason")
    public String reason;
    @b("reasonID")
    public int reasonId;

    public String getReason() {
        return this.reason;
    }

    public int getReasonId() {
        return this.reasonId;
    }
}
