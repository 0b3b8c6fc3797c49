/*
 * SwipeableUser wraps a User together with the user's vote state, so the two can travel together
 * through a Parcel. It writes and reads the vote first and the user second, and it defines
 * equality only by the wrapped user.
 */
package pl.privozo.sympatia.main.bingo.models;

import android.os.Parcel;
import android.os.Parcelable;

import pl.privozo.sympatia.api.model.User;

/**
 * <p/>
 * This class is a holder for userModel.
 */

public class SwipeableUser implements Parcelable {

    public User user;
    /**
     * Starts as NO_VOTED. Only the copy constructor sets a different status, and it keeps the same
     * user while replacing the vote.
     */
    public VoteStatus voteStatus = VoteStatus.NO_VOTED;

    public SwipeableUser(SwipeableUser swipeableUser,
                         SwipeableUser.VoteStatus voteStatus) {
        user = swipeableUser.user;
        this.voteStatus = voteStatus;
    }

    public SwipeableUser(User user) {
        this.user = user;
    }

    public SwipeableUser(Parcel parcel) {
        int voteStatusInt = parcel.readInt();
        // -1 is the marker writeToParcel uses for a null status. Any other value is treated as an
        // ordinal, so reordering the VoteStatus constants would change how parcels already written
        // are read back.
        voteStatus = voteStatusInt == -1 ? null : VoteStatus.values()[voteStatusInt];
        user = parcel.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<SwipeableUser> CREATOR = new Creator<SwipeableUser>() {
        @Override
        public SwipeableUser createFromParcel(Parcel in) {
            return new SwipeableUser(in);
        }

        @Override
        public SwipeableUser[] newArray(int size) {
            return new SwipeableUser[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SwipeableUser that = (SwipeableUser) o;

        // The vote status is not compared. Two wrappers of the same user, one VOTED_YES and one
        // NO_VOTED, are equal and share a hashCode.
        return user != null ? user.equals(that.user) : that.user == null;

    }

    @Override
    public int hashCode() {
        return user != null ? user.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(voteStatus == null ? -1 : voteStatus.ordinal());
        dest.writeParcelable(user, flags);
    }

    public String getPhotoPath() {
        return user.getPhotoPath();
    }

    public String getUsername() {
        return user.getUsername();
    }

    public String getMd5() {
        return user.getMd5();
    }

    public enum VoteStatus {
        VOTED_YES, VOTED_NO, NO_VOTED
    }
}
