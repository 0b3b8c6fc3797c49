package pl.privozo.sympatia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.privozo.sympatia.api.prefs.UserCredentialsPreferences_;
import stub.server.Store;
import stub.server.StubServer;

/**
 * The app's start with Robolectric playing the host: the stand-in server, a stored session, the
 * app process (the manifest's application) and its launcher, and the activities the app starts
 * after it. Use it as a rule of a test run by {@link AppRunner}:
 * <pre>
 * &#64;RunWith(AppRunner.class)
 * public class MyTest {
 *     &#64;Rule public final AppStart app = new AppStart();   // starts StubServer; app.server
 *
 *     &#64;Test public void showsMain() {
 *         Store.User user = app.server.store.addUser("ala", "ala@example.com", "secret1");
 *         app.logIn(user);      // optional: a session stored as the app stores it, before the app starts
 *                               // (it returns the server's tokens: expiresAt in the past = expired session)
 *         app.launch();         // application + launcher, followed until the app settles
 *         assertEquals("MainActivity_", app.activity().getClass().getSimpleName());
 *         app.activity().findViewById(R.id.some_button).performClick();
 *         app.settle();         // after acting on a screen: follow the app again until it settles
 *         assertTrue(app.texts().contains("Hello"));
 *     }
 * }
 * </pre>
 * Set {@link #offline} before launch for a device without network. {@link #history} lists the
 * activities started, {@code server.calls} the server calls answered.
 * {@link #activity()} is the activity on top, {@link #fragments()} its fragments that are shown,
 * {@link #texts()} the texts shown (activity, dialogs, last toast), {@link #screen()} all three as
 * text and {@link #screenshot(File)} draws it into a PNG (needs {@code @GraphicsMode(NATIVE)}).
 * A test fails when the app tried to reach any host but the stand-in server (such calls fail).
 * Settling runs the main looper (its clock goes forward) while RxJava's and OkHttp's threads
 * really call the server, and starts each activity the app asks for, until nothing changes.
 */
public class AppStart extends ExternalResource {
    private static final long QUIET_MS = 400;
    private static final long TIMEOUT_MS = 30000;

    public StubServer server;
    /** Hosts other than the stand-in server that the app tried to reach (through the JVM's proxy selector). */
    public final List<String> outsideHosts = Collections.synchronizedList(new ArrayList<>());
    /** Set before launch: the device has no network. */
    public boolean offline;
    private Store.Tokens session;
    /** Class names of the activities the app started, in order (the launcher first). */
    public final List<String> history = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Boolean> forResult = new ArrayList<>();

