package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.assistant.camera.MainPhotoTest.Media;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.PhotoMethods;
import stub.server.Store;

/** J6-J8: the own photos, from the edit profile screen: the grid, adding photos, the photo pager. */
@RunWith(AppRunner.class)
public class OwnPhotosTest {
    @Rule public final AppStart app = new AppStart();

    private PhotoMethods photos;
    private boolean pendingMain;
    private String plazaCrop = "";

    private static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A member with an accepted main photo and two gallery photos opens the grid from the edit profile screen. */
    private void openGrid() {
        Store.User ola = app.server.store.addUser("ola", "ola@example.com", "secret1");
        photos = PhotoMethods.of(app.server);
        photos.add(ola, "main1", jpeg(50, 50), true).mainModeration = "accepted";
        PhotoMethods.Pic plaza = photos.add(ola, "plaza", jpeg(60, 40), false);
        plaza.moderation = "accepted";
        plaza.crop = plazaCrop;
        plaza.angle = plazaCrop.isEmpty() ? "0" : "1";
        photos.add(ola, "gory", jpeg(40, 60), false);
        if (pendingMain) {
            photos.add(ola, "nowe", jpeg(50, 50), true);
        }
        app.logIn(ola);
        app.launch();
        ((AHBottomNavigation) app.activity().findViewById(R.id.bottom_navigation)).setCurrentItem(4);
        app.settle();
        click(R.id.ib_edit_profile);
        click(R.id.cl_edit_photos);
        assertEquals("EditPhotosActivity_", app.activity().getClass().getSimpleName());
    }

    private View view(int id) {
        return app.activity().getWindow().getDecorView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        app.settle();
    }

