/*
 * Parcelable descriptor holding two strings, a and b, which are written and read in the same
 * order.
 */
package com.commonsware.cwac.pager;

import android.os.Parcel;
import android.os.Parcelable;

public class SimplePageDescriptor implements PageDescriptor {
  public String a=null;
  public String b=null;

  public int describeContents() {
    return(0);
  }

  /**
   * The Parcel constructor must read in this write order; null strings come back from the round
   * trip as null.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(a);
    dest.writeString(b);
  }

  public SimplePageDescriptor(Parcel src) {
    a=src.readString();
    b=src.readString();
  }

  public static final Creator<SimplePageDescriptor> CREATOR=
      new Creator<SimplePageDescriptor>() {
        public SimplePageDescriptor createFromParcel(Parcel src) {
          return(new SimplePageDescriptor(src));
        }

        public SimplePageDescriptor[] newArray(int size) {
          return(new SimplePageDescriptor[size]);
        }
      };
}
