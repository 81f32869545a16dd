/*
 * Starts activities for a caller's Activity, either from a ready Intent or from a class name
 * resolved against the app's package. Both launch paths call ActivityLifecycleHelper.prepareLaunch
 * first and then ActivityLifecycleHelper.launch, wrapping the Activity and Intent in an
 * ActivityIntentHolder. A named class that is not an Activity is instead instantiated and handed
 * the Activity through its runIntent methods.
 */
package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    public static void launchIntent(Activity activity, Intent intent) {
        ActivityLifecycleHelper.prepareLaunch();
        ActivityLifecycleHelper.launch(activity, new ActivityIntentHolder(activity, intent));
    }

    /**
     * The class name is the app's package name plus "." plus packageName. activityName is not
     * used.
     */
    public static void launchActivityByName(Activity activity, String packageName, String activityName) {
        // For an app package a.b and a packageName of c.D, the class looked up is a.b.c.D.
        final String fullName = activity.getPackageName() + "." + packageName;
        try {
            Class<?> clazz = Class.forName(fullName);
            if (Activity.class.isAssignableFrom(clazz)) {
                Intent intent = new Intent(activity, clazz);
                // CLEAR_TOP brings an existing instance of the target in the task to the front and
                // finishes the activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityLifecycleHelper.prepareLaunch();
                ActivityLifecycleHelper.launch(activity, new ActivityIntentHolder(activity, intent));
            } else {
                // This needs an accessible no-argument constructor; if there is none, the catches
                // below end the call with nothing run.
                Object obj = clazz.newInstance();
                for (Method method : clazz.getDeclaredMethods()) {
                    // Each declared method named runIntent is invoked with the Activity, and an
                    // exception thrown from inside its body is dropped so the loop goes on.
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(obj, activity);
                        } catch (InvocationTargetException e2) {
                        }

                    }
                }
            }
        } catch (ClassNotFoundException e) {
            // A missing class ends the call with no launch.
        } catch (InstantiationException e2) {
        } catch (IllegalAccessException e2) {
        }
    }

}
