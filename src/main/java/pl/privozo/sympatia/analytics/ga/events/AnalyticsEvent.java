/*
 * Holds four immutable strings and flattens them into a Parcel, so the event can travel in an
 * Intent or Bundle until it is sent. writeToParcel and CREATOR must agree on the field order:
 * name, category, action, label.
 */
package pl.privozo.sympatia.analytics.ga.events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A GA event kept until a later screen sends it: its name, category, action and label.
 */
public class AnalyticsEvent implements Parcelable {
    public static final Creator<AnalyticsEvent> CREATOR = new Creator<AnalyticsEvent>() {
        @Override
        public AnalyticsEvent createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the four reads line up with the write
            // order in writeToParcel; reordering either side would swap the fields.
            return new AnalyticsEvent(source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public AnalyticsEvent[] newArray(int size) {
            return new AnalyticsEvent[size];
        }
    };

    public final String name;
    public final String category;
    public final String action;
    public final String label;

    public AnalyticsEvent(String name, String category, String action, String label) {
        this.name = name;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(action);
        dest.writeString(label);
    }
}
