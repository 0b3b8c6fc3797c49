/*
 * Abstract Binder that also implements IInterface, with an empty constructor.
 */
package app.remote.transport;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderBase extends Binder implements IInterface {
    public BinderBase() {
    }
}
