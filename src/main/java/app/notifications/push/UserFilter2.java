package app.notifications.push;

/**
 * Type held by ProfileVisitNotifier for its user filter. It declares no methods.
 */
public interface UserFilter2 {
}
