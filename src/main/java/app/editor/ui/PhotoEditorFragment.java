/*
 * Hosts the photo editing screen: it binds its views by hand, loads the photo from uri into the
 * crop view, and switches between a free rectangular crop and a fixed oval crop with face hints
 * depending on photoAssistance. Callers must set uri and photoAssistance before the view is
 * created. In assisted mode onResume asks once whether to enable the assistant, and accepting
 * calls activatePhotoAssistance, which feeds the current bitmap to the face analyzer so
 * FaceResultObserver can update the hint views. Views are reached through binding, which is null
 * between onDestroyView and the next onCreateView.
 */
package app.editor.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.handlers.BaseFragment;
import app.core.ImageLoader;
import app.dialog.BaseMaterialDialogFragment;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.di.CoreComponent;
import pl.privozo.sympatia.R;
import app.gallery.ids.StringIds;
import app.resources.drawable.StyleResources;
import app.gallery.ids.ViewIds;
import app.gallery.picker.adapter.ThumbnailPickedListener;
import app.gallery.picker.binding.EditorBinding;
import app.prefs2.PhotoAssistantPreferences;
import app.recognition.bridge.AppInitializer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import pl.privozo.sympatia.recognition.MLKitFaceAnalyzer;

import unnamed.ActionClickListener;
import unnamed.CropClickListener;

/**
 * Photo editing screen: cropping, rotating and the optional face-based photo assistant.
 */
public class PhotoEditorFragment extends BaseFragment implements ThumbnailPickedListener {
    public final static int DEFAULT_RESULT = 0;

    /**
     * The localized original-photo label, set in onCreateView only when a context is present;
     * CropRestoreConsumer compares filter item names against it and throws while it is still null.
     */
    public String originalPhotoText;
    public EditorBinding binding;

    /**
     * Must be set before onCreateView; a null uri there throws before the image load starts.
     */
    public Uri uri;
    /**
     * Read through getBitmap, which throws while this is null; FilteredBitmapSource filters a
     * copy, so filters leave this bitmap as it is.
     */
    public Bitmap bitmap;

    /**
     * Declared with the wider type but created as MLKitFaceAnalyzer, and being final it stays one,
     * so the casts in activatePhotoAssistance hold.
     */
    public final AppInitializer faceAnalyzer = new MLKitFaceAnalyzer();

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    /**
     * Chooses assisted mode; read in onCreateView and onResume, so it must be set before the view
     * is created to affect crop shape, hints and the dialog.
     */
    public boolean photoAssistance;

    public PhotoEditorFragment() {
        super();
    }

    /**
     * Observes face results for the view's lifecycle, swaps the title for the hint and icon,
     * then analyses the current bitmap. Requires binding to be non-null.
     */
    public static void activatePhotoAssistance(PhotoEditorFragment fragment) {
        ((MLKitFaceAnalyzer) fragment.faceAnalyzer).getLiveData().observe(fragment.getViewLifecycleOwner(), new FaceResultObserver<>(fragment));
        // The hint text and icon replace the title, the reverse of the non-assisted layout set in
        // onCreateView.
        fragment.binding.tvDescription.setVisibility(View.VISIBLE);
        fragment.binding.ivIcon.setVisibility(View.VISIBLE);
        fragment.binding.tvTitle.setVisibility(View.GONE);
        if (fragment.getBitmap() != null) {
            ((MLKitFaceAnalyzer) fragment.faceAnalyzer).analyzeImage(fragment.getBitmap());
        }
    }

