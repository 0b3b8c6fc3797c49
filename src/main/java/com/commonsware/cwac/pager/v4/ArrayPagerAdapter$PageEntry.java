/*
 * Parcelable pair of a PageDescriptor and an androidx Fragment.SavedState; writeToParcel and the
 * Parcel constructor handle them in the same order, a then b.
 */
package com.commonsware.cwac.pager.v4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.commonsware.cwac.pager.PageDescriptor;

public class ArrayPagerAdapter$PageEntry implements Parcelable {
  public PageDescriptor a = null;
  public Fragment.SavedState b = null;

  public ArrayPagerAdapter$PageEntry(Parcel src) {
    // readParcelable rebuilds whatever type was written, so these casts throw ClassCastException
    // if the parcel holds other types.
    this.a = (PageDescriptor)src.readParcelable(this.getClass().getClassLoader());
    this.b = (Fragment.SavedState)src.readParcelable(this.getClass().getClassLoader());
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.a, 0);
    dest.writeParcelable(this.b, 0);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Parcel finds this public static CREATOR field by name to rebuild single entries and to size
   * arrays of them.
   */
  public static final Parcelable.Creator<ArrayPagerAdapter$PageEntry> CREATOR = new Creator() {
    public ArrayPagerAdapter$PageEntry createFromParcel(Parcel src) {
      return new ArrayPagerAdapter$PageEntry(src);
    }

    public ArrayPagerAdapter$PageEntry[] newArray(int size) {
      return new ArrayPagerAdapter$PageEntry[size];
    }
  };
}
