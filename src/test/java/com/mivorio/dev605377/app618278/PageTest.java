/*
 * Runs one Robolectric suite once for each of four page activities, choosing the class from the
 * page name in each parameter row. Each test builds a fresh activity through controller and start.
 * It then drives or inspects that activity's WebView through its shadow: URLs, history, reload
 * count, client callbacks and the download listener. Finally it checks what came out, such as the
 * loaded URL, the started intent, the refresh item's action view or the dialogs shown. The field
 * helper reads private fields by reflection, so renaming refreshItem in a page class breaks that
 * test.
 */
package com.mivorio.dev605377.app618278;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The jobs of each of the four pages, run through the page as the dashboard starts it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PageTest {
    /**
     * The name pattern labels each run with its page class name, so a failure shows which page
     * broke.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> pages() {
        return Arrays.asList(new Object[][] {
                {"Custompage414186"}, {"Custompage414187"}, {"Custompage414188"}, {"Custompage414189"}});
    }

    /**
     * Simple class name of the activity under test, such as Custompage414186. It is the only state
     * kept across the tests of one run.
     */
    private final String page;

    public PageTest(String page) {
        this.page = page;
    }

    private ActivityController<? extends Activity> controller(Intent intent) throws Exception {
        // The page class must sit in the same package as this test: "Custompage414186" resolves to
        // com.mivorio.dev605377.app618278.Custompage414186. asSubclass throws ClassCastException
        // if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + page)
                .asSubclass(Activity.class);
        // Only creates the controller; no lifecycle method has run yet, so callers choose setup()
        // or setup(Bundle).
        return Robolectric.buildActivity(type, intent);
    }

    private Activity start(Intent intent) throws Exception {
        // setup() runs create, start, postCreate and resume and makes the window visible, so the
        // first URL has already been loaded.
        return controller(intent).setup().get();
    }

    private static ShadowWebView webView(Activity activity) {
        // Each page's layout must contain a WebView with id webView1.
        return shadowOf((WebView) activity.findViewById(R.id.webView1));
    }

    private static Object field(Activity activity, String name) throws Exception {
        // getDeclaredField searches only the page class itself, not its superclasses, so the field
        // must be declared there.
        Field field = activity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    @Test
    public void loadsItsDefaultPageFromAssets() throws Exception {
        // A null intent carries no navigation extra, so the page falls back to its default asset.
        Activity activity = start(null);
        assertEquals("file:///android_asset/" + page + "/index.html", webView(activity).getLastLoadedUrl());
        // open throws IOException when the asset is absent, so this also proves the file ships
        // with the app.
        assertNotNull(activity.getAssets().open(page + "/index.html"));
    }

    @Test
    public void loadsTheNavigationPageOfItsFolder() throws Exception {
        Intent intent = new Intent().putExtra("com.mivorio.dev605377.app618278.NAVIGATION_PAGE", "/about.html");
        assertEquals("file:///android_asset/" + page + "/about.html", webView(start(intent)).getLastLoadedUrl());
    }

    @Test
    public void restoresItsSavedStateWhenNoPageIsAsked() throws Exception {
        ActivityController<? extends Activity> controller = controller(null).setup();
        // Adds a history entry so the saved state holds a page other than the default.
        webView(controller.get()).pushEntryToHistory("file:///android_asset/visited.html");
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // A second activity is built with a null intent, so no navigation extra competes with the
        // bundle passed to onCreate.
        Activity restored = controller(null).setup(state).get();
        assertEquals("file:///android_asset/visited.html", webView(restored).getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsAndShowsProgressWhileLoading() throws Exception {
        Activity activity = start(null);
        // Dispatches the refresh item as a tap on the options menu would.
        shadowOf(activity).clickMenuItem(R.id.refresh);
        assertEquals(1, webView(activity).getReloadInvocations());

        // The private field is read by reflection; its type is the ActionBarSherlock MenuItem, not
        // the platform one.
        MenuItem refreshItem = (MenuItem) field(activity, "refreshItem");
        WebView view = (WebView) activity.findViewById(R.id.webView1);
        // The client callback is called directly to act like a page load starting; while loading,
        // the refresh item must hold an action view.
        webView(activity).getWebViewClient().onPageStarted(view, "file:///android_asset/a.html", null);
        assertNotNull(refreshItem.getActionView());
        webView(activity).getWebViewClient().onPageFinished(view, "file:///android_asset/a.html");
        // A finished load must clear the action view back to null.
        assertNull(refreshItem.getActionView());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() throws Exception {
        Activity activity = start(null);
        // Two entries give the WebView one step it can go back.
        webView(activity).pushEntryToHistory("file:///android_asset/first.html");
        webView(activity).pushEntryToHistory("file:///android_asset/second.html");
        // The first back press must go back in history rather than finish the activity.
        pressBack(activity);
        assertEquals(1, webView(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // The test relies on the shadow reporting no further history now, so this press falls
        // through to the default and finishes.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * Activity starts tracking Back on key down and calls onBackPressed on key up, so both events
     * are needed.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void homeGoesUpToTheDashboard() throws Exception {
        Activity activity = start(null);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity000.class.getName(), started.getComponent().getClassName());
        // CLEAR_TOP must be set so that going up returns to an existing dashboard instead of
        // stacking another one.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void downloadIsHandedToTheSystem() throws Exception {
        Activity activity = start(null);
        // Arguments are the URL, user agent, content disposition, MIME type and a length of 10.
        webView(activity).getDownloadListener()
                .onDownloadStart("https://example.org/file.pdf", "agent", "attachment", "application/pdf", 10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The download must become an ACTION_VIEW intent with the URL as data, leaving the choice
        // of handler to the system.
        assertEquals(Uri.parse("https://example.org/file.pdf"), started.getData());
    }

    @Test
    public void geolocationAnswerFollowsTheSetting() throws Exception {
        Activity activity = start(null);
        // A one-element array lets the lambda record the answer, since captured locals must be
        // effectively final.
        final boolean[] answer = new boolean[1];
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answer[0] = allow;
        webView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
        // With the default setting the prompt is answered with a denial.
        assertFalse(answer[0]);
        // There is no setAccessible call, so this works only while geolocationEnabled is a
        // non-final boolean field that this package can reach.
        activity.getClass().getDeclaredField("geolocationEnabled").setBoolean(activity, true);
        webView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
        assertTrue(answer[0]);
    }

    @Test
    public void startupDialogShowsOnTheFirstStartOnly() throws Exception {
        start(null);
        // Exactly one dialog has been shown during this test, and it is still showing.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A new activity instance is started; the count staying at one means the page remembers
        // across instances that the dialog was shown.
        start(null);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
