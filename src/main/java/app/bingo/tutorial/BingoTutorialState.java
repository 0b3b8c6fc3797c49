/*
 * Loads the Bingo tutorial's closed and liked flags from a private preferences file when
 * constructed, and keeps the fragment manager alongside them.
 */
package app.bingo.tutorial;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

public class BingoTutorialState {
    public boolean wasClosed;
    public boolean wasLiked;
    public FragmentManager fragmentManager;
    public SharedPreferences prefs;

    public BingoTutorialState(Context context, FragmentManager fm) {
        prefs = context.getSharedPreferences("BingoTutorialPrefs", Context.MODE_PRIVATE);
        // Both flags default to false when never stored; later changes to the preferences do not
        // reach these fields.
        this.wasClosed = prefs.getBoolean("wasClosed", false);
        this.wasLiked = prefs.getBoolean("wasLiked", false);
        this.fragmentManager = fm;
    }
}
