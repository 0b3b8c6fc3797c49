/*
 * Adds no members and behaves exactly as RegexLevelTwo.
 */
package app.text.regex;

public class RegexLevelThree extends RegexLevelTwo {
}
