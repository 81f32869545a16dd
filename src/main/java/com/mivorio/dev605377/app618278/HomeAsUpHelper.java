/*
 * Works out whether home-as-up applies and caches the answer. The answer is true unless mode is
 * "none" and ActionBarHelper finds no up target, and a null mode counts as not "none".
 */
package com.mivorio.dev605377.app618278;

import android.app.Activity;

public final class HomeAsUpHelper
{
    private boolean homeAsUpEnabled;
    private boolean homeAsUpChecked;

    public final boolean shouldUseHomeAsUp(Activity activity, String mode)
    {
        // After the first call, the cached answer comes back even if a different activity or mode
        // is passed.
        if (!this.homeAsUpChecked)
        {
            this.homeAsUpEnabled = (!"none".equals(mode)) || (ActionBarHelper.getUpTarget(activity) != null);
            this.homeAsUpChecked = true;
        }

        return this.homeAsUpEnabled;
    }
}
