/*
 * Reads the latest saved draft between two users from a local database, optionally deleting every
 * draft for that pair. It decrypts the message before returning it and returns null when nothing
 * matches or SQL fails.
 */
package b2.b.a.s0.drafts;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import pl.privozo.sympatia.api.utils.EncryptionUtils;
import pl.privozo.sympatia.messenger.drafts.dao.Draft;
import pl.privozo.sympatia.messenger.drafts.dao.DraftDbHelper;

public final class DraftRepository implements DraftSource {
    public final Context context;

    /**
     * @param context {@link Context}
     */
    public DraftRepository(Context context) {
        this.context = context;
    }

    /*
     * Read and remove (if remove) draft from database between given users
     */
    public final String getSavedMessage(@NonNull String username, @NonNull String toUsername, boolean remove) {
        String draft = null;
        DraftDbHelper dbHelper = DraftDbHelper.getInstance(context);
        // The sender is matched by MD5 hash and the recipient by AES output, so stored rows must
        // use the same encodings for the query to find them.
        Map<String, Object> query = MapsKt.mapOf(new Pair<>("user", EncryptionUtils.md5(username)),
            new Pair<>("toUser", EncryptionUtils.aes(toUsername)));
        try {
            Dao<Draft, Long> draftsDao = DaoManager.createDao(dbHelper.getConnectionSource(), Draft.class);
            List<Draft> drafts = draftsDao.queryForFieldValues(query);
            // With several matches the last row returned wins. For example, three rows give the
            // third message, and with remove set all three are deleted.
            Draft latestDraft = CollectionsKt.lastOrNull(drafts);
            if (latestDraft != null) {
                draft = EncryptionUtils.deAes(latestDraft.message);
                if (remove) {
                    draftsDao.delete(drafts);
                }
            }
        } catch (SQLException se) {
            Log.w(DraftRepository.class.getSimpleName(), "Failed to load draft", se);
        } finally {
            // Runs on success, on no match and after an SQL failure, so the helper is closed on
            // each path.
            dbHelper.close();
        }
        return draft;
    }
}
