/*
 * Offers the Share action as a submenu whose availability comes from the ShareIntentBuilder kept
 * for the "share" key. Each time the submenu is prepared, it is rebuilt from the apps that resolve
 * the share intent at that moment, one item per app.
 */
package com.mivorio.dev605377.app618278;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The Share item's provider: a submenu of the apps that take the app's share text.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    final String sourceKey = "share";
    final ShareAvailability availability;
    private final ShareAvailabilityChecker checker = new ShareAvailabilityChecker(this, (byte) 0);

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
        // obtain gives back the same builder for this key across providers, so every provider
        // queries the same intent.
        availability = ShareIntentBuilder.obtain(context, sourceKey);
    }

    @Override
    public final View onCreateActionView() {
        return null;
    }

    /**
     * The submenu is offered only while an app takes the share.
     */
    @Override
    public final boolean hasSubMenu() {
        return checker.isAvailable();
    }

    @Override
    public final void onPrepareSubMenu(SubMenu subMenu) {
        // Clearing first stops items from an earlier opening from piling up. Each item's id and
        // order are its index in the app list, the index that intentForItem maps back to an app.
        subMenu.clear();
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> apps = ShareIntentBuilder.obtain(context, sourceKey).getApps();
        for (int i = 0; i < apps.size(); i++) {
            ResolveInfo app = apps.get(i);
            subMenu.add(0, i, i, app.loadLabel(packageManager))
                    .setIcon(app.loadIcon(packageManager))
                    .setOnMenuItemClickListener(new ShareMenuItemClickListener(this, (byte) 0));
        }
    }
}
