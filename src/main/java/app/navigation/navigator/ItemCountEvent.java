/*
 * Immutable single-int event that NavigatorBase.addFragment posts with each new fragment's
 * getFragmentTitle value.
 */
package app.navigation.navigator;

public class ItemCountEvent {

    public final int value;

    public ItemCountEvent(int value) {
        this.value = value;
    }

}
