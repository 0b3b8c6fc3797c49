/*
 * Adds no members and behaves exactly as RegexLevelZero.
 */
package app.text.regex;

public class RegexLevelOne extends RegexLevelZero {
}
