/*
 * Report-user screen that holds the reported username, the chosen reason and a block flag, which
 * the report dialog's click listener reads when it sends the request. Views are found through a
 * lazily built id-to-view cache that is emptied whenever the view hierarchy is destroyed.
 */
package app.report;

import app.base.handlers.StringIds;
import android.os.Bundle;
import android.view.View;

import app.base.handlers.BaseFragment;
import app.di.CoreComponentImpl;
import app.di.Injector;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public class ReportUserFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public String reason;
    public String reportedUsername;
    public boolean isBlocked = false;
    public HashMap cachedViews;

    @Override
    public String getGaScreenName() {
        return "Abuse_Questionnaire";
    }

    @Override
    public int getFragmentTitle() {
        return StringIds.title_activity_report_user;
    }

    /**
     * Returns the reason, or throws an uninitialized-property exception if nothing has set it yet,
     * so it must be assigned before the report is sent.
     */
    public String getReason() {
        String reason = this.reason;
        if (reason != null) {
            return reason;
        }
        Intrinsics.throwUninitializedPropertyAccessException("reason");
        throw null;
    }

    /**
     * Same rule as getReason: throws if the username was never set.
     */
    public String getReportedUsername() {
        String reportedUsername = this.reportedUsername;
        if (reportedUsername != null) {
            return reportedUsername;
        }
        Intrinsics.throwUninitializedPropertyAccessException("reportedUsername");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((CoreComponentImpl) Injector.obtainBase().component).inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views from a destroyed hierarchy being handed back after the
        // view is recreated.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks the id up in the cache, then in the root view, storing what it finds. Returns null
     * when the fragment has no view. An id absent from the layout is cached as null and looked up
     * again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }
        View view = (View) this.cachedViews.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.cachedViews.put(i, view);
        }
        return view;
    }
}
