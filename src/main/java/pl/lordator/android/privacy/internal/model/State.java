/*
 * Tracks one of three screen states as a string, starting at LOADING. The transition methods
 * overwrite it, and each is-method compares it with one constant.
 */
package pl.lordator.android.privacy.internal.model;

public class State {

    private String current = LOADING;

    public final static String LOADING = "LOADING";
    public final static String ERROR = "ERROR";
    /**
     * The CONTENT state's string is "LOADED", so getCurrent and toString show that word, not the
     * constant's name.
     */
    public final static String CONTENT = "LOADED";

    public void loading() {
        current = LOADING;
    }

    public void error() {
        current = ERROR;
    }

    public void content() {
        current = CONTENT;
    }

    public boolean isLoading() {
        return LOADING.equals(current);
    }

    public boolean isError() {
        return ERROR.equals(current);
    }

    public boolean isLoaded() {
        return CONTENT.equals(current);
    }

    public String getCurrent() {
        return current;
    }

    @Override
    public String toString() {
        return "Current state is: " + current;
    }
}
