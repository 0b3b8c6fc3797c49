package app.assistant.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import io.fotoapparat.Fotoapparat;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.PhotoMethods;
import stub.server.Store;

/** J10-J12: a main photo from the like gate, through the album picker, the camera with its assistant, and the editor. */
@RunWith(AppRunner.class)
public class MainPhotoTest {
    @Rule public final AppStart app = new AppStart();

    private View view(int id) {
        return app.activity().getWindow().getDecorView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        app.settle();
    }

    /** From another member's profile, a like without an own main photo offers one: the album picker, then its camera. */
    private void openCamera(Face face) {
        Store.User me = app.server.store.addUser("marek", "marek@example.com", "secret1");
        Store.User anna = app.server.store.addUser("anna", "anna@example.com", "secret2");
        anna.photoPaths.add(app.server.url() + "/photo/anna.jpg");
        app.logIn(me);
        app.launch();
        shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new ProfilesDetailsActivity_.IntentBuilder(app.activity()).userName("anna").start();
        app.settle();
        view(R.id.qab_bingo).findViewById(R.id.cl_content_holder).performClick();
        app.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_picture).performClick();
        app.settle();
        assertEquals("AlbumsPickerActivity_", app.activity().getClass().getSimpleName());
        click(R.id.fab_camera);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        FaceDetection.faces.clear();
        FaceDetection.faces.add(face);
        Fotoapparat.scene = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Fotoapparat.scene.eraseColor(Color.RED);
        app.settle();
    }

    private static Face face(float smile, float leftEye, float rightEye) {
        return new Face(new Rect(0, 0, 100, 100), smile, leftEye, rightEye, new PointF(30, 40), new PointF(70, 40));
    }

    @Test
    public void cameraWithAssistantGivesTheMainPhoto() {
        openCamera(face(0.9f, 0.8f, 0.75f));
        assertTrue(app.texts().contains("Świetne zdjęcie!"));
        click(R.id.v_camera_background);
        assertEquals("PhotoEditorActivity_", app.activity().getClass().getSimpleName());
        click(R.id.tv_next);
        assertEquals("ProfilesDetailsActivity_", app.activity().getClass().getSimpleName());
        PhotoMethods.Pic pic = PhotoMethods.of(app.server).photos("marek").get(0);
        assertTrue(pic.main);
        Bitmap sent = BitmapFactory.decodeByteArray(pic.bytes, 0, pic.bytes.length);
        // the camera's 40x30 picture, cropped square by the editor
        assertEquals(30, sent.getWidth());
        assertEquals(30, sent.getHeight());
    }

    /** Eyes count as open from 0.75 up: one eye below that asks for open eyes. */
    @Test
    public void assistantAsksForOpenEyes() {
        openCamera(face(0.9f, 0.74f, 0.9f));
        assertTrue(app.texts().contains("Otwórz oczy"));
    }
}
