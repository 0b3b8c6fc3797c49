/*
 * Carries one flag, read by FavoriteFeedFragment, saying whether the remove action may be shown.
 */
package app.favorites.event;

public class PageVisibilityEvent {
	public boolean visible;

	public PageVisibilityEvent(boolean visible) {
		super();
		this.visible = visible;
	}
}
