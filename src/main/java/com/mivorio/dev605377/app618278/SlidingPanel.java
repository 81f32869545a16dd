/*
 * A FrameLayout that starts open; slideShut clears the flag and runs a downward slide that
 * HidePanelOnAnimationEnd finishes. The flag travels in SavedState, so a re-created panel is set
 * VISIBLE or GONE directly.
 */
package com.mivorio.dev605377.app618278;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * A panel that slides shut downwards and is GONE after; whether it is open survives re-creation.
 */
public class SlidingPanel extends FrameLayout {
    private boolean open = true;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void slideShut() {
        // The flag is cleared before the slide runs, so state saved mid-slide already restores as
        // shut.
        open = false;
        // The panel moves down by its own height in 500 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
        animation.setDuration(500);
        animation.setAnimationListener(new HidePanelOnAnimationEnd(this));
        startAnimation(animation);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.open = open;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state made by onSaveInstanceState, and super gets back only its own
        // part.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        open = savedState.open;
        // Restoring sets visibility at once, with no animation.
        setVisibility(open ? VISIBLE : GONE);
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        boolean open;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the flag after the superclass fields, the same order writeToParcel uses; the byte
         * argument is not read.
         */
        SavedState(Parcel in, byte marker) {
            super(in);
            open = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Stored as an int: 1 for open, 0 for shut.
            out.writeInt(open ? 1 : 0);
        }
    }
}
