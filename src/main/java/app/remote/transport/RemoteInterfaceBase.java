/*
 * Holds a remote IBinder and an interface descriptor, returning the binder from asBinder. A caller
 * gets a Parcel from obtainParcelWithToken, with the descriptor token written first, then adds its
 * arguments. It then hands the parcel to transactForResult or transactVoid, both of which recycle
 * that request parcel in their finally block.
 */
package app.remote.transport;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceBase implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public final Parcel obtainParcelWithToken() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  public final Parcel transactForResult(int transactionCode, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();

    try {
      remote.transact(transactionCode, parcel, reply, 0);
      reply.readException();

    } catch (RuntimeException e) {
      reply.recycle();
      throw e;

    } finally {
      parcel.recycle();
    }

    return reply;
  }

  public final void transactVoid(int transactionCode, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();

    try {
      remote.transact(transactionCode, parcel, reply, 0);
      reply.readException();

    } finally {
      parcel.recycle();
      reply.recycle();
    }
  }

  public RemoteInterfaceBase(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }
}
