/*
 * Type with no members and no supertype, declaring nothing beyond its name.
 */
package app.registration.view;

public interface GoodJobView {

}
