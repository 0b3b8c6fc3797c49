/*
 * Lets a type report an integer action category through a single getter.
 */
package app.push.model;

public interface ActionCategorized {

    int getActionCategory();
}
