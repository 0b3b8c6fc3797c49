/*
 * Sets up process-wide state once at startup. It builds the dependency graph from an API module
 * and a network module, copies the service, JSON mapper and privacy manager out of the core
 * component into public fields, and keeps itself in a static field. The privacy manager must be
 * assigned before the analytics steps run, since the Gemius and Firebase Analytics setup read
 * consent from it. Later steps register push handlers, notification channels, a bitmap memory
 * cache, default font injection, emoji support and API request and error loggers, then reapply the
 * saved theme variant.
 */
package pl.privozo.sympatia;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.multidex.MultiDex;

import app.core.ApiErrorReporter;
import app.core.ExceptionHandlerInstaller;
import app.core.UnhandledErrorLogger;
import app.analytics.Analytics;
import app.analytics.ApiRequestLogger;
import app.analytics.PrivacyHost;
import app.analytics.PrivacyManager;
import app.analytics.firebase.FirebaseTracker;
import app.analytics.gemius.GemiusTracker;
import app.util.LabelSet;
import app.di.AppComponentHolder;
import app.di.ContextHolder;
import app.di.CoreComponent;
import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.di.module.ApplicationModule;
import app.di.purchase.PurchaseModule;
import app.intents.ActivityIntents;
import app.intent.ActivityIntentFactory;
import app.prefs.FirstUsingAppPrefs;
import app.prefs2.DefaultSharedPreferences;
import app.push.ActivityIntentProvider;
import app.push.NotificationBusProvider;
import app.push.NotificationUtils;
import app.notification.inapp.InAppNotificationViewFactory;
import app.notifications.push.DefaultNotificationDelegate;
import app.notifications.push.ManagerFactory;
import app.notifications.push.NotificationCanceller;
import app.notifications.push.NotificationManagers;
import app.notifications.push.PushNotificationHandler;
import app.theme.ThemeHelper;
import pl.privozo.sympatia.messenger.di.MessengerDi;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import io.branch.referral.Branch;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

import com.google.gson.Gson;

import pl.privozo.sympatia.api.SympatiaService;
import pl.privozo.sympatia.api.injection.modules.ApiModule;
import pl.privozo.sympatia.api.injection.modules.NetworkModule;
import pl.privozo.sympatia.api.model.request.RequestFactory;
import pl.privozo.sympatia.api.prefs.ApiVariantPreferences_;

public class SympatiaApplication extends Application implements PrivacyHost {

	private static final String APPLICATION_RUNNING_COUNTER = "applicationRunningCount";

	/**
	 * Assigned at the start of onCreate, so it stays null until the framework creates the
	 * application.
	 */
	public static SympatiaApplication instance;
	@Inject
	public Gson gson;
	@Inject
	public SympatiaService sympatiaService;
	@Inject
	public PrivacyManager privacyWrapper;
	/**
	 * Created in onCreate and used there to bump the persisted launch counter.
	 */
	public FirstUsingAppPrefs preferences;

	/**
	 * Registers one channel at default importance, with its title and description read from string
	 * resources. It needs API 26 because NotificationChannel does not exist earlier, and onCreate
	 * calls it only inside its SDK check. Reusing an existing channel ID updates the name and
	 * description instead of adding a second channel.
	 */
	@RequiresApi(api = Build.VERSION_CODES.O)
	public final void createChannel(@NonNull NotificationManager manager,
	                                @NonNull String channelIdName,
	                                @StringRes int name,
	                                @StringRes int description) {
		NotificationChannel channel = new NotificationChannel(
				channelIdName,
				getString(name),
				NotificationManager.IMPORTANCE_DEFAULT);
		channel.setDescription(getString(description));
		manager.createNotificationChannel(channel);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Loads the secondary dex files so classes outside the primary dex can be found; it runs
		// here, before onCreate touches any of them.
		MultiDex.install(this);
	}

	/**
	 * Starts the Gemius tracker only when the privacy manager reports consent, and logs which
	 * branch was taken. Any exception from initialization is logged and swallowed, so a tracker
	 * failure cannot abort application startup.
	 */
	public final void initGemius() {
		if (privacyWrapper.isConsentGiven("Gemius")) {
			Analytics.logMessage("Gemius init");
			try {
				GemiusTracker.initialize(this);
			} catch (Exception e) {
				Analytics.logException(e);
			}
		} else {
			Analytics.logMessage("Gemius off");
		}
	}

