/*
 * Parcelable holder for a PageDescriptor and an android.app.Fragment.SavedState, written to a
 * Parcel and read back in the same fixed order.
 */
package com.commonsware.cwac.pager;

import android.app.Fragment;
import android.os.Parcel;
import android.os.Parcelable;

public class ArrayPagerAdapter$PageEntry implements Parcelable {
  public PageDescriptor a=null;
  public Fragment.SavedState b=null;

  public int describeContents() {
    return(0);
  }

  /**
   * Order must match the Parcel constructor, a first and then b; a null field is written as null
   * and read back as null.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(a, 0);
    dest.writeParcelable(b, 0);
  }

  public ArrayPagerAdapter$PageEntry(Parcel src) {
    // This class's loader is used to unmarshal both values.
    a=src.readParcelable(getClass().getClassLoader());
    b=src.readParcelable(getClass().getClassLoader());
  }

  public static final Creator<ArrayPagerAdapter$PageEntry> CREATOR=new Creator<ArrayPagerAdapter$PageEntry>() {
    public ArrayPagerAdapter$PageEntry createFromParcel(Parcel src) {
      return new ArrayPagerAdapter$PageEntry(src);
    }

    public ArrayPagerAdapter$PageEntry[] newArray(int size) {
      return new ArrayPagerAdapter$PageEntry[size];
    }
  };
}
