/*
 * Parcelable creator that rebuilds a SlidingPanel.SavedState from a parcel and allocates
 * SavedState arrays of the requested size.
 */
package com.mivorio.dev605377.app618278;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel, (byte)0);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new SlidingPanel.SavedState[size];
    }
}
