/*
 * Pairs an activity with an intent so that starting it can be handed over as a Runnable;
 * ActivityLifecycleHelper.launch runs it.
 */
package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run.
 */
final class ActivityIntentHolder implements Runnable {
    final Activity activity;
    final Intent intent;

    ActivityIntentHolder(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public final void run() {
        activity.startActivity(intent);
    }
}
