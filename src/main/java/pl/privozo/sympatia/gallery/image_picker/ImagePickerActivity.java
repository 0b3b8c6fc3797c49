/*
 * Hosts the image picker: on a fresh start it creates an ImagePickerFragment, puts the multiMode
 * flag into its arguments under "multiMode", and adds it to the ViewIds.container view. The flag
 * defaults to true, and a subclass may change it before this onCreate runs. The fragment receives
 * whatever value the flag holds at that moment.
 */
package pl.privozo.sympatia.gallery.image_picker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.picker.mvp.Presenter;
import app.gallery.ids.ViewIds;
import app.gallery.picker.ImagePickerFragment;
import app.gallery.picker.album.AlbumHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.androidannotations.api.builder.FragmentBuilder;

import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView;

public class ImagePickerActivity extends BaseAnimatedActivityView {

    public final AlbumHolder albumStore = AlbumHolder.Companion.instance();

    public boolean multiMode = true;

    static {
        new Companion(null);
    }

    @Override
    public Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment it already holds, and adding here would stack a second picker on top.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            int containerId = ViewIds.container;
            FragmentBuilder builder = new ImagePickerFragment.ImagePickerFragmentBuilder();
            boolean multiMode = this.multiMode;
            builder.args().putBoolean("multiMode", multiMode);
            Fragment fragment = new ImagePickerFragment();
            fragment.setArguments(builder.args());
            transaction.add(containerId, fragment).commit();
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
