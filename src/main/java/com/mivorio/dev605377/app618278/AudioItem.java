package com.mivorio.dev605377.app618278;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds nothing yet, so it writes nothing to a parcel.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    AudioItem() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
