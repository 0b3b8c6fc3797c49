package app.api.rx;

import s1.f.b0.e.h;

/**
 * The flag is final and fixed at construction.
 */
public final class FlagHolder implements h {

    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
