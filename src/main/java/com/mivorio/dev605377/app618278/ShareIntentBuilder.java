package com.mivorio.dev605377.app618278;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Builds the app's share intent and finds the apps that take it. One builder per key.
 */
final class ShareIntentBuilder implements ShareAvailability {
    /**
     * One builder per key for the whole process; only obtain touches the map, under the class
     * lock.
     */
    private static final HashMap<String, ShareIntentBuilder> builders = new HashMap<>();

    final Context context;
    final Intent shareIntent;

    private ShareIntentBuilder(Context context) {
        this.context = context;
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
    }

    static synchronized ShareIntentBuilder obtain(Context context, String key) {
        ShareIntentBuilder builder = builders.get(key);
        if (builder == null) {
            // The application context is kept, so a builder held in the static map keeps no
            // activity alive.
            builder = new ShareIntentBuilder(context.getApplicationContext());
            builders.put(key, builder);
        }
        return builder;
    }

    /**
     * The apps that take the share intent now; an item's id is its index here.
     */
    final List<ResolveInfo> getApps() {
        return context.getPackageManager().queryIntentActivities(shareIntent, 0);
    }

    /**
     * The share intent aimed at the app with that index, or null when there is none.
     */
    final Intent intentForItem(int index) {
        List<ResolveInfo> apps = getApps();
        // The list is read again, so if apps changed since the menu was built, an index may name
        // another app or none.
        if (index < 0 || index >= apps.size()) {
            return null;
        }
        ActivityInfo app = apps.get(index).activityInfo;
        // A copy, so aiming it at one app leaves the shared intent untouched.
        return new Intent(shareIntent).setClassName(app.packageName, app.name);
    }

    @Override
    public final boolean isAvailable() {
        return !getApps().isEmpty();
    }
}
