/*
 * Lets a holder expose the NavigatorBase that drives its screen switching.
 */
package app.navigation.navigator;

@Deprecated
public interface NavigatorProvider {
    NavigatorBase getNavigator();
}
