/*
 * Type with no members, used to type the city input view field.
 */
package app.registration.view;

public interface EmailView {

}
