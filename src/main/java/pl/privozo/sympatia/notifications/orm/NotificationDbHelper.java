/*
 * Keeps one shared OrmLite helper for the SQLite file "notification.db" at schema version 1, and
 * counts its users. getHelper builds a new helper when there is none or the current one is closed,
 * and each call adds one to openCount. close subtracts one, and only the call that brings the
 * count to zero closes the database and clears the instance. Both methods lock the same class
 * monitor, so counting and replacing the instance never interleave. Every getHelper must be paired
 * with exactly one close. The entity list drives both table creation and the upgrade, which drops
 * every table and recreates it, losing all stored rows.
 */
package pl.privozo.sympatia.notifications.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.annotation.Keep;

import app.analytics.Analytics;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

import pl.privozo.sympatia.notifications.model.FavoritePush;
import pl.privozo.sympatia.notifications.model.FavouritePushContent;
import pl.privozo.sympatia.notifications.model.MessagePush;
import pl.privozo.sympatia.notifications.model.MessagePushContent;
import pl.privozo.sympatia.notifications.model.PushNewMatch;
import pl.privozo.sympatia.notifications.model.PushNewProfileVisit;
import pl.privozo.sympatia.notifications.model.SuspendedUser;
import pl.privozo.sympatia.notifications.model.User;

public class NotificationDbHelper extends OrmLiteSqliteOpenHelper {
    public static final String tag = NotificationDbHelper.class.getSimpleName();

    public static NotificationDbHelper instance = null;
    /**
     * Number of getHelper calls not yet matched by a close; reset to zero whenever a fresh helper
     * is built.
     */
    public static final AtomicInteger openCount = new AtomicInteger(0);

    @Keep
    private NotificationDbHelper(Context context) {
        super(context, "notification.db", null, 1);
    }

    /**
     * Tables are created and dropped in this order, and an entity gets a table only if it is
     * listed here.
     */
    @SuppressWarnings("rawtypes")
    public static Class[] entityClasses = {
            MessagePush.class,
            MessagePushContent.class,
            FavoritePush.class,
            FavouritePushContent.class,
            User.class,
            PushNewMatch.class,
            SuspendedUser.class,
            PushNewProfileVisit.class,
    };

    /**
     * Example: two callers get the helper, so the count is 2; the first close makes it 1 and the
     * database stays open, and the second makes it 0 and closes it. The isOpen check replaces a
     * helper that was closed some other way instead of handing it out again.
     */
    public static synchronized NotificationDbHelper getHelper(Context context) {
        if (instance == null || !instance.isOpen()) {
            instance = new NotificationDbHelper(context);
            openCount.set(0);
        }
        openCount.incrementAndGet();
        return instance;
    }

    @Override
    public void close() {
        synchronized (NotificationDbHelper.class) {
            if (openCount.decrementAndGet() == 0) {
                try {
                    super.close();
                } catch (Exception e) {
                    // A failed close is only reported, and the instance is still cleared, so the
                    // next getHelper builds a new helper.
                    Analytics.logException(new Exception("Failed to close DB", e));
                }
                instance = null;
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            Log.i(tag, "creating notification database tables");
            for (Class clazz : entityClasses) {
                // createTableIfNotExists makes a second pass harmless, which onUpgrade relies on
                // when it calls onCreate. An exception stops the loop, and the remaining tables
                // are not created; it is logged and not rethrown, so the database opens with only
                // the tables made so far.
                TableUtils.createTableIfNotExists(connectionSource, clazz);
            }
        }
        catch(SQLException e) {
            Log.e(tag, "Can't create database", e);
            Analytics.logException(e);
        }
    }

    @Override
    public void onUpgrade(
            SQLiteDatabase sqLiteDatabase,
            ConnectionSource connectionSource,
            int oldVersion,
            int newVersion) {
        try {
            Log.v(tag, "Updating notification database tables");
            for (Class clazz : entityClasses) {
                // With ignoreErrors set to true, a table that does not exist is skipped instead of
                // aborting the upgrade; rows are dropped, not migrated.
                TableUtils.dropTable(connectionSource, clazz, true);
            }
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            Log.e(tag, "Unable to upgrade notification database", e);
            Analytics.logException(e);
        }
    }
}
