/*
 * Marker interface that adds nothing to Parcelable, so any descriptor can be written into a
 * Parcel.
 */
package com.commonsware.cwac.pager;

import android.os.Parcelable;

public interface PageDescriptor extends Parcelable {
}
