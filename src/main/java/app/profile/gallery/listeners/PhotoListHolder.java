/*
 * Mutable holder for a list of photos, starting empty.
 */
package app.profile.gallery.listeners;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.Photo;

public class PhotoListHolder {
    public ArrayList<Photo> photos = new ArrayList<>();
}
