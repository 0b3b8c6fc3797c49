/*
 * Purchase states as nested subclasses: Idle, Loading, Canceled and Error. Only Error takes an
 * argument, a throwable that must not be null.
 */
package app.billing;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseState {

    public static final class Idle extends PurchaseState {
        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends PurchaseState {
        public Loading() {
            super(null);
        }
    }

    public static final class Canceled extends PurchaseState {
        public Canceled() {
            super(null);
        }
    }

    public static final class Error extends PurchaseState {

        /**
         * A null throwable fails the Kotlin null check and throws.
         */
        public Error(@NonNull Throwable th) {
            super(null);
            Intrinsics.checkNotNullParameter(th, "throwable");
        }
    }

    private PurchaseState() {
    }

    /**
     * The marker argument is ignored; subclasses pass null to reach the private constructor.
     */
    public PurchaseState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
