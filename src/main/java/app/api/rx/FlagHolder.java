package app.api.rx;

import io.reactivex.rxjava3.functions.Function4;

/**
 * The flag is final and fixed at construction.
 */
public final class FlagHolder implements Function4 {

    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
