/*
 * Plain mutable record of a profile item, holding an int type, an int count and a text label.
 */
package app.profile.model;

public class ProfileItem {
    public int type;
    public int count;
    public String label;

    public ProfileItem(int type, int count, String label) {
        this.type = type;
        this.count = count;
        this.label = label;
    }
}
