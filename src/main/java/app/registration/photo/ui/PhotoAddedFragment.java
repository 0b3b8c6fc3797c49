/*
 * Concrete photo-added screen built on the AndroidAnnotations view-binding classes. onCreate reads
 * the builder's arguments into fields and registers the fragment with its own change notifier, and
 * onCreateView inflates the layout. onViewCreated then fires that notifier, which calls
 * onViewChanged to look up views, wire the next and delete buttons and load the photo.
 * onDestroyView drops those views again, and the analytics referrer survives recreation through
 * the saved-state bundle.
 */
package app.registration.photo.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.registration.post.presenter.MainPhotoPresenter;
import app.registration.post.presenter.RegistrationStepConsumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity;

public final class PhotoAddedFragment extends PhotoAddedBaseFragment implements HasViews, OnViewChangedListener
{
    /**
     * Inflated layout; null before onCreateView and after onDestroyView.
     */
    public View rootView;
    public final OnViewChangedNotifier viewChangedNotifier;

    public PhotoAddedFragment() {
        this.viewChangedNotifier = new OnViewChangedNotifier();
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(final int n) {
        T t;
        // With no inflated root there is nothing to search, so callers in onViewChanged must
        // handle null.
        if (this.rootView == null) {
            t = null;
        }
        else {
            t = (T)this.rootView.findViewById(n);
        }
        return t;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // this fragment's notifier is the current one while the base classes are created
        final OnViewChangedNotifier viewChangedNotifier = this.viewChangedNotifier;
        // replaceNotifier returns the notifier that was current before, so it can be put back once
        // this fragment's setup is done.
        final OnViewChangedNotifier instance = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Registers on the notifier that is current at this point, which is this fragment's own,
        // so notifyViewChanged later reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        final Bundle arguments = this.getArguments();
        // Arguments come from PhotoAddedFragmentBuilder. Each key is applied only when present, so
        // an absent key leaves the field at its default.
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                this.showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                this.screenReferrer = arguments.getString("gaSource");
            }
            if (arguments.containsKey("photoUrl")) {
                this.photoUrl = arguments.getString("photoUrl");
            }
            if (arguments.containsKey("male")) {
                this.male = arguments.getBoolean("male");
            }
        }
        // Saved state wins over the argument value for screenReferrer, even when the saved value is
        // null.
        if (bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        // Puts the earlier notifier back, so registrations made after this point go to it rather
        // than to this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(instance);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = null;
        if (0 == 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            this.rootView = layoutInflater.inflate(R.layout.fragment_photo_added, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing view references lets the old hierarchy be collected while the fragment instance
        // lives on, for example on the back stack.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;

        this.photoView = null;
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Written under the same key that onCreate reads from a saved bundle, which is how the
        // restored value overrides the argument.
        bundle.putString("gaSource", this.screenReferrer);
    }

    @Override
    public void onViewChanged(final HasViews hasViews) {
        // Runs once per view creation, after the root is inflated; any id the layout lacks comes
        // back null.
        this.toolbar = hasViews.internalFindViewById(R.id.toolbar);
        this.appBarLayout = hasViews.internalFindViewById(R.id.app_bar_layout);

        this.photoView = hasViews.internalFindViewById(R.id.iv_logo);

        final View nextView = hasViews.internalFindViewById(R.id.btn_next);
        final View deleteView = hasViews.internalFindViewById(R.id.tv_delete);
        // A listener is set only for a button the layout actually contains.
        if (nextView != null) {
            // Goes through the presenter's view and its host activity, so the host must be a
            // PostRegistrationActivity or the cast fails.
            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    ((PostRegistrationActivity)((PhotoAddedBaseFragment)PhotoAddedFragment.this.presenter.view).getHostActivity()).showAddDescription();
                }
            });
        }
        if (deleteView != null) {
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final MainPhotoPresenter presenter = PhotoAddedFragment.this.presenter;
                    final Photo mainPhoto = presenter.mainPhoto;
                    // Nothing happens until the presenter has a main photo to delete.
                    if (mainPhoto != null) {
                        // Kept in the presenter's disposables so the request can be cancelled
                        // along with them. Success goes to RegistrationStepConsumer and errors go
                        // to the presenter's onError.
                        presenter.disposables.add(presenter.requestFactory.deleteUserPhoto(mainPhoto).subscribe(new RegistrationStepConsumer(presenter), throwable -> presenter.onError(throwable)));
                    }
                }
            });
        }
        this.setToolbar();
        final ImageRequestBuilder<Drawable> load = ImageLoader.with(this).load(this.photoUrl);
        // Placeholder is chosen by the male flag read from the arguments.
        load.placeholder((this.male ? R.drawable.placeholder_male : R.drawable.placeholder_female));
        load.into(this.photoView);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged after the base class has handled the new view.
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    public static class PhotoAddedFragmentBuilder extends FragmentBuilder<PhotoAddedFragmentBuilder, PhotoAddedBaseFragment>
    {
        @Override
        public PhotoAddedBaseFragment build() {
            // Creates the concrete subclass with the collected arguments, which its onCreate reads
            // back.
            PhotoAddedBaseFragment fragment_ = new PhotoAddedFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
        public PhotoAddedFragmentBuilder() {
        }
    }
}
