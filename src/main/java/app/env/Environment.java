package app.env;

/**
 * The environment the app runs in; the remote dialog only checks that it is set.
 */
public final class Environment {
    public static final Companion companion = new Companion();
    public static final Environment current = new Environment();

    public static final class Companion {
    }
}
