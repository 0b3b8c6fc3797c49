/*
 * Common base type of suggester list items; the adapter delegates choose a row layout by subclass.
 */
package app.profile.city.suggester.model;

public class SuggesterItem {}
