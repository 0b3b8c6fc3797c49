package app.assistant.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.HashMap;

import app.camera.host.CameraHost;
import app.camera.orientation.ScreenOrientationListener;
import app.camera.presenter.CameraPresenter;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.dialog.BaseMaterialDialogFragment;
import app.gallery.ids.DrawableResources;
import app.gallery.ids.StringIds;
import app.picker.mvp.BaseMvpFragment;
import app.picker.mvp.Presenter;
import app.prefs2.PhotoAssistantPreferences;
import app.recognition.bridge.AppInitializer;
import app.resources.drawable.StyleResources;
import app.resources.drawable.ViewIds;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.view.CameraView;

import kotlin.Unit;

import pl.privozo.sympatia.camera.fragment.FrontOrBackLensSelector;
import pl.privozo.sympatia.camera.fragment.FullHdResolutionSelector;
import pl.privozo.sympatia.recognition.MLKitFaceAnalyzer;
import pl.privozo.sympatia.recognition.RecognitionResult;

/**
 * Camera screen: shows the camera's preview, switches lens and flash, and takes a picture into a
 * file whose uri it returns to the host activity in the "URI" extra. In main-photo mode the face
 * assistant is offered once; while it is active every fifth preview frame goes to face analysis
 * and its hint is shown.
 */
public class AssistantCameraFragment extends BaseMvpFragment implements CameraHost {

    /**
     * Implemented by a host activity that offers its camera album next to the shutter.
     */
    public interface AssistantCameraCallbacks {
    }

    // Icon and hint of each RecognitionResult, by ordinal; NOT_AVAILABLE shows none.
    private static final int[] HINT_ICONS = {0, DrawableResources.ic_multiface, DrawableResources.ic_nofacedetected,
            DrawableResources.ic_noeyes_nosmile, DrawableResources.ic_justsmile, DrawableResources.ic_justeyesopen,
            DrawableResources.ic_perfectsmile};
    private static final int[] HINT_TEXTS = {0, StringIds.asistent_more_faces, StringIds.asistent_no_face,
            StringIds.asistent_smile_open_eyes, StringIds.asistent_open_eyes, StringIds.asistent_smile,
            StringIds.asistent_perfect};

    public final CameraPresenter presenter = new CameraPresenter(this);
    public final AppInitializer faceAnalyzer = new MLKitFaceAnalyzer();
    public Fotoapparat fotoapparat;
    public ScreenOrientationListener customOrientationEventListener;
    public boolean hasFrontCamera;
    /**
     * Whether the flash (torch) is on.
     */
    public boolean cameraStarted;
    public boolean showAlbum;
    public boolean mainPhoto;
    /**
     * Where the picture is written; null writes a new file (see the shutter's click listener).
     */
    public String targetUri;
    public HashMap<Integer, View> viewCache;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customOrientationEventListener = new HostOrientationListener(requireActivity(), requireContext(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lens and picture size are chosen by the two selectors; every preview frame goes to the
        // analyzer, which passes on only what the assistant needs.
        fotoapparat = Fotoapparat.with(requireContext())
                .into((CameraView) view.findViewById(ViewIds.camera_view))
                .lensPosition(new FrontOrBackLensSelector(this))
                .photoResolution(new FullHdResolutionSelector(this))
                .frameProcessor(new FrameAnalyzerFunction(this))
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        fotoapparat.start();
        customOrientationEventListener.enable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In main-photo mode the assistant is offered once; the asked flag is stored whatever the
        // answer.
        if (mainPhoto && !(Boolean) getAssistantPrefs().asked().get()) {
            ContextThemeWrapper c = new ContextThemeWrapper(requireActivity(), StyleResources.ThemeOverlay_AppCompat_Dark);
            Resources res = getResources();
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(c);
            BaseMaterialDialogFragment.createBuilder(res, dialog);
            dialog.title(StringIds.assistant_dialog_title)
                  .content(StringIds.assistant_dialog_desc)
                  .cancelable(false)
                  .canceledOnTouchOutside(false)
                  .negativeText(StringIds.no)
                  .positiveText(StringIds.yes)
                  .onPositive(new AssistantActivateListener(this))
                  .show();
            getAssistantPrefs().asked().put(true);
        }
    }

    @Override
    public void onStop() {
        fotoapparat.stop();
        customOrientationEventListener.disable();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Writes the picture to the file of uri, then returns the uri to the host activity and closes
     * it.
     */
    public void takePicture(Uri uri) {
        fotoapparat.takePicture().saveToFile(new File(uri.getPath())).whenAvailable(saved -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("URI", uri));
                activity.finish();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the hint of each face analysis result while the view lives.
     */
    public void observeRecognitionResult() {
        ((MLKitFaceAnalyzer) faceAnalyzer).getLiveData().observe(getViewLifecycleOwner(), result -> {
            int i = ((RecognitionResult) result).ordinal();
            ImageView icon = (ImageView) _$_findCachedViewById(ViewIds.iv_icon);
            TextView hint = (TextView) _$_findCachedViewById(ViewIds.tv_description);
            icon.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            hint.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            if (i != 0) {
                icon.setImageResource(HINT_ICONS[i]);
                hint.setText(HINT_TEXTS[i]);
            }
        });
    }

    public PhotoAssistantPreferences getAssistantPrefs() {
        return ((CoreComponentImpl) Injector.obtainBaseComponent()).photoAssistancePrefs.get();
    }

    /**
     * Returns null when there is no view yet. Found views stay cached until onDestroyView.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
