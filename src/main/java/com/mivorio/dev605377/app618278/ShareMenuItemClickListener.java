/*
 * Click handler that asks ShareIntentBuilder, given the provider's context and sourceKey, for the
 * intent tied to the clicked item's id, then starts that intent from the same context.
 */
package com.mivorio.dev605377.app618278;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener
{
    final ShareActionProvider provider;

    ShareMenuItemClickListener(ShareActionProvider shareActionProvider, byte marker)
    {
        this(shareActionProvider);
    }

    private ShareMenuItemClickListener(ShareActionProvider shareActionProvider)
    {
        this.provider = shareActionProvider;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent = ShareIntentBuilder.obtain(this.provider.context, this.provider.sourceKey).intentForItem(item.getItemId());
        // When no intent comes back, the click does nothing, and no activity is started.
        if (intent != null) {
            this.provider.context.startActivity(intent);
        }
        // It returns true in both cases, so the click counts as handled even when nothing was
        // launched.
        return true;
    }
}
