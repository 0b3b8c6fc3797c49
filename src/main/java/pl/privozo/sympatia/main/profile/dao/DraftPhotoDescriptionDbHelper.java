/*
 * Keeps a single shared ORMLite SQLite helper for one table of PhotoDescriptionDraft rows in
 * draft_photo_desc.db. getInstance creates the helper on first use and counts each caller. close
 * decrements that count, and only the call that brings it to zero really closes the database and
 * clears the instance, so the next getInstance builds a fresh helper. Any schema version change
 * drops and recreates the table, so stored drafts do not survive an upgrade.
 */
package pl.privozo.sympatia.main.profile.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.annotation.Keep;

import app.analytics.Analytics;
import photo.gallery.draft.PhotoDescriptionDraft;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

public class DraftPhotoDescriptionDbHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Number of callers currently holding the helper; getInstance adds one and close removes one.
     */
    public final static AtomicInteger openCount = new AtomicInteger();
    public static final String TAG = DraftPhotoDescriptionDbHelper.class.getSimpleName();
    /**
     * Null until the first getInstance and again after the last close, so the next getInstance
     * creates a new helper.
     */
    public static DraftPhotoDescriptionDbHelper instance;

    @Keep
    private DraftPhotoDescriptionDbHelper(Context context) {
        // Schema version 3; opening a database with a lower stored version runs onUpgrade.
        super(context, "draft_photo_desc.db", null, 3);
    }

    /**
     * The shared helper; each call must be paired with one close, which closes the database when
     * the last holder closes it.
     */
    public static synchronized DraftPhotoDescriptionDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DraftPhotoDescriptionDbHelper(context);
        }
        openCount.incrementAndGet();
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            Log.i(TAG, "creating photo description draft database table");
            TableUtils.createTable(connectionSource, PhotoDescriptionDraft.class);
        } catch (SQLException e) {
            Log.e(TAG, "Can't create database", e);
            Analytics.logException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            Log.v(TAG, "Updating draft database table");
            // The true flag ignores errors, so the drop also works when the table does not exist
            // yet.
            TableUtils.dropTable(connectionSource, PhotoDescriptionDraft.class, true);
            onCreate(db, connectionSource);
        } catch (SQLException e) {
            Log.e(TAG, "Unable to update draft database", e);
            Analytics.logException(e);
        }
    }

    @Override
    public void close() {
        // Locks the same class monitor as the static synchronized getInstance, so the count and
        // instance never change halfway through a concurrent getInstance.
        synchronized (DraftPhotoDescriptionDbHelper.class) {
            if (openCount.decrementAndGet() == 0) {
                super.close();
                instance = null;
            }
        }
    }

}
