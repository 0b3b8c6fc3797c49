package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product's duration as the server sends it; it travels with its product.
 */
public class Duration implements Parcelable {

	public static final Creator<Duration> CREATOR = new Creator<Duration>() {
		@Override
		public Duration createFromParcel(Parcel source) {
			return new Duration();
		}

		@Override
		public Duration[] newArray(int size) {
			return new Duration[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
