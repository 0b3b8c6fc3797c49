package pl.privozo.sympatia.testing;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app against the stand-in server, follows its own
 * navigation, prints the screen reached and saves target/start.png.
 * {@code mvn -q -B test -Dtest=StartApp -Dmaven.test.redirectTestOutputToFile=false [-Dstart.user=NAME]}
 * (with start.user, a member of that name, password "secret1", is logged in first).
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public final AppStart app = new AppStart();

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            app.logIn(app.server.store.addUser(user, user + "@example.com", "secret1"));
        }
        app.launch();
        File png = app.screenshot(new File("target/start.png"));
        System.out.println(app.screen() + "\nactivities started: " + app.history + "\nserver calls: " + app.server.calls + "\nscreenshot: " + png);
    }
}
