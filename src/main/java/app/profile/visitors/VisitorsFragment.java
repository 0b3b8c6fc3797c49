/*
 * Fragment showing the list of visitors. It builds a VisitorsPresenter bound to itself and calls
 * loadUsers with true on refresh and with false when more data is wanted. It hands each batch,
 * together with a fresh NoUsersFragment, to the base class's empty-or-update step. It also
 * supplies its title and screen names, plus an id-to-view cache that is filled lazily and cleared
 * when the view is destroyed.
 */
package app.profile.visitors;

import android.view.View;

import app.picker.mvp.Presenter;
import app.mobile.main.feature.R;
import app.ui.bingo.contract.BaseUserListFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pl.privozo.sympatia.api.model.User;

/**
 * This Fragment presents list of users that visited the current user.
 */
public class VisitorsFragment extends BaseUserListFragment implements VisitorsView {
    /**
     * Created presenter.
     */
    public VisitorsPresenter presenter;
    public HashMap viewCache;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void initPresenter() {
        // Must run before onRefresh, loadMoreData or getPresenter; until then the presenter is
        // null.
        presenter = new VisitorsPresenter(this);
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    public void updateUsers(final ArrayList<User> users, final boolean isFirstPage) {
        showEmptyFragmentOrUpdate(users, new NoUsersFragment(), isFirstPage);
    }

    @Override
    public String getParentViewName() {
        return "OdwiedziliCi\u0119";
    }

    @Override
    public int getFragmentTitle() {
        return R.string.navigation_menu_visits;
    }

    @Override
    public String getGaScreenName() {
        return "Visits_They_Visited_You";
    }

    @Override
    public void onRefresh() {
        // Differs from loadMoreData only in the first argument, and both pass no filter.
        presenter.loadUsers(true, getPhotoSize(), null, false, false);
    }

    @Override
    public String gaSource() {
        return "odwiedzili cie";
    }

    @Override
    public void loadMoreData() {
        presenter.loadUsers(false, getPhotoSize(), null, false, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Checks the cache first and searches the root view only on a miss, storing what it finds. A
     * view that is not found is stored as null and searched for again on the next call. Returns
     * null while the fragment has no root view.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