    @Override
    protected void before() throws Exception {
        server = StubServer.start();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (InetAddress.getLoopbackAddress().getHostAddress().equals(uri.getHost())) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                outsideHosts.add(uri.getHost());
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @Override
    protected void after() {
        server.stop();
        if (!outsideHosts.isEmpty()) {
            throw new AssertionError("the app called hosts outside this machine: " + outsideHosts);
        }
    }

    /** Stores a new session of this user (the app's credential preferences) before the app starts. */
    public Store.Tokens logIn(Store.User user) {
        session = server.store.issueTokens(user);
        return session;
    }

    /** Starts the app process and its launcher activity, then follows the app until it settles. */
    public AppStart launch() {
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(storeSession);
        retrofitAsOnDevice();
        Application app = RuntimeEnvironment.getApplication();
        if (offline) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), false);
        return settle();
    }

    /**
     * The device's Retrofit: it finds itself on Android by the VM's name ("Dalvik") and then calls
     * back on the main thread. Robolectric's VM has another name, so Retrofit (its platform, chosen
     * once a process) is started here under the device's name, which is set back at once.
     */
    private static void retrofitAsOnDevice() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppStart.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * The process start before Application.onCreate: the session in the app's credential
     * preferences, and the manifest's content providers installed (as the host does).
     */
    private final ApplicationLifecycleCallback storeSession = (app, stage) -> {
        if (stage != ApplicationStage.PRE_ON_CREATE) {
            return;
        }
        if (session != null) {
            new UserCredentialsPreferences_(app).edit()
                    .accessToken().put(session.access)
                    .refreshToken().put(session.refresh)
                    .expiresDate().put(session.expiresAt)
                    .username().put(session.user.username)
                    .apply();
        }
        try {
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(app, info);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    };

    /**
     * Runs the app until nothing changes on screen and no background call is running: the main
     * looper's clock goes 250 ms a round and must pass 5 s unchanged, real time 400 ms.
     */
    public AppStart settle() {
        long start = System.currentTimeMillis();
        long quietSince = start;
        int quietRounds = 0;
        String last = null;
        while (System.currentTimeMillis() < start + TIMEOUT_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            follow();
            String now = screen();
            if (!now.equals(last) || busy(System.currentTimeMillis() - start < 5000)) {
                last = now;
                quietSince = System.currentTimeMillis();
                quietRounds = 0;
            } else if (++quietRounds >= 20 && System.currentTimeMillis() - quietSince >= QUIET_MS) {
                return this;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("the app did not settle; showing:\n" + screen());
    }

    /** Whether the text shows within 3 s after an action (a snackbar is gone once the app settles). */
    public boolean shows(int text) throws InterruptedException {
        String wanted = activity().getString(text);
        for (int i = 0; i < 300 && !texts().contains(wanted); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return texts().contains(wanted);
    }

    /** The activity on top, or null when the app has closed all its activities. */
    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Class names of the fragments shown by the top activity (nested ones after their parent; dialogs too). */
    public List<String> fragments() {
        List<String> names = new ArrayList<>();
        if (activity() instanceof FragmentActivity) {
            addFragments(((FragmentActivity) activity()).getSupportFragmentManager(), names);
        }
        return names;
    }

    /** The texts shown: the top activity's views, then open dialogs, then the last toast. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (activity() != null) {
            addTexts(activity().getWindow().getDecorView(), texts);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                addTexts(dialog.getWindow().getDecorView(), texts);
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.add(ShadowToast.getTextOfLatestToast());
        }
        return texts;
    }

    public String screen() {
        Activity activity = activity();
        return "activity: " + (activity == null ? "none" : activity.getClass().getName())
                + "\nfragments: " + fragments() + "\ntexts: " + texts();
    }

    /** Draws the top activity and its open dialogs (centred, over a dimmed screen) into a PNG. */
    public File screenshot(File png) throws Exception {
        View decor = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View view = dialog.getWindow().getDecorView();
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((decor.getWidth() - view.getWidth()) / 2f, (decor.getHeight() - view.getHeight()) / 2f);
                view.draw(canvas);
                canvas.restore();
            }
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The host's part: starts the activities asked for, ends finished ones, returns their results. */
    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ShadowActivity.IntentForResult request = activity() == null ? null
                    : shadowOf(activity()).peekNextStartedActivityForResult();
            boolean forResult = request != null && request.requestCode >= 0 && request.intent.filterEquals(next);
            if (request != null) {
                shadowOf(activity()).getNextStartedActivityForResult();
            }
            if (next.getComponent() == null) {
                continue; // the host's own screen (the permission dialog): a test answers it itself
            }
            start(next, forResult);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing()) {
                end(stack.remove(i));
                // as Android: the activity below restarts, gets the result, then resumes
                boolean below = i > 0 && i == stack.size() && state(activity()) == Lifecycle.State.CREATED;
                if (below) {
                    stack.get(i - 1).restart();
                }
                if (forResult.remove(i) && i > 0) {
                    shadowOf(stack.get(i - 1).get()).receiveResult(activity.getIntent(),
                            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                if (below) {
                    stack.get(i - 1).resume();
                }
            }
        }
    }

    private void start(Intent intent, boolean result) {
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                end(stack.remove(stack.size() - 1));
                forResult.remove(forResult.size() - 1);
            }
            below = null;
        } else if (below != null && state(below.get()) == Lifecycle.State.RESUMED) {
            below.pause();
        }
        history.add(intent.getComponent().getClassName());
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            forResult.add(result);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no such activity: " + intent, e);
        }
        if (below != null && state(below.get()) == Lifecycle.State.STARTED) {
            below.stop();
        }
    }

    private static void end(ActivityController<? extends Activity> controller) {
        if (state(controller.get()) == Lifecycle.State.RESUMED) {
            controller.pause();
        }
        if (state(controller.get()) == Lifecycle.State.STARTED) {
            controller.stop();
        }
        controller.destroy();
    }

    private static Lifecycle.State state(Activity activity) {
        return activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle().getCurrentState()
                : Lifecycle.State.RESUMED;
    }

    /** Whether an RxJava or OkHttp thread is running, or (timers) an RxJava thread waits for a set time. */
    private static boolean busy(boolean timers) {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            // an open WebSocket (the call's signalling) keeps its thread reading: that is not work
            if (java.util.Arrays.stream(entry.getValue()).anyMatch(frame -> frame.getMethodName().equals("loopReader"))) {
                continue;
            }
            String name = thread.getName();
            Thread.State state = thread.getState();
            if ((name.startsWith("OkHttp") || name.startsWith("Rx")) && state == Thread.State.RUNNABLE
                    || name.startsWith("Rx") && !name.contains("Evictor") && !name.contains("Purge")
                    && timers && state == Thread.State.TIMED_WAITING) {
                return true;
            }
        }
        return false;
    }

    private static void addFragments(FragmentManager manager, List<String> names) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible() || fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                names.add(fragment.getClass().getName());
                addFragments(fragment.getChildFragmentManager(), names);
            }
        }
    }

    private static void addTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
