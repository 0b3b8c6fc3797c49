package app.editprofile;

/**
 * The activity that hosts the edit-profile fragments. Callers cast it to EditProfileActivity, so
 * it declares no members of its own.
 */
public interface EditProfileHost extends ValueMarker {
}
