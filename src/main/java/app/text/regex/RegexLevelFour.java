/*
 * Adds no members and behaves exactly as RegexLevelThree.
 */
package app.text.regex;

public class RegexLevelFour extends RegexLevelThree {
}
