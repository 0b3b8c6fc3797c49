/*
 * Empty abstract class that declares no fields, constructors or methods.
 */
package app.navigation.model;

public abstract class NavigationItem {
}