    private View cell(int position) {
        return ((RecyclerView) view(R.id.asset_grid)).findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> md5s() {
        List<String> md5s = new ArrayList<>();
        for (PhotoMethods.Pic pic : photos.photos("ola")) {
            md5s.add(pic.md5);
        }
        return md5s;
    }

    /** J6: the grid shows the main photo and the gallery; a long press selects a photo, the bin deletes it. */
    @Test
    public void gridShowsOwnPhotosAndDeletesSelected() {
        openGrid();
        assertTrue(app.server.calls.contains("getMyPhotos"));
        assertTrue(app.texts().contains("Czeka na akceptację"));
        cell(4).findViewById(R.id.iv_Photo).performLongClick();
        app.settle();
        click(R.id.btn_remove_items);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        assertEquals(Arrays.asList("main1", "plaza"), md5s());
    }

    /** Deleting with nothing selected only tells so. */
    @Test
    public void emptySelectionIsNotDeleted() {
        openGrid();
        shadowOf(app.activity()).clickMenuItem(R.id.menu_add_photo);
        app.settle();
        view(R.id.btn_remove_items).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Zaznacz osoby, które chcesz usunąć", ((TextView) view(R.id.snackbar_text)).getText().toString());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        app.settle();
        assertEquals(3, md5s().size());
    }

    /** J7: two photos of the device's album, added from the grid's placeholder, are uploaded to the gallery. */
    @Test
    public void addsTwoPhotosFromTheDevice() throws IOException {
        openGrid();
        shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Media.photos = new File[]{new File(app.activity().getCacheDir(), "a.jpg"), new File(app.activity().getCacheDir(), "b.jpg")};
        for (int i = 0; i < 2; i++) {
            try (FileOutputStream out = new FileOutputStream(Media.photos[i])) {
                out.write(jpeg(30 + i, 20));
            }
        }
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        cell(2).findViewById(R.id.rootView).performClick();
        app.settle();
        assertEquals("AlbumsPickerActivity_", app.activity().getClass().getSimpleName());
        ((RecyclerView) view(R.id.rvAlbumsLocal)).getChildAt(0).performClick();
        app.settle();
        ((RecyclerView) view(R.id.recyclerView)).getChildAt(0).performClick();
        ((RecyclerView) view(R.id.recyclerView)).getChildAt(1).performClick();
        shadowOf(app.activity()).clickMenuItem(R.id.next);
        app.settle();
        Set<Integer> widths = new HashSet<>();
        for (PhotoMethods.Pic pic : photos.photos("ola").subList(3, 5)) {
            widths.add(BitmapFactory.decodeByteArray(pic.bytes, 0, pic.bytes.length).getWidth());
        }
        assertEquals(new HashSet<>(Arrays.asList(30, 31)), widths);
        // the grid shows them, waiting for moderation
        assertEquals(3, Collections.frequency(app.texts(), "Czeka na akceptację"));
    }

    /** J8: a tap on a gallery photo opens the pager; its delete button deletes that photo. */
    @Test
    public void pagerDeletesThePhoto() {
        openGrid();
        cell(3).findViewById(R.id.iv_Photo).performClick();
        app.settle();
        GalleryViewPagerActivity pager = (GalleryViewPagerActivity) app.activity();
        pager.deleteFab.performClick();
        app.settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        assertEquals(Arrays.asList("main1", "gory"), md5s());
        assertEquals("EditPhotosActivity_", app.activity().getClass().getSimpleName());
    }

    /** J8: the floating menu's button opens the menu over the overlay, faded in. */
    @Test
    public void pagerMenuButtonShowsTheOverlay() {
        openGrid();
        cell(3).findViewById(R.id.iv_Photo).performClick();
        app.settle();
        GalleryViewPagerActivity pager = (GalleryViewPagerActivity) app.activity();
        // the menu's own button lies just under its icon
        pager.floatingMenu.getChildAt(pager.floatingMenu.indexOfChild(pager.floatingMenu.getMenuIconView()) - 1).performClick();
        app.settle();
        assertTrue(pager.floatingMenu.isOpened());
        assertEquals(View.VISIBLE, pager.overlayView.getVisibility());
        assertEquals(1f, pager.overlayView.getAlpha(), 0f);
    }

    /** J8: set as main fetches the photo into the editor; its result is uploaded as the new main photo. */
    @Test
    public void pagerSetsAPhotoAsMain() {
        openGrid();
        shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cell(3).findViewById(R.id.iv_Photo).performClick();
        app.settle();
        ((GalleryViewPagerActivity) app.activity()).setMainFab.performClick();
        app.settle();
        assertEquals("PhotoEditorActivity_", app.activity().getClass().getSimpleName());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        click(R.id.tv_next);
        assertEquals("EditPhotosActivity_", app.activity().getClass().getSimpleName());
        PhotoMethods.Pic main = photos.photos("ola").get(0);
        assertTrue(main.main);
        assertEquals("not_moderated", main.mainModeration);
        // plaza's 60x40 picture, cropped square by the editor
        Bitmap sent = BitmapFactory.decodeByteArray(main.bytes, 0, main.bytes.length);
        assertEquals(Arrays.asList(40, 40), Arrays.asList(sent.getWidth(), sent.getHeight()));
        assertEquals(Arrays.asList("main1", "plaza", "gory"), md5s().subList(1, 4));
        assertTrue(app.texts().contains("Zdjęcie główne czeka na akceptację (do 72 godzin)"));
    }

    /** A new main photo waiting for moderation, opened in the pager: withdraw asks and is confirmed. */
    private void withdrawPendingMain(boolean acceptedMeanwhile) {
        pendingMain = true;
        openGrid();
        PhotoMethods.Pic pending = photos.photos("ola").get(0);
        // without an accepted main photo the pending one is the grid's first photo
        cell(3).findViewById(R.id.iv_Photo).performClick();
        app.settle();
        GalleryViewPagerActivity pager = (GalleryViewPagerActivity) app.activity();
        assertEquals(View.GONE, pager.deleteFab.getVisibility());
        if (acceptedMeanwhile) {
            pending.mainModeration = "accepted";
        }
        pager.withdrawFab.performClick();
        app.settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
    }

    /** J8: withdrawing the new main photo from moderation brings the accepted one back. */
    @Test
    public void pagerWithdrawsThePendingMainPhoto() {
        withdrawPendingMain(false);
        List<PhotoMethods.Pic> pics = photos.photos("ola");
        assertEquals(Arrays.asList("main1", "nowe", "plaza", "gory"), md5s());
        assertTrue(pics.get(0).main && !pics.get(1).main);
        assertEquals("accepted", pics.get(0).mainModeration);
    }

    /** A main photo moderated meanwhile can no longer be withdrawn: the app says so. */
    @Test
    public void moderatedMainPhotoIsNotWithdrawn() {
        withdrawPendingMain(true);
        assertTrue(app.texts().contains("Zdjęcie zostało już sprawdzone, nie można go wycofać."));
        assertEquals("nowe", md5s().get(0));
    }

    /** The main photo cannot be set as main again: its button is hidden and does nothing. */
    @Test
    public void mainPhotoIsNotSetAsMainAgain() {
        openGrid();
        cell(0).findViewById(R.id.ivMainPhoto).performClick();
        app.settle();
        GalleryViewPagerActivity pager = (GalleryViewPagerActivity) app.activity();
        assertEquals(View.GONE, pager.setMainFab.getVisibility());
        assertEquals(View.GONE, pager.withdrawFab.getVisibility());
        pager.setMainFab.performClick();
        app.settle();
        assertEquals("GalleryViewPagerActivity_", app.activity().getClass().getSimpleName());
        assertFalse(app.server.calls.contains("setMainPhoto"));
    }

    /** J8: a photo the server holds cropped and turned shows reset crop; the reset sends an empty transform. */
    @Test
    public void pagerResetsTheCrop() {
        plazaCrop = "10-0-40-40";
        openGrid();
        PhotoMethods.Pic plaza = photos.photos("ola").get(1);
        cell(3).findViewById(R.id.iv_Photo).performClick();
        app.settle();
        GalleryViewPagerActivity pager = (GalleryViewPagerActivity) app.activity();
        pager.floatingMenu.open(false);
        app.settle();
        assertEquals(View.VISIBLE, pager.resetFab.getVisibility());
        pager.resetFab.performClick();
        app.settle();
        assertTrue(app.server.calls.contains("editUserPhoto"));
        assertEquals("", plaza.crop);
        assertEquals("0", plaza.angle);
        assertEquals("EditPhotosActivity_", app.activity().getClass().getSimpleName());
    }
}
