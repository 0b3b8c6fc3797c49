package app.editprofile;

/**
 * The view of EditProfilePresenter. Callers cast it to EditProfileActivity, so it declares no
 * members of its own.
 */
public interface EditProfileView extends ValueSupplier {
}
