/*
 * Mutable holder for three strings: button, title and body text.
 */
package app.util;

public class LabelSet {
    public String buttonText;
    public String titleText;
    public String bodyText;
}
