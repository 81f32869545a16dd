package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

final class ActionBarHelper {
    /**
     * The ActionBar display options that the action_bar_style setting gives.
     */
    static int getActionBarStyle(Context context) {
        return context.getResources().getInteger(R.integer.action_bar_style);
    }

    static void applyActionBarStyle(Activity activity, ActionBar actionBar, int style) {
        updateActionBarStyle(actionBar, style);
    }

    /**
     * Sets the display options of the style; home-as-up stays as setupHomeButton left it.
     */
    static void updateActionBarStyle(ActionBar actionBar, int style) {
        if (actionBar != null) {
            // The mask leaves out DISPLAY_HOME_AS_UP, so a style can change every other option but
            // never turn the up arrow on or off.
            actionBar.setDisplayOptions(style, ~ActionBar.DISPLAY_HOME_AS_UP);
        }
    }

    static void setupHomeButton(ActionBar actionBar, boolean homeButtonEnabled, boolean homeAsUp) {
        actionBar.setHomeButtonEnabled(homeButtonEnabled);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /**
     * The parent activity that the manifest names for this activity, or null.
     */
    static Intent getUpTarget(Activity activity) {
        return activity.getParentActivityIntent();
    }

    static void inflateCommonMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
    }

    /**
     * Home goes up to the parent, or leaves the activity when it has none. Other items are not
     * handled here.
     */
    static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        Intent upIntent = getUpTarget(activity);
        if (upIntent != null) {
            // With CLEAR_TOP, a parent already in the task is brought forward and the activities
            // above it are finished, instead of a new copy being stacked.
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityLauncher.launchIntent(activity, upIntent);
        } else {
            // With no parent named, Home just closes this activity.
            activity.finish();
        }
        return true;
    }
}
