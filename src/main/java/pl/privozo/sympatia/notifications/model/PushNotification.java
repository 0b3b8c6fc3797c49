/*
 * A parcel holds the concrete class name first, then the shared fields in a fixed order.
 * createFromParcel rebuilds the object by reflection from that name and reads the fields back in
 * the same order. Booleans travel as 1 or 0, and the menu position travels as its enum name, with
 * null kept as null.
 */
package pl.privozo.sympatia.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import pl.privozo.sympatia.main.menu.MenuPosition;

/**
 * What a tapped notification asks the app to open: the kind is the subclass (PushNotificationBuilder),
 * the fields say for whom. Travels as the "PushNotification" extra to MainActivity_ and on to the
 * navigation; the parcel names the subclass, so it comes back as the same kind.
 */
public abstract class PushNotification implements Parcelable {

    public String username;
    public MenuPosition precedingMenuPosition;
    public String gaSource;
    public boolean fromInAppNotification;
    public boolean option;

    /**
     * These setters return this so they can be chained, while setFromInAppNotification returns
     * nothing.
     */
    public PushNotification setPrecedingMenuPosition(MenuPosition precedingMenuPosition) {
        this.precedingMenuPosition = precedingMenuPosition;
        return this;
    }

    public PushNotification setGaSource(String gaSource) {
        this.gaSource = gaSource;
        return this;
    }

    public void setFromInAppNotification(boolean fromInAppNotification) {
        this.fromInAppNotification = fromInAppNotification;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The class name must be written first, because the creator reads it before anything else
        // to choose the subclass.
        dest.writeString(getClass().getName());
        dest.writeString(username);
        // Null is written as a null string. Otherwise the constant's name is written, and valueOf
        // turns it back into the constant on reading.
        dest.writeString(precedingMenuPosition == null ? null : precedingMenuPosition.name());
        dest.writeString(gaSource);
        dest.writeInt(fromInAppNotification ? 1 : 0);
        dest.writeInt(option ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushNotification> CREATOR = new Creator<PushNotification>() {
        @Override
        public PushNotification createFromParcel(Parcel in) {
            PushNotification notification;
            try {
                // Each subclass needs a public no-argument constructor. If reflection fails, the
                // error is rethrown as IllegalStateException.
                notification = (PushNotification) Class.forName(in.readString()).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            notification.username = in.readString();
            String position = in.readString();
            // valueOf throws if the stored name is not a constant of MenuPosition.
            notification.precedingMenuPosition = position == null ? null : MenuPosition.valueOf(position);
            notification.gaSource = in.readString();
            // Only 1 reads as true, which matches the 1 or 0 written in writeToParcel.
            notification.fromInAppNotification = in.readInt() == 1;
            notification.option = in.readInt() == 1;
            return notification;
        }

        @Override
        public PushNotification[] newArray(int size) {
            return new PushNotification[size];
        }
    };
}
