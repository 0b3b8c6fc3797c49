/*
 * Type with no members, implemented by the place presenter.
 */
package app.registration.view;

public interface SuggestionView {

}
