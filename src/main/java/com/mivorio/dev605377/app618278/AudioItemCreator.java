/*
 * Creates AudioItem objects for Parcelable, reading nothing from the parcel, so each one comes
 * back freshly constructed.
 */
package com.mivorio.dev605377.app618278;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new AudioItem();
    }

    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