	public final void initFirebaseAnalytics() {
		// Consent is read again on each call, so calling this after consent changes switches
		// collection on or off to match.
		final boolean isEnabled = privacyWrapper.isConsentGiven("FirebaseAnalytics");
		// Toggles analytics collection on the measurement client's executor
		FirebaseTracker.analytics.setAnalyticsCollectionEnabled(isEnabled);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first so it is available during every later setup step.
		instance = this;
		// A new holder is created on each onCreate; the built component is stored in it further
		// down.
		AppComponentHolder.instance = new AppComponentHolder();
		final ApiModule apiModule = new ApiModule(this, "prod");
		ApiVariantPreferences_ apiVariantPreferences = new ApiVariantPreferences_(this);
		// Takes two semicolon-separated lists of sha256 values, a numeric string, a flag, the
		// stored API variant and a host name. The variant comes from preferences, so a previously
		// chosen variant survives restarts.
		final NetworkModule networkModule = new NetworkModule(
				"sha256/iYoGiTTjeP+/fVM9Z0ZlDxuCncKp4n57/7BzY0QQ1rg=;sha256/jQJTbIh0grw0/1TkHSumWb+Fs0Ggogr621gT3PvPKG0=;sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=",
				"sha256/7BNwfWyno0+SL3LIYT6/v/muldwCgfS5oBmvQnkhouA=;sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=;sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=",
				Integer.toString(520230209),
				false,
				apiVariantPreferences.apiVariant().get(),
				"backend.example");
		Context appCtx = getApplicationContext();
		ContextHolder contextHolder = new ContextHolder(appCtx);
		LabelSet labels = new LabelSet();
		labels.buttonText = "5.0.3645-BUILD-";
		labels.titleText = "gmsPlayStoreProd";
		labels.bodyText = "vcgsbksfwa";

		// The core component returned here is the one required input of the application component
		// built below; the injected fields cannot be filled until that exists.
		final CoreComponent coreComponent = Injector.init(
				this,
				apiModule,
				networkModule,
				true,
				contextHolder,
				ActivityIntents.class,
				labels, NotificationBusProvider.getNotificationBusInstance(), ActivityIntentProvider.class);

		// Builds the application component on top of the core component
		AppComponentHolder componentHolder = AppComponentHolder.instance;
		// The core component is mandatory, while the application and purchase modules fall back to
		// new defaults when they are unset.
		AppComponentImpl.Builder componentBuilder = new AppComponentImpl.Builder();
		Objects.requireNonNull(coreComponent);
		componentBuilder.coreComponent = coreComponent;
		if (componentBuilder.applicationModule == null) {
			componentBuilder.applicationModule = new ApplicationModule();
		}
		if (componentBuilder.purchaseModule == null) {
			componentBuilder.purchaseModule = new PurchaseModule();
		}
		// Checks again that the core component is set; after the requireNonNull above this cannot
		// fail.
		dagger.internal.Preconditions.checkBuilderRequirement(componentBuilder.coreComponent, CoreComponent.class);
		componentHolder.component = new AppComponentImpl(
				componentBuilder.applicationModule,
				componentBuilder.purchaseModule,
				componentBuilder.coreComponent);
		// Reads the component back through the holder and casts it to the concrete classes to
		// reach their getters. A different component type would throw ClassCastException here.
		AppComponentImpl appComponent = (AppComponentImpl) AppComponentHolder.instance.component;
		SympatiaService service = ((CoreComponentImpl) appComponent.coreComponent).getSympatiaService();
		// Each getter result is checked before it is assigned, so a broken graph fails at startup
		// rather than at first use.
		Objects.requireNonNull(service, "Cannot return null from a non-@Nullable component method");
		sympatiaService = service;
		Gson injectedGson = ((CoreComponentImpl) appComponent.coreComponent).getGson();
		Objects.requireNonNull(injectedGson, "Cannot return null from a non-@Nullable component method");
		gson = injectedGson;
		PrivacyManager injectedPrivacyWrapper = ((CoreComponentImpl) appComponent.coreComponent).getPrivacyWrapper();
		Objects.requireNonNull(injectedPrivacyWrapper, "Cannot return null from a non-@Nullable component method");
		privacyWrapper = injectedPrivacyWrapper;
		new DefaultSharedPreferences(this);
		preferences = new FirstUsingAppPrefs(this);
		// A missing counter reads as 0, so the first launch stores 1 and each later process start
		// adds one.
		preferences.applicationRunningCount()
				.put(preferences.applicationRunningCount().getOr(0) + 1);
		// Runs only after privacyWrapper holds the injected instance, because Analytics is handed
		// the privacy manager.
		Analytics.init(this, false, privacyWrapper);
		// RxJava errors that reach no subscriber go to this logger instead of the default handler,
		// which would crash the process.
		io.reactivex.plugins.RxJavaPlugins.setErrorHandler(UnhandledErrorLogger.INSTANCE);
		NotificationUtils.intentProvider = new ActivityIntentProvider();
		InAppNotificationViewFactory.init();
		ActivityIntentProvider handlerIntentProvider = new ActivityIntentProvider();
		PushNotificationHandler pushNotificationHandler;
		// Creates the shared push handler lazily under a class lock, so concurrent callers get the
		// same instance. If one already exists it is reused and the new intent provider is
		// dropped.
		synchronized (PushNotificationHandler.class) {
			if (PushNotificationHandler.instance == null) {
				PushNotificationHandler.instance = new PushNotificationHandler(handlerIntentProvider);
			}
			pushNotificationHandler = PushNotificationHandler.instance;
		}
		ManagerFactory.manager = pushNotificationHandler;
		NotificationManagers.delegate = new DefaultNotificationDelegate();
		NotificationCanceller.getInstance(this);
		// Channels exist only from API 26, so older devices skip this whole block.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			createChannel(notificationManager,
					"messages",
					R.string.notification_message_channel_title,
					R.string.notification_message_channel_title);
			createChannel(notificationManager,
					"visits",
					R.string.notification_visits_channel_title,
					R.string.notification_visits_channel_desc);
			createChannel(notificationManager,
					"favourites",
					R.string.notification_favourites_channel_title,
					R.string.notification_favourites_channel_desc);
			createChannel(notificationManager,
					"bingo",
					R.string.notification_bingo_channel_title,
					R.string.notification_bingo_channel_desc);
			createChannel(notificationManager,
					"other",
					R.string.notification_other_channel_title,
					R.string.notification_other_channel_desc);
			String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
					getPackageName() + "/" +
					R.raw.call_alarm;
			Uri soundUri = Uri.parse(uriPath);
			// Alarm usage lets the audio system treat the call sound as an alarm rather than as an
			// ordinary notification.
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
					.setUsage(AudioAttributes.USAGE_ALARM)
					.build();
			// Built directly instead of through createChannel because it needs high importance and
			// a custom sound, and neither can be changed once the channel has been created.
			NotificationChannel channel = new NotificationChannel(
					"call",
					getString(R.string.notification_other_channel_title),
					NotificationManager.IMPORTANCE_HIGH);
			channel.setDescription(getString(R.string.notification_other_channel_desc));
			channel.setSound(soundUri, audioAttributes);
			notificationManager.createNotificationChannel(channel);
		}
		NotificationBusProvider.getNotificationBusInstance();
		Analytics.logMessage("Cache init");
		// Memory cache sized to a fraction of the maximum heap
		uk.co.senab.bitmapcache.BitmapLruCache.Builder cacheBuilder = new uk.co.senab.bitmapcache.BitmapLruCache.Builder(this);
		cacheBuilder.setMemoryCacheEnabled(true);
		// maxMemory is the heap limit in bytes, and min(0.125, 0.75) is 0.125, so a 256 MB limit
		// gives the memory cache 32 MB.
		float maxMemory = Runtime.getRuntime().maxMemory();
		cacheBuilder.setMemoryCacheMaxSize(Math.round(Math.min(0.125F, 0.75F) * maxMemory));
		cacheBuilder.build();
		// Both consent-gated analytics steps run after Analytics.init and after privacyWrapper has
		// been set.
		initFirebaseAnalytics();
		Branch branch = Branch.getAutoInstance(this);
		initGemius();
		ViewPump.Builder viewPumpBuilder = new ViewPump.Builder();
		// Applies a default font to inflated views; a view can override it through the fontPath
		// attribute.
		viewPumpBuilder.addInterceptor(
				new CalligraphyInterceptor(
						new CalligraphyConfig.Builder()
								.setDefaultFontPath("fonts/OpenSans-Regular.ttf")
								.setFontAttrId(R.attr.fontPath)
								.build()
				));
		ViewPump.init(viewPumpBuilder.build());
		// One thread runs the exception handler installer once, 5 seconds from now. Calling
		// shutdown right after scheduling still lets that delayed task run, because the default
		// policy keeps delayed tasks, and the thread ends afterwards.
		ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
		scheduledThreadPoolExecutor.schedule(new ExceptionHandlerInstaller(this), 5, TimeUnit.SECONDS);
		scheduledThreadPoolExecutor.shutdown();
		RequestFactory requestFactory = ((CoreComponentImpl) ((AppComponentImpl) AppComponentHolder.instance.component)
				.coreComponent).requestFactory.get();
		Objects.requireNonNull(requestFactory, "Cannot return null from a non-@Nullable component method");
		Context analyticsContext = Analytics.appContext;
		// Each request built through this factory is reported to the request logger.
		requestFactory.registerRequestLogger(ApiRequestLogger.INSTANCE);
		// The messenger module is set up with the same base component used elsewhere in this
		// method.
		MessengerDi.accessor.init(Injector.obtainBaseComponent(), new ActivityIntentFactory());
		// Registers the emoji provider and builds the emoji lookup pattern
		EmojiManager.install(new IosEmojiProvider());
		((CoreComponentImpl) Injector.obtainBaseComponent()).getReactiveRequestFactory().loggerSubscriber()
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.subscribe(ApiErrorReporter.INSTANCE);
		// Reapplies the stored theme variant once startup is done.
		ThemeHelper.ThemeSettings themeHelper = ThemeHelper.settings;
		themeHelper.changeThemeVariant(themeHelper.getThemeVariant(this));
	}
}
