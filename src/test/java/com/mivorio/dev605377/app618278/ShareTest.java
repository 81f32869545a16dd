/*
 * Tests the share menu of Custompage414186. tapShare builds the options menu along the same path
 * the window uses and taps Share. installTextShareApp registers a single fake app with the package
 * manager shadow for ACTION_SEND with text/plain. The tests check three cases: with that app, the
 * submenu lists it and tapping it starts it with share_text; without it, no submenu is offered;
 * and ShareMenuItemClickListener reports an item as handled without starting anything when no app
 * matches it.
 */
package com.mivorio.dev605377.app618278;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final Custompage414186 page = Robolectric.buildActivity(Custompage414186.class).setup().get();

    /** Taps the Share item of the page's options menu, made as the window makes it. */
    private MenuItem tapShare() {
        // MenuBuilder is the framework's internal menu class, used here so items behave as in a
        // real options menu.
        Menu menu = new MenuBuilder(page);
        // Passing FEATURE_OPTIONS_PANEL takes the same route the window takes to fill the options
        // menu.
        page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        // Performing the action lets the share provider build its submenu, as a real tap would.
        menu.performIdentifierAction(R.id.share, 0);
        return menu.findItem(R.id.share);
    }

    private void installTextShareApp() {
        ResolveInfo app = new ResolveInfo();
        // This label is the title the submenu shows for the app.
        app.nonLocalizedLabel = "Notes";
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.notes";
        app.activityInfo.name = "org.example.notes.NewNote";
        app.activityInfo.applicationInfo = page.getApplicationInfo();
        // The registered intent must match, by action and type, the query the share provider
        // makes, or no app is listed.
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
    }

    @Test
    public void shareListsTheAppsThatTakeTextAndStartsTheTappedOne() {
        installTextShareApp();
        MenuItem share = tapShare();
        assertEquals("Share", share.getTitle().toString());
        // Exactly one entry is expected, one for each matching app.
        assertEquals(1, share.getSubMenu().size());
        assertEquals("Notes", share.getSubMenu().getItem(0).getTitle().toString());

        // Id 0 selects the one listed app.
        share.getSubMenu().performIdentifierAction(0, 0);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("org.example.notes.NewNote", started.getComponent().getClassName());
        // The shared text is the share_text string resource.
        assertEquals(page.getString(R.string.share_text), started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharingIsNotOfferedWithoutAnApp() {
        MenuItem share = tapShare();
        // With no matching app, neither the provider nor the item reports a submenu.
        assertFalse(share.getActionProvider().hasSubMenu());
        assertFalse(share.hasSubMenu());
    }

    @Test
    public void anItemWithoutAnAppStartsNothingButCountsAsHandled() {
        installTextShareApp();
        ShareActionProvider provider = new ShareActionProvider(page);
        // The arguments are context, group 0, id 1, category order 0, ordering 1 and a title. With
        // one app installed, id 1 matches no listed app.
        com.actionbarsherlock.view.MenuItem item =
                new com.actionbarsherlock.internal.view.menu.ActionMenuItem(page, 0, 1, 0, 1, "Gone");
        assertTrue(new ShareMenuItemClickListener(provider, (byte) 0).onMenuItemClick(item));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
