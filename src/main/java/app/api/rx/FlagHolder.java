package app.api.rx;

import io.reactivex.rxjava3.functions.Function4;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The flag is final and fixed at construction.
 */
public final class FlagHolder implements Function4 {

    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    /** Zips the four photo responses into one list, in the order they were requested. */
    @Override
    public Object apply(Object main, Object mainOriginal, Object list, Object listOriginal) {
        return new ArrayList<>(Arrays.asList(main, mainOriginal, list, listOriginal));
    }
}
