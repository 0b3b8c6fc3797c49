/*
 * Base fragment that creates a MainPhotoPresenter for itself. It holds the photo URL, the
 * placeholder flag and the image view that its subclass fills and binds.
 */
package app.registration.photo.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.picker.mvp.Presenter;
import app.registration.post.contract.EmptyStepView;
import app.registration.post.presenter.MainPhotoPresenter;

public class PhotoAddedBaseFragment extends PostRegistrationBaseFragment implements EmptyStepView {

    public MainPhotoPresenter presenter;

    public String photoUrl;

    public boolean male;

    public ImageView photoView;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created ahead of super.onCreate, so getPresenter is already non-null there.
        presenter = new MainPhotoPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getGaScreenName() {
        return "After registration 1_Photo added";
    }
}
