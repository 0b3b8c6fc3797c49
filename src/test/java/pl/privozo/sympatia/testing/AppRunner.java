package pl.privozo.sympatia.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs each test as a fresh app process: in its own sandbox (none of an earlier test's static
 * state, such as the app's singletons), with the application created only when the test starts
 * the app ({@link AppStart#launch()}), after the server and the stored session are set up.
 */
public class AppRunner extends RobolectricTestRunner {
    private static int process;

    static {
        System.setProperty("robolectric.lazyApplication", "ON");
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("process" + ++process)
                .build();
    }
}
