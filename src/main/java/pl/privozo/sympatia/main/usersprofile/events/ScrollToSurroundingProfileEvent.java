/*
 * Carries a request to move from the profile now shown to the one next to it, either the next or
 * the previous.
 */
package pl.privozo.sympatia.main.usersprofile.events;

public class ScrollToSurroundingProfileEvent {
    public enum ProfileDirection {
        NEXT,
        PREVIOUS
    }

    public ProfileDirection direction;

    public ScrollToSurroundingProfileEvent(ProfileDirection direction) {
        this.direction = direction;
    }
}
