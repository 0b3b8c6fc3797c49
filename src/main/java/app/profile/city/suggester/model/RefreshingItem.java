/*
 * Data-less marker item that RefreshingAdapter matches by type to show the refreshing row.
 */
package app.profile.city.suggester.model;

public class RefreshingItem
  extends SuggesterItem
{}
