/*
 * Opens the draft_messages database that holds the Draft table, through one shared,
 * reference-counted helper. Callers pair each getInstance with one close; only the last close
 * shuts the connection and clears the singleton, so the next getInstance builds a new one.
 * getInstance and close both lock the class monitor, so they never interleave.
 */
package pl.privozo.sympatia.messenger.drafts.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.analytics.Analytics;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

public class DraftDbHelper extends OrmLiteSqliteOpenHelper {

    public static final String TAG = DraftDbHelper.class.getSimpleName();

    public static final AtomicInteger openCount = new AtomicInteger();
    public static DraftDbHelper instance;

    @Keep
    private DraftDbHelper(Context context) {
        // Schema version 2; raising it runs onUpgrade on existing databases.
        super(context, "draft_messages.db", null, 2);
    }

    public static synchronized DraftDbHelper getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new DraftDbHelper(context);
        }

        openCount.incrementAndGet();
        return instance;
    }

    @Override
    public void close() {
        synchronized (DraftDbHelper.class) {
            // Earlier closes only lower the count, leaving the connection open for other holders.
            if (openCount.decrementAndGet() == 0) {
                super.close();

                instance = null;
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            Log.i(TAG, "creating draft message database table");
            TableUtils.createTable(connectionSource, Draft.class);
        } catch (SQLException e) {
            Log.e(TAG, "Can't create database", e);
            // Errors are logged and reported but not rethrown, so opening goes on without the
            // table.
            Analytics.logException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            Log.v(TAG, "Updating draft database table");
            // Any version change drops the table, discarding stored drafts, then recreates it;
            // true ignores errors such as the table being absent.
            TableUtils.dropTable(connectionSource, Draft.class, true);
            onCreate(db, connectionSource);
        } catch (SQLException e) {
            Log.e(TAG, "Unable to update draft database", e);
            Analytics.logException(e);
        }
    }
}
