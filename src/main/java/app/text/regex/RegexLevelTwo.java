/*
 * Adds no members and behaves exactly as RegexLevelOne.
 */
package app.text.regex;

public class RegexLevelTwo extends RegexLevelOne {
}
