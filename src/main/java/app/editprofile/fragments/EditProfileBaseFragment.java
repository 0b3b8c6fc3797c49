/*
 * Base for edit-profile pages. On start it sets the back arrow and the page title, registers
 * itself as the host activity's current fragment and calls update so subclasses refresh their
 * rows. It also provides helpers for comma-joining text and for reaching the host activity.
 */
package app.editprofile.fragments;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.List;

import app.base.handlers.BaseFragment;
import app.editprofile.EditProfileHost;
import app.editprofile.Refreshable;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public abstract class EditProfileBaseFragment extends BaseFragment implements Refreshable {
    public static final int NO_VALUE = 0;

    /**
     * Skips null and empty strings, so joins built from the list have no blank parts.
     */
    public void addIfNotEmpty(String value, List<String> list) {
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    /**
     * Returns null for a null list. Empty entries are dropped, and a comma goes before each kept
     * entry after the first: ["a", "", "b"] gives "a, b".
     */
    public String joinWithComma(List<String> list) {
        String prefixed;
        String part;
        Iterator<String> it = null;
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (it == null) {
                it = list.iterator();
            }
            if (!it.hasNext()) {
                return sb.toString();
            }
            String next = it.next();
            if (TextUtils.isEmpty(next)) {
                part = "";
            } else {
                if (sb.length() >= 1) {
                    prefixed = ", " + next;
                } else {
                    prefixed = next;
                }
                part = prefixed;
            }
            sb.append(part);
        }
    }

    /**
     * Varargs form of the same rule: empty values are skipped, and a comma separates the kept
     * ones.
     */
    public String joinAll(String... values) {
        String part;
        StringBuilder sb = new StringBuilder();
        com.annimon.stream.Stream of = com.annimon.stream.Stream.of(values);
        while (of.iterator().hasNext()) {
            String value = (String) of.iterator().next();
            if (TextUtils.isEmpty(value)) {
                part = "";
            } else {
                if (sb.length() >= 1) {
                    value = ", " + value;
                }
                part = value;
            }
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Null when the fragment is detached or the activity is not an EditProfileHost; callers cast
     * the result straight to EditProfileActivity.
     */
    public EditProfileHost getEditProfileHost() {
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof EditProfileHost)) {
            return null;
        }
        return (EditProfileHost) activity;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(getHomeIndicator());
        super.onStart();
        // The title and currentFragment are set before update runs, so update works against this
        // page as the current one.
        getActivity().setTitle(getFragmentTitle());
        ((EditProfileActivity) getEditProfileHost()).currentFragment = this;
        // Runs on every start, so rows are refreshed each time the page comes back to the
        // foreground.
        update();
    }

    /**
     * Subclasses may override this to use another up-arrow drawable.
     */
    public int getHomeIndicator() {
        return R.drawable.ic_arrow_back_gray;
    }

    @Override // app.editprofile.Refreshable
    public void update() {
    }
}
