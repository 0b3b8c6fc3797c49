package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Fields are public, so the getters are not the only way to read or change them.
 */
public class ApplicationVersionStatus {
    @b("forceUpdate")
    public boolean hardUpdate;
    @b("softUpdate")
    public boolean softUpdate;
    @b("diffTime")
    public long diffTime;

    public long getDiffTime() {
        return diffTime;
    }

    public boolean isHardUpdate() {
        return hardUpdate;
    }

    public boolean isSoftUpdate() {
        return softUpdate;
    }
}
