/*
 * Presenter for the photo upload step, bound to an upload view that PhotoUploadListener updates
 * during an upload.
 */
package app.registration.post.presenter;

import app.registration.post.contract.PhotoStepView;
import app.registration.post.contract.UploadView;

public class PhotoStepPresenter
extends PostRegistrationPresenter<UploadView>
implements PhotoStepView {
    public static boolean ready;

    public PhotoStepPresenter(UploadView uploadView) {
        super(uploadView);
    }
}
