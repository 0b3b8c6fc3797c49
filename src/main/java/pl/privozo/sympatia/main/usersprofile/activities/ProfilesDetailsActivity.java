/*
 * Holds the state of a full-screen profile viewer: its public fields say which users to show and
 * how the screen was opened, and the subclass fills them before building the view. Each wink sent
 * from the screen increments a counter, and the running count is set as the activity result. The
 * screen closes when a returned intent carries the premium action. On resume after more than
 * twenty minutes in the background, it restarts the main screen and finishes every activity of its
 * affinity.
 */
package pl.privozo.sympatia.main.usersprofile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import app.analytics.Analytics;

import java.util.ArrayList;

import org.androidannotations.annotations.WindowFeature;

import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.base.AppBaseActivity;
import pl.privozo.sympatia.base.enums.ListType;

@WindowFeature(Window.FEATURE_NO_TITLE)
public class ProfilesDetailsActivity extends AppBaseActivity {

    public String userName;
    public ListType listType;
    public boolean mine = false;
    public boolean isDeleted;
    public UserFilter userFilter;
    public String parentView;
    public boolean isStartedFromConversation;
    public boolean isStartedFromBingoMatch;
    /**
     * List of profiles to page through; userPosition is the index of the profile shown first.
     */
    public ArrayList<User> users;
    public int userPosition;
    public FrameLayout container;

    public int winkCount = 0;
    /**
     * A value of -1 means the screen was never paused, and the pausedTime > 0 test in onResume
     * then skips the timeout.
     */
    public long pausedTime = -1;

    /**
     * The result intent is replaced on every call, so the caller sees only the latest total; after
     * three winks it carries "winks" = 3.
     */
    public void winkWasSent() {
        winkCount++;
        Intent winkResult = new Intent().putExtra("winks", winkCount);
        setResult(RESULT_OK, winkResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // finish when the returned intent carries the "premium" action
        if (data != null && "premium".equals(data.getAction())) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        // Hides the status bar in sticky immersive mode, so a swipe only shows the system bars for
        // a moment.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onPause() {
        super.onPause();
        pausedTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreen(getGaScreenName(), null);
        // 1000 * 60 * 20 = 1,200,000 ms, which is twenty minutes and fits in an int.
        long timeout = 1000 * 60 * 20;
        // For example, paused at time t and resumed at t + 1,200,001 ms, the main screen is
        // restarted.
        if ((pausedTime > 0) && (pausedTime + timeout < System.currentTimeMillis())) {
            MainActivity_.MainActivityBuilder intentBuilder = new MainActivity_.MainActivityBuilder(this);
            // CLEAR_TOP and NEW_TASK together with finishAffinity leave no profile screen beneath
            // the main screen.
            intentBuilder.get().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intentBuilder.start();
            try {
                // Activity.finishAffinity throws IllegalStateException in some states, such as
                // after a result has been set, as winkWasSent does; catching it lets onResume
                // finish after the main screen has started.
                ActivityCompat.finishAffinity(this);
            } catch (IllegalStateException e) {
                // ignored
            }
        }
    }

    @Override
    public String getGaScreenName() {
        return "User_Profile";
    }

    @Override public boolean useCalligraphyInflater() { return true; }

    @Override
    public boolean enableScreenRotation() {
        return false;
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        int lastItem = data.getIntExtra("lastItem", 0);
    }
}
