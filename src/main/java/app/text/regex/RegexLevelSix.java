/*
 * Adds no members and behaves exactly as RegexLevelFive.
 */
package app.text.regex;

public class RegexLevelSix extends RegexLevelFive {
}
