/*
 * Client-side proxy for the remote face detector creator. createNativeFaceDetector writes the
 * wrapper and options into a token-prefixed parcel, runs transaction code 1 and turns the returned
 * binder into a NativeFaceDetector.
 */
package app.remote.transport;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_face.zzh;

public final class NativeFaceDetectorCreatorProxy extends RemoteInterfaceBase implements NativeDetectorApi {
    public NativeFaceDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetectorCreator");
    }

    public final NativeFaceDetector createNativeFaceDetector(n1.o.a.d.g.a_2 wrapper, zzh options) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcelWithToken();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, wrapper);
        // The 1 written ahead of the options is the AIDL marker for a non-null parcelable. A null
        // options object throws at writeToParcel.
        obtainAndWriteInterfaceToken.writeInt(1);
        options.writeToParcel(obtainAndWriteInterfaceToken, 0);
        Parcel transactAndReadExceptionReturnParcel = transactForResult(1, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadExceptionReturnParcel.readStrongBinder();
        NativeFaceDetector nativeFaceDetector = null;
        // A null binder yields null. A same-process object that already is a NativeFaceDetector is
        // used as is, and any other binder is wrapped in a new proxy.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            if (queryLocalInterface instanceof NativeFaceDetector) {
                nativeFaceDetector = (NativeFaceDetector) queryLocalInterface;
            } else {
                nativeFaceDetector = new NativeFaceDetector(readStrongBinder);
            }
        }
        transactAndReadExceptionReturnParcel.recycle();
        return nativeFaceDetector;
    }
}
