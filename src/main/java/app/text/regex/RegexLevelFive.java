/*
 * Adds no members and behaves exactly as RegexLevelFour.
 */
package app.text.regex;

public class RegexLevelFive extends RegexLevelFour {
}
