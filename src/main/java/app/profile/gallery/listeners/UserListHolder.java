/*
 * Mutable holder for a list of users, starting empty.
 */
package app.profile.gallery.listeners;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.User;

public class UserListHolder {
    public ArrayList<User> users = new ArrayList<>();
}
