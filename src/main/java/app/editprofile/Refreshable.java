/*
 * Declares one method, update, that takes no arguments and returns nothing.
 */
package app.editprofile;

public interface Refreshable {
    void update();
}
