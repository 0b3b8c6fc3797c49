/*
 * Gives static access to the shared app component; returns null until an instance holder has been
 * assigned.
 */
package app.di;

public class AppComponentHolder {
    public static AppComponentHolder instance;
    public AppComponent component;

    public static AppComponent getAppComponent() {
        if (instance != null) {
            return instance.component;
        } else {
            return null;
        }
    }
}
