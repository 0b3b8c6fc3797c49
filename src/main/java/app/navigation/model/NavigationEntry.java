/*
 * Concrete class with no fields or methods, so its instances hold no state.
 */
package app.navigation.model;

public class NavigationEntry {
}
