/*
 * Base fragment for the picker screen that shares the single AlbumHolder instance and clears its
 * album when destroyed. It caches looked-up child views by id, and keeps the menu item that the
 * thumbnail click listener shows or hides.
 */
package app.gallery.picker;

import android.view.MenuItem;
import android.view.View;

import app.base.handlers.BaseFragment;
import app.gallery.picker.album.AlbumHolder;

import java.util.HashMap;

public class PickerFragment extends BaseFragment implements PickerCallbacks {

    public final AlbumHolder albumHolder = AlbumHolder.Companion.instance();
    public boolean active = true;
    public MenuItem item;
    public HashMap viewCache;


    @Override
    public int getFragmentTitle() {
        // Returns 0 as the title value.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(albumHolder != null) {
            // The album is dropped here because the shared holder would otherwise keep it after
            // this fragment is gone.
            albumHolder.album = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if(cache != null) {
            // Cached views belong to the destroyed view tree, so they must be cleared before a new
            // view is created.
            cache.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }
        // When the fragment has no view, null is returned. A miss is looked up and stored, and a
        // stored null is looked up again on the next call.
        View view = (View) viewCache.get(i);
        if(view == null) {
            View mView = getView();
            if(mView == null){
                return null;
            }
            view = mView.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }


}
