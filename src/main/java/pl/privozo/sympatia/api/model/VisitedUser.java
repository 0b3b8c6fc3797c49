/*
 * Extends the base user with the fields a visit entry adds: a motto, an online-visibility flag, a
 * status string and the time of the event. All four are bound by Gson and also carried through
 * Android parcels. Parcel reading and writing handle the superclass first, then these four fields
 * in the same fixed order. Equality and hashing between visits use username, motto and event date.
 */
package pl.privozo.sympatia.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * @see User
 */
public class VisitedUser extends User implements UserBaseInfo, Serializable {

	/**
	 * Declared as a Creator of User but builds VisitedUser, so unparcelling through this creator
	 * yields the subclass.
	 */
	public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {

		@Override
		public VisitedUser createFromParcel(Parcel source) {
			return new VisitedUser(source);
		}

		@Override
		public VisitedUser[] newArray(int size) {
			return new VisitedUser[size];
		}
	};

	@SerializedName("motto") private String motto;
	@SerializedName("showOnline") private String canShowOnline;

	@SerializedName("status") private String status;

	@SerializedName("eventDate") private DateTime eventDate;

	/**
	 * Reads the superclass part first, then these fields in exactly the order writeToParcel writes
	 * them. Changing one order without the other misreads the parcel.
	 */
	public VisitedUser(Parcel source) {
		super(source);

		motto = source.readString();
		canShowOnline = source.readString();
		status = source.readString();
		eventDate = (DateTime) source.readSerializable();
	}

	public boolean canShowOnline() {
		// True only for "T" or "t". Null or any other value means the user is not shown online.
		return canShowOnline != null && canShowOnline.equalsIgnoreCase("T");
	}

	/**
	 * Two VisitedUser objects are equal exactly when their username, motto (null read as "") and
	 * eventDate match. Any other object falls back to User.equals.
	 */
	public boolean equals(Object object){
		if(object instanceof VisitedUser) {
			VisitedUser other = (VisitedUser) object;
			return same(this.getUsername(), other.getUsername())
					&& same(this.getMotto() == null ? "" : this.getMotto(), other.getMotto() == null ? "" : other.getMotto())
					&& same(this.getEventDate(), other.getEventDate());
		}

		return super.equals(object);
	}

	/**
	 * Null-safe equality: two nulls are equal, and null never equals a non-null value.
	 */
	private static boolean same(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	public DateTime getEventDate() {
		return eventDate;
	}

	public String getMotto() {
		return motto;
	}

	@Override public String getPhotoUrl() {
		return getPhotoPath();
	}

	public String getStatus() {
		return status;
	}

	public int hashCode(){
		// Hashes the same values equals compares, with a null motto read as "", so equal visits
		// hash alike. For example, username "ann" with a null motto and a null date hashes the
		// string "annnull".
		return (this.getUsername() + (this.getMotto() == null ? "" : this.getMotto()) + this.getEventDate()).hashCode();
	}

	public void writeToParcel(Parcel dest, int state) {
		super.writeToParcel(dest, state);

		dest.writeString(motto);
		dest.writeString(canShowOnline);
		dest.writeString(status);
		// The event date goes through Java serialization rather than as a millisecond value.
		dest.writeSerializable(eventDate);
	}
}
