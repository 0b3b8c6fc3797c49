/*
 * Supplies, per page position, a badge number and the page title without it.
 */
package app.ui.components;

public interface TabBadgeProvider {
    int getBadgeNo(int position);

    CharSequence getPageTitleWithoutBadgeNo(int position);
}
