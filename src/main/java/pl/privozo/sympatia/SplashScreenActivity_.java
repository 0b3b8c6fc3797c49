/*
 * Adds view binding, dependency injection and state handling to SplashScreenActivity. onCreate
 * injects the token, user-status and session-counter managers, reads the afterRegistration extra,
 * and sets the splash layout. Setting the layout runs onViewChanged, which binds the four images
 * and starts the splash visuals. setIntent rereads the extra and onSaveInstanceState stores it,
 * while SplashScreenActivityBuilder builds and starts intents for this class.
 */
package pl.privozo.sympatia;

import org.androidannotations.api.builder.PostActivityStarter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.core.SplashImageListener;
import app.navigation.session.SharedSessionCounters;
import app.userstatus.CachedUserStatusManager;
import app.util.ImageUtils;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.api.TokenManager_;

public final class SplashScreenActivity_ extends SplashScreenActivity implements HasViews, OnViewChangedListener {
    public static final int GENERATED_LOAD_MARKER;
    /**
     * Gets this activity as a listener in onCreate; each setContentView override fires it.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    static {
        GENERATED_LOAD_MARKER = 0;
    }

    public SplashScreenActivity_() {
        new HashMap();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This activity's notifier is current while the superclass is created
        OnViewChangedNotifier onViewChangedNotifier = this.viewChangedNotifier;
        // Keeps the notifier that was current so it can be restored after super.onCreate.
        OnViewChangedNotifier origin = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The managers are set before super.onCreate and before the layout is set, so later
        // callbacks find them in place.
        this.tokenManager = TokenManager_.getInstance_(this);
        this.userStatusManager = CachedUserStatusManager.getInstance_(this);
        this.dialogHelper = SharedSessionCounters.getInstance_(this);
        readIntentExtras();
        // Saved state replaces the intent value; a saved bundle always yields a value, which is
        // false when the key is absent.
        if (bundle != null) {
            this.pendingFlag = bundle.getBoolean("afterRegistration");
        }
        // Requests Window.FEATURE_NO_TITLE before any content exists.
        supportRequestWindowFeature(1);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(origin);
        // Sets the layout last; the override notifies and so binds the views in onViewChanged.
        setContentView(R.layout.splash_screen);
    }

    /**
     * Reads only afterRegistration; without that key pendingFlag keeps its current value.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("afterRegistration")) {
            this.pendingFlag = extras.getBoolean("afterRegistration");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("afterRegistration", this.pendingFlag);
    }

    @Override
    public void onViewChanged(HasViews view) {
        this.splashLoader = (ImageView) view.internalFindViewById(R.id.iv_splashLoader);
        this.splashImage = (ImageView) view.internalFindViewById(R.id.iv_splash);
        this.sloganImage = (ImageView) view.internalFindViewById(R.id.iv_slogan);
        this.logoImage = (ImageView) view.internalFindViewById(R.id.iv_logo);
        // Logo, loader and slogan all start fully transparent.
        this.logoImage.setAlpha(0.0f);
        ImageUtils.loadSvgImage(this.logoImage, "sympatia_logo.svg", getResources().getDimensionPixelSize(R.dimen.splash_logo_width), getResources().getDimensionPixelSize(R.dimen.splash_logo_height));
        this.splashLoader.setAlpha(0.0f);
        this.sloganImage.setAlpha(0.0f);
        // The large logo drawable is loaded into the splash image, center-cropped with animation
        // off, and reports to a SplashImageListener.
        ImageRequestBuilder requestBuilder = ImageLoader.with(this).load(Integer.valueOf(R.drawable.new_logo_big));
        requestBuilder.centerCrop();
        requestBuilder.dontAnimate();
        SplashImageListener imageListener = new SplashImageListener(this);
        requestBuilder.listener(null);
        requestBuilder.addListener(imageListener);
        requestBuilder.into(this.splashImage);
        // The loader is animated only if its drawable is an AnimationDrawable.
        Drawable drawable = this.splashLoader.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * SplashScreenActivity.onNewIntent calls this, so a new launch intent updates pendingFlag.
     */
    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Lets the notifier look up views through this activity, with an unchecked cast to the
     * requested type.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static class SplashScreenActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<SplashScreenActivityBuilder> {
        public SplashScreenActivityBuilder(Context context) {
            super(context, SplashScreenActivity_.class);
        }

        /**
         * With an Activity context, the request code reaches that activity's onActivityResult. Any
         * other context starts the activity plainly and requestCode is ignored.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Context context = this.context;
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            return new PostActivityStarter(context);
        }
    }
}
