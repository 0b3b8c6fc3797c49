/*
 * Presenter for a CameraHost that only hands the host to BasePresenter and adds no behaviour of
 * its own.
 */
package app.camera.presenter;

import androidx.annotation.NonNull;

import app.camera.host.CameraHost;
import app.picker.mvp.BasePresenter;
import app.picker.mvp.Presenter;

public final class CameraPresenter extends BasePresenter<CameraHost> implements Presenter {

    public CameraPresenter(@NonNull CameraHost host) {
        super(host);
    }

}
