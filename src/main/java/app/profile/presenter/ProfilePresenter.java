/*
 * Presenter for a pager of user profiles. The constructor takes the request factory from the
 * app-wide component and builds a UserFeedPager for the given filter. It hands the pager a
 * UserListFunction, which feeds loaded users into the view's adapter. onResume fetches the current
 * user's main photo until a reply is stored, and onDestroy disposes the pager's subscriptions.
 */
package app.profile.presenter;

import java.util.Objects;

import javax.inject.Inject;

import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import app.gallery.ContextProvider;
import app.gallery.GalleryMarker;
import app.gallery.UserFeedPager;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.response.Responses;

public class ProfilePresenter implements GalleryMarker {
    public UserFeedPager dataSource;
    public CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    public ReactiveRequestFactory reactiveRequestFactory;
    public ContextProvider view;
    public static final String TAG = "y";
    public Responses.GetMyMainPhotoResponse mainPhotoResponse;

    public ProfilePresenter(ContextProvider contextProvider, UserFilter userFilter) {
        this.view = contextProvider;
        // The field is filled by hand from the component, not by injection. The casts require the
        // holder to contain these concrete component classes, otherwise they throw
        // ClassCastException.
        ReactiveRequestFactory reactiveRequestFactory = ((CoreComponentImpl) ((AppComponentImpl) AppComponentHolder.instance.component).coreComponent).getReactiveRequestFactory();
        Objects.requireNonNull(reactiveRequestFactory, "Cannot return null from a non-@Nullable component method");
        this.reactiveRequestFactory = reactiveRequestFactory;
        this.dataSource = new UserFeedPager(reactiveRequestFactory, contextProvider.getContext(), userFilter, new UserListFunction(this));
    }

    public void onDestroy() {
        this.dataSource.subscriptions.dispose();
    }

    public void onResume() {
        // This stays null until MainPhotoModerationListener stores a reply. ProfileErrorListener
        // ignores failures and leaves it null, so the next resume sends the request again.
        if (this.mainPhotoResponse == null) {
            this.disposables.add(this.reactiveRequestFactory.getMainPhoto().subscribe(new MainPhotoModerationListener(this), new ProfileErrorListener(this)));
        }
    }
}
