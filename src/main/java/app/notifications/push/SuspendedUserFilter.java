/*
 * Decides whether a push from a given user and type may be shown, using a process-wide set of
 * disabled types and per-user suspension rows kept in an ORMLite table. isUserAllowed checks the
 * set first and only then queries the rows through findSuspendedUsers; allowAllUsers deletes every
 * row for a type and then removes the type from the set.
 */
package app.notifications.push;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;

import app.analytics.Analytics;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import pl.privozo.sympatia.notifications.model.PushType.Type;
import pl.privozo.sympatia.notifications.model.SuspendedUser;
import pl.privozo.sympatia.notifications.orm.NotificationDbHelper;

public final class SuspendedUserFilter implements PushUserFilter {
    public final static String TAG = "x";

    // general filtering by push type
    public static HashSet<Type> disabledTypes = new HashSet<Type>();

    public Context context;

    public Context baseContext;

    public Object extra;

    public SuspendedUserFilter(@NonNull Context context) {
            this.context = context;
            baseContext = context;
    }

    public SuspendedUserFilter(@NonNull Context context, Object extra) {
            this.context = context;
            baseContext = context;
            this.extra = extra;
    }

    /**
     * A disabled type is rejected without touching the database; otherwise the user is allowed
     * only when no suspension row matches both username and type.
     */
    public boolean isUserAllowed(@NonNull String username, @NonNull Type type) {
        boolean isAllowed;
        if (disabledTypes.contains(type)) {
            isAllowed = false;
        } else {
            try {
                List<SuspendedUser> results = findSuspendedUsers(username, type);
                isAllowed = results.isEmpty();
            } catch (SQLException e) {
                Exception ex = new Exception("Unable to query user db.", e);
                Log.e(TAG, "", ex);
                Analytics.logException(ex);

                // A database error lets the push through, so a query failure never blocks a
                // notification.
                isAllowed = true;
            }
        }
        return isAllowed;
    }

    public void allowAllUsers(@NonNull Type type) {
        NotificationDbHelper helper = NotificationDbHelper.getHelper(context);

        Map<String, Object> queryParam = new HashMap<String, Object>();
        // Matches on type alone, so suspensions for every username of this type are removed.
        queryParam.put("type", type);

        try {
            Dao<SuspendedUser, Integer> dao = DaoManager.createDao(helper.getConnectionSource(),
                    SuspendedUser.class);
            List<SuspendedUser> results = dao.queryForFieldValues(queryParam);
            if (!results.isEmpty()) {
                dao.delete(results);
            }
        } catch (SQLException e) {
            Log.e(TAG, "", e);
            Analytics.logException(e);

        } finally {
            helper.close();
        }

        // Runs even when the delete failed, so the type is re-enabled in memory either way.
        disabledTypes.remove(type);
    }

    @NonNull
    public final List<SuspendedUser> findSuspendedUsers(@NonNull String username, @NonNull Type type) throws SQLException {
        NotificationDbHelper helper = NotificationDbHelper.getHelper(context);

        Map<String, Object> queryParam;
        queryParam = new HashMap<String, Object>();
        queryParam.put("username", username);
        queryParam.put("type", type);

        try {
            Dao<SuspendedUser, Integer> dao = DaoManager.createDao(helper.getConnectionSource(),
                    SuspendedUser.class);
            return dao.queryForFieldValues(queryParam);
        } catch (SQLException e) {
            Log.w(TAG, "Unable to find user records in db");
            throw e;
        } finally {
            helper.close();
        }
    }
}
