/*
 * EditProfileActivity_ extends the edit profile activity with the Intent and lifecycle wiring. It
 * copies Intent extras into fields and saves every profile field to the instance-state Bundle and
 * restores it. It styles the toolbar once the content view exists and maps the home button to
 * Back. onCreate runs in a fixed order: it installs its view notifier, sets userStatusManager,
 * injects extras, restores saved state, and only then calls super.onCreate, so the parent finds
 * those fields ready. It then puts the previous notifier back and sets the layout, which triggers
 * onViewChanged. An IntentBuilder starts this activity, with or without a result.
 */
package pl.privozo.sympatia.main.edit_profile.activities;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.userstatus.CachedUserStatusManager;
import app.theme.ThemeHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Date;
import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.ProfileQuality;
import pl.privozo.sympatia.base.BaseActivity;

public final class EditProfileActivity_ extends EditProfileActivity implements org.androidannotations.api.view.HasViews, OnViewChangedListener {

    /**
     * Each setContentView override fires this notifier, which calls onViewChanged on the listeners
     * registered during onCreate.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public EditProfileActivity_() {
        new HashMap<>();
    }

    /**
     * Only keys that are present overwrite a field, and null extras change nothing. Several keys
     * map to fields with different names, for example enterAnimationThisActivity feeds
     * createOpenAnim, so the callers building the Intent and this mapping must change together.
     */
    public final void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("afterRegistration")) {
                pendingFlag = extras_.getBoolean("afterRegistration");
            }

            if (extras_.containsKey("gaSpecialEvents")) {
                // analyticsEvents is a static field of BaseActivity, so this assignment is seen by
                // every activity that reads it.
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }

            if (extras_.containsKey("gaSource")) {
                text = extras_.getString("gaSource");
            }

            if (extras_.containsKey("enterAnimationThisActivity")) {
                createOpenAnim = extras_.getInt("enterAnimationThisActivity");
            }

            if (extras_.containsKey("exitAnimationThisActivity")) {
                pauseCloseAnim = extras_.getInt("exitAnimationThisActivity");
            }

            if (extras_.containsKey("enterAnimationOtherActivity")) {
                pauseOpenAnim = extras_.getInt("enterAnimationOtherActivity");
            }

            if (extras_.containsKey("exitAnimationOtherActivity")) {
                createCloseAnim = extras_.getInt("exitAnimationOtherActivity");
            }

            if (extras_.containsKey("showAboutMe")) {
                showAboutMe = extras_.getBoolean("showAboutMe");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route view change notifications to this activity while it is being created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // The listener is registered on whichever notifier is current, which is viewNotifier after
        // the replace above.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // This must come before super.onCreate, because the parent reads userStatusManager when it
        // builds the first fragment.
        userStatusManager = CachedUserStatusManager.getInstance_(this);
        injectExtras();
        // Restoring happens after injectExtras, so saved values win over Intent extras for
        // afterRegistration, gaSpecialEvents and gaSource. showAboutMe and the animation fields
        // are not saved, so they always come from the Intent.
        if (savedInstanceState != null) {
            final Bundle state = savedInstanceState;
            pendingFlag = state.getBoolean("afterRegistration");
            title = state.getCharSequence("currentTittle");
            subtitle = state.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = state.getParcelableArrayList("gaSpecialEvents");
            text = state.getString("gaSource");
            // A missing key gives null here, while missing int keys such as age and height give 0.
            birthDate = (Date) state.getSerializable("birthDate");
            age = state.getInt("age");
            profileQuality = (ProfileQuality) state.getSerializable("profileQuality");
            country = state.getString("country");
            region = state.getString("region");
            city = state.getString("city");
            aboutMe = state.getString("aboutMe");
            bodyType = state.getString("bodyType");
            hairColor = state.getString("hairColor");
            eyeColor = state.getString("eyeColor");
            job = state.getString("job");
            education = state.getString("education");
            civilStatus = state.getString("civilStatus");
            hasChildren = state.getString("hasChildren");
            wantsChildren = state.getString("wantsChildren");
            religion = state.getString("religion");
            marriage = state.getString("marriage");
            alcohol = state.getString("alcohol");
            smoking = state.getString("smoking");
            dpDescription = state.getString("dpDescription");
            countryId = state.getString("countryId");
            regionId = state.getString("regionId");
            height = state.getInt("height");
            photoCounter = state.getInt("photoCounter");
            personality = state.getStringArrayList("personality");
            lookingFor = state.getStringArrayList("lookingFor");
            languages = state.getStringArrayList("languages");
            sports = state.getStringArrayList("sports");
            freeTime = state.getStringArrayList("freeTime");
            interests = state.getStringArrayList("interests");
            music = state.getStringArrayList("music");
            movies = state.getStringArrayList("movies");
            dpPersonality = state.getStringArrayList("dpPersonality");
            dpSports = state.getStringArrayList("dpSports");
            dpFreeTime = state.getStringArrayList("dpFreeTime");
            dpInterests = state.getStringArrayList("dpInterests");
            dpMusic = state.getStringArrayList("dpMusic");
            dpMovies = state.getStringArrayList("dpMovies");
            moderation = state.getBoolean("moderation");
        }
        // The parent's onCreate runs with the restored fields already in place and creates the
        // presenter there.
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps views created later by other components from
        // being reported to this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The overridden setContentView fires viewNotifier, so the toolbar is looked up and styled
        // right after the layout is set.
        setContentView(R.layout.activity_container_new);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new Intent's extras overwrite the matching fields, just as on creation.
        injectExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key must match the one read in onCreate exactly, including the "currentTittle"
        // spelling. If one side is renamed, that value is silently lost on restore.
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", pendingFlag);
        outState.putCharSequence("currentTittle", title);
        outState.putCharSequence("currentParent", subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", text);
        outState.putSerializable("birthDate", birthDate);
        outState.putInt("age", age);
        outState.putSerializable("profileQuality", profileQuality);
        outState.putString("country", country);
        outState.putString("region", region);
        outState.putString("city", city);
        outState.putString("aboutMe", aboutMe);
        outState.putString("bodyType", bodyType);
        outState.putString("hairColor", hairColor);
        outState.putString("eyeColor", eyeColor);
        outState.putString("job", job);
        outState.putString("education", education);
        outState.putString("civilStatus", civilStatus);
        outState.putString("hasChildren", hasChildren);
        outState.putString("wantsChildren", wantsChildren);
        outState.putString("religion", religion);
        outState.putString("marriage", marriage);
        outState.putString("alcohol", alcohol);
        outState.putString("smoking", smoking);
        outState.putString("dpDescription", dpDescription);
        outState.putString("countryId", countryId);
        outState.putString("regionId", regionId);
        outState.putInt("height", height);
        outState.putInt("photoCounter", photoCounter);
        outState.putStringArrayList("personality", personality);
        outState.putStringArrayList("lookingFor", lookingFor);
        outState.putStringArrayList("languages", languages);
        outState.putStringArrayList("sports", sports);
        outState.putStringArrayList("freeTime", freeTime);
        outState.putStringArrayList("interests", interests);
        outState.putStringArrayList("music", music);
        outState.putStringArrayList("movies", movies);
        outState.putStringArrayList("dpPersonality", dpPersonality);
        outState.putStringArrayList("dpSports", dpSports);
        outState.putStringArrayList("dpFreeTime", dpFreeTime);
        outState.putStringArrayList("dpInterests", dpInterests);
        outState.putStringArrayList("dpMusic", dpMusic);
        outState.putStringArrayList("dpMovies", dpMovies);
        outState.putBoolean("moderation", moderation);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        hasViews.internalFindViewById(R.id.v_status_bar_background);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        setToolbar();
        setActionBarColor();
        if (toolbar != null) {
            AppBarLayout.LayoutParams p = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            // Scroll flags of 0 keep the toolbar from scrolling off with the content.
            p.setScrollFlags(0);
            toolbar.setBackgroundResource(R.color.edit_profile_avatar_background);
            // The title uses white in night mode and davy_gray otherwise.
            toolbar.setTitleTextColor(ContextCompat.getColor(this, ThemeHelper.isNightMode(this) ? R.color.white : R.color.davy_gray));
            toolbar.setFitsSystemWindows(false);
            if (toolbar.getParent() instanceof AppBarLayout)
                ((AppBarLayout) toolbar.getParent()).setFitsSystemWindows(false);
        }
        if (getSupportActionBar() != null) {
            final ActionBar ab = getSupportActionBar();
            // The back arrow is turned on here, and onOptionsItemSelected handles its press.
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_gray);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like the system Back, so it pops a pushed fragment before it closes
        // the activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * IntentBuilder builds Intents aimed at EditProfileActivity_, the class that does the wiring
     * above.
     */
    public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, EditProfileActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Context context = this.context;
            // The result can only come back to an Activity. With any other Context the activity is
            // started plainly, and requestCode is ignored.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            return new PostActivityStarter(context);
        }

    }

}
