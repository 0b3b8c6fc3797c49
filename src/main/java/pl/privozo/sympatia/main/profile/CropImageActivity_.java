/*
 * Subclass of CropImageActivity that wires up the crop screen at runtime through
 * AndroidAnnotations helpers. onCreate first takes a default presenter, then reads launch extras
 * into inherited fields and fetches the request factory from the application component. Setting
 * the layout then triggers onViewChanged, which binds the views and click listeners.
 * dismissCropDialog, done and saveCroppedImage are rerouted onto the UI thread, and writeImage is
 * moved onto a background executor. After the views are bound, the presenter holds a weak
 * reference back to this activity, and the confirm button reaches the activity through that
 * reference.
 */
package pl.privozo.sympatia.main.profile;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.main.profile.presenter.CropImagePresenterImpl;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;
import pl.privozo.sympatia.main.profile.presenter.UxGalleryCropImagePresenterImpl_;

public final class CropImageActivity_
        extends CropImageActivity
        implements HasViews, OnViewChangedListener {

    public static final int DEFAULT_RESULT = 0;

    /**
     * Collects the view-changed listeners registered during onCreate and fires them each time a
     * setContentView variant runs.
     */
    public final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    public CropImageActivity_() {
        new HashMap<>();
    }


    @Override
    public void dismissCropDialog() {
        // Posted with an empty id and no delay, so a call from any thread finishes the activity on
        // the UI thread; the parent's version is not called here.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CropImageActivity_.this.finish();
            }

        }

                , 0);
    }

    @Override
    public void done() {
        // Runs the parent's done() on the UI thread instead of the caller's thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CropImageActivity_.super.done();
            }

        }

                , 0);
    }

    /**
     * Copies each known extra from the current Intent into an inherited field. An absent key
     * leaves its field as it was, and an Intent with no extras leaves every field untouched.
     * setIntent also calls this, so a replaced Intent refreshes the same fields.
     */
    public final void injectIntentExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("sourceUri")) {
                sourceUri = ((Uri) extras_.getParcelable("sourceUri"));
            }
            if (extras_.containsKey("destinationFile")) {
                destFile = ((File) extras_.getSerializable("destinationFile"));
            }
            if (extras_.containsKey("presenter")) {
                presenter = ((CropImagePresenterImpl) extras_.getSerializable("presenter"));
            }
            if (extras_.containsKey("shouldBecomeMain")) {
                shouldBecomeMain = (extras_.getBoolean("shouldBecomeMain"));
            }
            if (extras_.containsKey("photo")) {
                galleryPictureInfo = ((EditPhotosPresenter.GalleryPictureInfo) extras_.getParcelable("photo"));
            }
            if (extras_.containsKey("fixedCropRatio")) {
                fixedAspectRatio = (extras_.getBoolean("fixedCropRatio"));
            }
            if (extras_.containsKey("initialAngle")) {
                initialAngleDegrees = ((Integer) extras_.getSerializable("initialAngle"));
            }
            if (extras_.containsKey("initialCropRect")) {
                initialCropRect = ((Rect) extras_.getParcelable("initialCropRect"));
            }
        }
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "TypeParameterUnusedInFormals"
    })
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so that the registration on the next line attaches
        // this object to viewNotifier_; the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(
                viewNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Default presenter; if the Intent carries a "presenter" extra, the injection on the next
        // line replaces it.
        presenter = (UxGalleryCropImagePresenterImpl_.getInstance_(this));
        injectIntentExtras_();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Request factory taken from the application's component
        ReactiveRequestFactory factory = ((CoreComponentImpl) ((AppComponentImpl) AppComponentHolder.instance.component).coreComponent).getReactiveRequestFactory();
        // Stops with a NullPointerException carrying this message if the component returns null.
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable component method");
        reactiveRequestFactory = factory;
        // The presenter, extras and factory are all assigned before this call, so they are already
        // set while the parent's onCreate executes.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Inflating the layout fires viewNotifier_, which calls onViewChanged below to bind the
        // views.
        setContentView(R.layout.activity_crop_image);
    }

    @Override
    public void onViewChanged(
            HasViews hasViews) {
        // Views are looked up through the supplied HasViews; a button missing from the layout is
        // skipped and gets no listener.
        cropImageView = ((CropImageView) hasViews.internalFindViewById(R.id.crop_image_view));
        cropButton = ((Button) hasViews.internalFindViewById(R.id.btn_reset_crop));
        View view_btn_close = hasViews.internalFindViewById(R.id.btn_close);
        View view_btn_rotate_clockwise = hasViews.internalFindViewById(R.id.btn_rotate_clockwise);
        View view_btn_rotate_counterclockwise = hasViews.internalFindViewById(R
                .id.btn_rotate_counterclockwise);
        View view_btn_confirm = hasViews.internalFindViewById(R.id.btn_confirm);
        if (view_btn_close != null) {
            view_btn_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CropImageActivity_.this.presenter.closeClicked();
                }

            }

            );
        }
        if (view_btn_rotate_clockwise != null) {
            view_btn_rotate_clockwise.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // A rotation changes the crop, so the reset button is enabled to let the user
                    // undo it.
                    CropImageActivity_.this.cropImageView.rotateImage(90);
                    CropImageActivity_.this.cropButton.setEnabled(true);
                }

            }

            );
        }
        if (view_btn_rotate_counterclockwise != null) {
            view_btn_rotate_counterclockwise.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CropImageActivity_.this.cropImageView.rotateImage(-90);
                    CropImageActivity_.this.cropButton.setEnabled(true);
                }

            }

            );
        }
        if (cropButton != null) {
            cropButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Fall back to the default crop when the initial one is not restored
                    if (!CropImageActivity_.this.applyCropState(false)) {
                        CropImageActivity_.this.cropImageView.resetCropRect();
                    }
                    // After a reset, the button stays disabled until the next rotation enables it
                    // again.
                    CropImageActivity_.this.cropButton.setEnabled(false);
                }

            }

            );
        }
        if (view_btn_confirm != null) {
            view_btn_confirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Goes through the presenter's weak view reference, which is set to this
                    // activity at the end of this method, so the call lands in the
                    // saveCroppedImage override below and runs on the UI thread.
                    CropImageActivity_.this.presenter.viewRef.get().saveCroppedImage();
                }

            }

            );
        }
        // Links the presenter back to this activity through a WeakReference, so the presenter does
        // not keep the activity reachable; requireNonNull stops here if neither the default nor an
        // extra supplied a presenter.
        CropImagePresenterImpl presenter = this.presenter;
        Objects.requireNonNull(presenter);
        presenter.viewRef = (new WeakReference<>(this));
    }

    @Override
    public void saveCroppedImage() {
        // UI-thread wrapper around the parent's saveCroppedImage.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CropImageActivity_.super.saveCroppedImage();
            }

        }

                , 0);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView variant notifies only after the content is set, so onViewChanged
        // always sees the new views.
        super.setContentView(layoutResID);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras so the fields follow the new Intent.
        super.setIntent(newIntent);
        injectIntentExtras_();
    }

    @Override
    public void writeImage(final Bitmap finalBitmap, final File dest, final float[] points, final Rect ori, final int min, @Nullable final EditPhotosPresenter.GalleryPictureInfo galleryPictureInfo) {
        // Runs the parent's writeImage on a background thread, with an empty id, no delay and an
        // empty serial, so the caller returns at once.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    CropImageActivity_.super.writeImage(finalBitmap, dest, points, ori, min, galleryPictureInfo);
                } catch (Throwable e) {
                    // A failure is handed to the default uncaught-exception handler instead of
                    // being swallowed inside the executor task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }

        );
    }

}
