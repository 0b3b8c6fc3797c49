package app.profile.model;

/**
 * Sticky event: the own main photo waits for moderation (a like is refused while it is posted).
 */
public class MainPhotoModerationEvent {
}