    @Override
    public int getFragmentTitle() {
        return StringIds.edit_photo_toolbar_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Each required view is looked up in turn, with id updated before every lookup, so when
        // one is missing the exception at the end names that view's resource.
        View view = inflater.inflate(R.layout.fragment_photo_editor, container, false);
        int id = ViewIds.btn_rotate_left;
        ImageButton btnRotateLeft = view.findViewById(id);
        if (btnRotateLeft != null) {
            id = ViewIds.btn_rotate_right;
            ImageButton btnRotateRight = view.findViewById(id);
            if (btnRotateRight != null) {
                id = ViewIds.cropImageView;
                CropImageView cropImageView = view.findViewById(id);
                if (cropImageView != null) {
                    id = ViewIds.iv_back;
                    ImageView ivBack = view.findViewById(id);
                    if (ivBack != null) {
                        id = ViewIds.iv_icon;
                        ImageView ivIcon = view.findViewById(id);
                        if (ivIcon != null) {
                            id = ViewIds.rotate_layout;
                            LinearLayout rotateLayout = view.findViewById(id);
                            if (rotateLayout != null) {
                                id = ViewIds.rvFilters;
                                RecyclerView rvFilters = view.findViewById(id);
                                if (rvFilters != null) {
                                    id = ViewIds.tv_description;
                                    TextView tvDescription = view.findViewById(id);
                                    if (tvDescription != null) {
                                        id = ViewIds.tv_next;
                                        TextView tvNext = view.findViewById(id);
                                        if (tvNext != null) {
                                            id = ViewIds.tv_pad;
                                            TextView tvPad = view.findViewById(id);
                                            if (tvPad != null) {
                                                id = ViewIds.tv_title;
                                                TextView tvTitle = view.findViewById(id);
                                                if (tvTitle != null) {
                                                    // Built only once every looked-up view is found;
                                                    // every later step reaches views through it.
                                                    binding =
                                                            new EditorBinding((ConstraintLayout) view, btnRotateLeft, btnRotateRight, cropImageView, ivBack,
                                                                              ivIcon, rotateLayout, rvFilters, tvDescription, tvNext, tvPad, tvTitle);

                                                    // Assisted mode with the assistant preference active
                                                    // shows the hint area in place of the title; every
                                                    // other case hides the icon and description and
                                                    // keeps the title.
                                                    if (photoAssistance && (boolean) getAssistantPrefs().active().get()) {
                                                        binding.tvTitle.setVisibility(View.GONE);
                                                    } else {
                                                        binding.tvDescription.setVisibility(View.GONE);
                                                        binding.ivIcon.setVisibility(View.GONE);
                                                    }
                                                    binding.tvNext.setOnClickListener(new CropClickListener(0, this));
                                                    binding.ivBack.setOnClickListener(new CropClickListener(1, this));
                                                    // The window-change listener is attached only in
                                                    // assisted mode.
                                                    if (photoAssistance) {
                                                        binding.cropImageView.setOnCropWindowChangedListener(new CropWindowChangeListener(this));
                                                    }
                                                    Context context = getContext();

                                                    // Without a context the label, image load, crop
                                                    // shape and rotate buttons are all skipped, yet the
                                                    // bound root is still returned.
                                                    if (context != null) {
                                                        String content = context.getString(StringIds.original_photo);
                                                        originalPhotoText = content;
                                                        binding.cropImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                                                        // Checked only here, so an unset uri throws after
                                                        // binding has already been built.
                                                        if (uri == null) {
                                                            throw new UninitializedPropertyAccessException("lateinit property uri has not been initialized");
                                                        }
                                                        // Glide loads the uri as a centre-cropped bitmap
                                                        // with disk caching and hands it to
                                                        // FilterPreviewTarget.
                                                        ImageLoader.with(this).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).load(uri).centerCrop().into(new FilterPreviewTarget(this));

                                                        // Assisted mode locks the crop to a fixed-ratio
                                                        // oval; otherwise the user gets a free rectangle.
                                                        if (photoAssistance) {
                                                            binding.cropImageView.setFixedAspectRatio(true);
                                                            binding.cropImageView.setCropShape(CropImageView.CropShape.OVAL);
                                                        } else {
                                                            binding.cropImageView.setFixedAspectRatio(false);
                                                            binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                                                        }
                                                        binding.btnRotateLeft.setOnClickListener(new ActionClickListener(3, this));
                                                        binding.btnRotateRight.setOnClickListener(new ActionClickListener(4, this));
                                                    }
                                                    return binding.getRoot();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped along with the view; anything reading binding after this, including
        // activatePhotoAssistance, would throw.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only in assisted mode while the asked preference is false; asked is set true right
        // after show(), so the dialog appears once whatever the user answers.
        if (photoAssistance && !(Boolean) getAssistantPrefs().asked().get() &&
                !(Boolean) getAssistantPrefs().asked().get()) {
            ContextThemeWrapper c =
                    new ContextThemeWrapper(this.requireActivity(), StyleResources.ThemeOverlay_AppCompat_Dark);

            Resources res = this.getResources();
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(c);
            // Base styling is applied to the builder before the texts and buttons are set.
            BaseMaterialDialogFragment.createBuilder(res, dialog);
            // Neither cancelable nor dismissed by outside taps, so the user must press yes or no;
            // only yes is wired, to AssistantDialogCallback.
            dialog.title(StringIds.assistant_dialog_title)
                  .content(StringIds.assistant_dialog_desc)
                  .cancelable(false)
                  .canceledOnTouchOutside(false)
                  .negativeText(StringIds.no)
                  .positiveText(StringIds.yes)
                  .onPositive(new AssistantDialogCallback(this))
                  .show();
            getAssistantPrefs().asked().put(true);
        }
    }

    /**
     * Fetched from the base component on every call. The component must be an CoreComponentImpl,
     * or the cast fails.
     */
    public PhotoAssistantPreferences getAssistantPrefs() {
        CoreComponent c = Injector.obtainBaseComponent();
        return((CoreComponentImpl) c).photoAssistancePrefs.get();
    }

    /**
     * Never returns null; with no bitmap set it throws the same uninitialized-property error used
     * for the fragment's other required fields.
     */
    public Bitmap getBitmap() {
        if (bitmap != null) {
            return bitmap;
        } else {
            throw new UninitializedPropertyAccessException("lateinit property bitmap has not been initialized");
        }
    }
}
