/*
 * Gives an implementing activity one query, whether it is paused.
 */
package app.push;

public interface PushActivity {
    boolean isPaused();
}
