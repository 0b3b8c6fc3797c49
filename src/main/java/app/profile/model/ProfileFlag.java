/*
 * Mutable holder for one boolean, set at construction and changeable later through the public
 * field.
 */
package app.profile.model;

public class ProfileFlag {
    public boolean value = false;

    public ProfileFlag(boolean value) {
        this.value = value;
    }
}
