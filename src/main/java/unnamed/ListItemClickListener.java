package unnamed;

import android.view.View;

import java.util.Objects;

import app.editor.ui.CropRestoreConsumer;
import app.editor.ui.FilteredBitmapSource;
import app.editor.ui.PhotoEditorFragment;
import app.gallery.filter.FilterItem;
import app.gallery.albums.LocalAlbumsFragment;
import app.gallery.picker.adapter.AlbumAdapter;
import app.gallery.picker.adapter.AlbumPickedListener;
import app.gallery.picker.adapter.ThumbnailAdapter;
import app.gallery.picker.adapter.ThumbnailPickedListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.gallery.model.Album;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

/* Click handler for an item at a given index; caseIndex selects the owner kind. */
public final class ListItemClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Fixed when the listener is created. Cases 0 and 1 use it as a list position, and case 2
     * boxes it as an Integer.
     */
    public final int index;
    public final Object owner;

    public ListItemClickListener(int caseIndex, int index, Object owner) {
        this.caseIndex = caseIndex;
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                AlbumAdapter albumAdapter = (AlbumAdapter) this.owner;
                AlbumPickedListener albumPickedListener = albumAdapter.albumPickedListener;
                // index must still be a valid position in albums at click time, not just when the
                // listener was made.
                Album album = albumAdapter.albums.get(this.index);
                ((LocalAlbumsFragment) albumPickedListener).onAlbumPicked(album);
                return;
            case 1:
                ThumbnailAdapter thumbnailAdapter = (ThumbnailAdapter) this.owner;
                ThumbnailPickedListener thumbnailPickedListener = thumbnailAdapter.thumbnailPickedListener;
                FilterItem filterItem = thumbnailAdapter.filters.get(this.index);
                PhotoEditorFragment photoEditorFragment = (PhotoEditorFragment) thumbnailPickedListener;
                Objects.requireNonNull(photoEditorFragment);
                Intrinsics.checkNotNullParameter(filterItem, "filter");
                io.reactivex.rxjava3.disposables.CompositeDisposable bag = photoEditorFragment.disposables;
                FilteredBitmapSource filteredBitmapSource = new FilteredBitmapSource<>(photoEditorFragment, filterItem);
                // The filtered result is observed on the Android main thread, and the subscription
                // joins the fragment's disposables.
                bag.add(new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(filteredBitmapSource).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CropRestoreConsumer(photoEditorFragment, filterItem)));
                return;
            case 2:
                ((Function1) this.owner).invoke(Integer.valueOf(this.index));
                return;
            case 3:
                ((ChatPresenterImpl) ((ChatFragment) this.owner).presenter).onVideoChatClicked();
                return;
            default:
                throw null;
        }
    }
}
