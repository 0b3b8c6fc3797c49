/*
 * Drives the main-photo flow end to end: log in without a main photo, like another member's
 * profile, follow the offered dialog to the album picker, then reach the photo editor either
 * through the camera or through a device album. openPicker does the shared setup and openCamera
 * builds on it, filling the static FaceDetection.faces list and Fotoapparat.scene before the
 * screen settles. The nested Media provider serves the static Media.photos files as media-store
 * rows, and it is registered only when openPicker is asked for device photos. Each test ends by
 * reading the uploaded picture back from PhotoMethods and checking its main flag and cropped size.
 */
package app.assistant.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
    /**
     * The tests call app.settle() after every action before looking anything up, so assertions see
     * the screen that the action led to.
     */
    @Rule public final AppStart app = new AppStart();

    private View view(int id) {
        // The lookup uses whatever activity is in front at the moment, so after a navigation the
        // same id resolves on the new screen; an id not on that screen gives null.
        return app.activity().getWindow().getDecorView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        app.settle();
    }

    /**
     * From another member's profile, a like without an own main photo offers one: the album picker
     * (the device's photos when the test gave some).
     */
    private void openPicker(boolean devicePhoto) throws IOException {
        // Only the other account gets a photo path, under the server's own url; the logged-in
        // account has none, and that is what makes the like offer a main photo.
        Store.User me = app.server.store.addUser("marek", "marek@example.com", "secret1");
        Store.User anna = app.server.store.addUser("anna", "anna@example.com", "secret2");
        anna.photoPaths.add(app.server.url() + "/photo/anna.jpg");
        app.logIn(me);
        app.launch();
        // The storage permission is granted on the application's shadow before the picker is
        // reached, so the flow below runs with that permission already held.
        shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (devicePhoto) {
            // Media.photos must be set before the provider is registered and queried, because
            // query reads the array without a null check.
            Media.photos = new File[]{new File(app.activity().getCacheDir(), "lato.jpg")};
            try (FileOutputStream out = new FileOutputStream(Media.photos[0])) {
                // The result is a 60x40 JPEG in the cache dir; the last test relies on its
                // 40-pixel height after the square crop.
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Registering Media under MediaStore.AUTHORITY sends the picker's media-store queries
            // to the provider below.
            Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        }
        new ProfilesDetailsActivity_.IntentBuilder(app.activity()).userName("anna").start();
        app.settle();
        // The like control sits inside the qab_bingo container, and its clickable part is
        // cl_content_holder.
        view(R.id.qab_bingo).findViewById(R.id.cl_content_holder).performClick();
        app.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_picture).performClick();
        app.settle();
        assertEquals("AlbumsPickerActivity_", app.activity().getClass().getSimpleName());
    }

    /** The picker's camera, with the assistant switched on, sees a 40x30 picture and this face. */
    private void openCamera(Face face) throws IOException {
        openPicker(false);
        click(R.id.fab_camera);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The list is cleared first so that exactly one face is seen, and both values are set
        // before settle so the first frame the camera handles uses them.
        FaceDetection.faces.clear();
        FaceDetection.faces.add(face);
        Fotoapparat.scene = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Fotoapparat.scene.eraseColor(Color.RED);
        app.settle();
    }

    private static Face face(float smile, float leftEye, float rightEye) {
        // The face box is 0..100 on both axes, and the three floats are smile, left eye and right
        // eye in that order; the two points are fixed for every test.
        return new Face(new Rect(0, 0, 100, 100), smile, leftEye, rightEye, new PointF(30, 40), new PointF(70, 40));
    }

    @Test
    public void cameraWithAssistantGivesTheMainPhoto() throws IOException {
        // The right eye at exactly 0.75 is the lowest value that still passes, per the boundary in
        // the next test.
        openCamera(face(0.9f, 0.8f, 0.75f));
        assertTrue(app.texts().contains("Świetne zdjęcie!"));
        click(R.id.v_camera_background);
        assertEquals("PhotoEditorActivity_", app.activity().getClass().getSimpleName());
        click(R.id.tv_next);
        assertEquals("ProfilesDetailsActivity_", app.activity().getClass().getSimpleName());
        // get(0) is the first photo the server holds for the logged-in account.
        PhotoMethods.Pic pic = PhotoMethods.of(app.server).photos("marek").get(0);
        assertTrue(pic.main);
        Bitmap sent = BitmapFactory.decodeByteArray(pic.bytes, 0, pic.bytes.length);
        // the camera's 40x30 picture, cropped square by the editor
        assertEquals(30, sent.getWidth());
        assertEquals(30, sent.getHeight());
    }

    /** Eyes count as open from 0.75 up: one eye below that asks for open eyes. */
    @Test
    public void assistantAsksForOpenEyes() throws IOException {
        // Only the left eye is at 0.74, one step under the limit, so a single closed eye is enough
        // to trigger the prompt.
        openCamera(face(0.9f, 0.74f, 0.9f));
        assertTrue(app.texts().contains("Otwórz oczy"));
    }

    /** The device's media store: the test's photos in the album "Aparat". */
    public static final class Media extends ContentProvider {
        /**
         * The field is static, so the test and the provider instance that Robolectric creates
         * share it.
         */
        public static File[] photos;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "title", "bucket_display_name", "date_added"});
            for (int i = 0; i < photos.length; i++) {
                // Ids start at 1, every row is in the one bucket "Aparat", and date_added rises by
                // one per row; with one photo this gives a single album holding a single image.
                cursor.addRow(new Object[]{i + 1L, photos[i].getPath(), photos[i].getName(), "foto", "Aparat", 1700000000L + i});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert gives no uri, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** J10/J11: a photo of the device's album, picked in the image picker, filtered in the editor. */
    @Test
    public void photoFromLocalAlbumOpensInTheEditor() throws IOException {
        openPicker(true);
        assertTrue(app.texts().contains("Aparat"));
        ((RecyclerView) view(R.id.rvAlbumsLocal)).getChildAt(0).performClick();
        // Tapping the first album opens the image picker for that album.
        app.settle();
        assertEquals("ImagePickerActivity_", app.activity().getClass().getSimpleName());
        ((RecyclerView) view(R.id.recyclerView)).getChildAt(0).performClick();
        app.settle();
        // The next menu item moves the picked image on to the editor.
        shadowOf(app.activity()).clickMenuItem(R.id.next);
        app.settle();
        assertEquals("PhotoEditorActivity_", app.activity().getClass().getSimpleName());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        ((RecyclerView) view(R.id.rvFilters)).getChildAt(1).performClick();
        // The filter at position 1, picked just above, is applied before tv_next sends the photo.
        click(R.id.tv_next);
        PhotoMethods.Pic pic = PhotoMethods.of(app.server).photos("marek").get(0);
        assertTrue(pic.main);
        // the album's 60x40 photo, cropped square
        assertEquals(40, BitmapFactory.decodeByteArray(pic.bytes, 0, pic.bytes.length).getHeight());
    }
}
