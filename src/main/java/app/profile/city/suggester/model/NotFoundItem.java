/*
 * Data-less marker item that NotFoundAdapter matches by type to show the not-found row.
 */
package app.profile.city.suggester.model;

public class NotFoundItem
  extends SuggesterItem
{}
