/*
 * Presents a WebView-based page whose content is chosen in onCreate from, in order, a
 * NAVIGATION_PAGE intent extra appended to an asset URL, the saved instance bundle, or a URL held
 * in a string resource. onCreate configures the action bar, the WebView settings and its chrome,
 * view and download clients before loading anything. ActivityLifecycleHelper receives every
 * lifecycle callback, while onPause and onResume also drive the WebView and cookie syncing.
 * refreshItem, set when the options menu is built, serves both reload and the progress spinner.
 */
package com.mivorio.dev605377.app618278;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage414188 extends SherlockActivity {

	private static HomeAsUpHelper homeAsUpHelper = new HomeAsUpHelper();

	/**
	 * -1 marks an unset style; onCreate resolves it once and onStart reapplies it.
	 */
	int actionBarStyle = -1;
	private int pendingNavIndex = -1;
	boolean defaultEnabled = true;
	/**
	 * True makes onCreateOptionsMenu show the spinner right after locating the refresh item.
	 */
	boolean showProgressOnMenu = false;
	/**
	 * Checked only in onCreate; later changes do not reach the WebView.
	 */
	boolean geolocationEnabled = false;
	/**
	 * Governs all four zoom and viewport settings in onCreate at once.
	 */
	private boolean zoomEnabled = true;
	WebView mywebview;
	
	
	/**
	 * Null until the options menu is created; showProgress and hideProgress check for that.
	 */
	private MenuItem refreshItem;
	
	/**
	 * Runs a public no-argument WebView method found by name via reflection; any lookup failure,
	 * access failure or exception from the method is ignored, and a null WebView skips the call.
	 */
	private void invokeWebViewMethod(String name) {
		if (mywebview != null) {
			try {
				WebView.class.getMethod(name).invoke(mywebview);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			// A null action view returns the item to its normal icon.
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		// The helper goes first since the superclass default finishes the activity.
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage414188);

		// Skipped once a style other than -1 is set.
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupHomeButton(actionBar, false, homeAsUpHelper.shouldUseHomeAsUp(this,  "button_grid"));
			ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
		}

		// Load the webview
		CookieSyncManager.createInstance(Custompage414188.this);
		mywebview = (WebView) this.findViewById(R.id.webView1);
		mywebview.setWebChromeClient(new Custompage414188ChromeClient(this, (byte) 0));
		if (geolocationEnabled) {
			mywebview.getSettings().setGeolocationEnabled(true);
		}
		mywebview.setWebViewClient(new Custompage414188ViewClient(this, (byte) 0));

		// Configure the webview for use with javascript and coding 
		mywebview.getSettings().setJavaScriptEnabled(true); 
		mywebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mywebview.getSettings().setLightTouchEnabled(true);
		mywebview.getSettings().setDatabaseEnabled(true);		
		mywebview.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		mywebview.getSettings().setDomStorageEnabled(true);
		// Plugin state is applied only above API 7 (ECLAIR_MR1).
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			mywebview.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// Configure the webview for use with zoom controls
		mywebview.getSettings().setBuiltInZoomControls(zoomEnabled);
		mywebview.getSettings().setSupportZoom(zoomEnabled);
		mywebview.getSettings().setLoadWithOverviewMode(zoomEnabled);
		mywebview.getSettings().setUseWideViewPort(zoomEnabled);
				
		// Configure the webview for use with downloading files
		mywebview.setDownloadListener(new Custompage414188DownloadListener(this));

		// Null from a missing extra and the empty string both skip the asset branch.
		String pageToLoad = "";
		Intent intent = this.getIntent();
		if (intent != null) {
			pageToLoad = intent.getStringExtra("com.mivorio.dev605377.app618278.NAVIGATION_PAGE");
		}
		if (pageToLoad != null && !pageToLoad.equals("")) {
			mywebview.loadUrl("file:///android_asset/" + "Custompage414188" + pageToLoad);
		} else if (savedInstanceState != null) {
			mywebview.restoreState(savedInstanceState);
		} else {
			mywebview.loadUrl(getString(R.string.Custompage414188_webview_content));
		}
		
		LinearLayout contentLayout = (LinearLayout) this.findViewById(R.id.contentLayout);
		ActivityLifecycleHelper.attachToLayout(this, contentLayout, AdLoadListener.NONE);

		StartupHelper.init(this);
	}

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonMenu(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);

		if (showProgressOnMenu) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes back in WebView history when possible and is consumed; otherwise the default
		// handling runs. Needs mywebview set by onCreate.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mywebview.canGoBack()) {
			mywebview.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		// Refresh is always marked handled, even with a null WebView; other items fall to
		// ActionBarHelper and then the superclass.
		switch (item.getItemId()) {
			case R.id.refresh:
				if (mywebview != null) {
					mywebview.reload();
				}
				handled = true;
				break;
			default:
				handled = ActionBarHelper.handleMenuItem(this, item);
				if (!handled) {
					handled = super.onOptionsItemSelected(item);
				}
				break;
		}
		return handled;
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		// WebView pause and cookie-sync stop follow the helper and superclass; onResume performs
		// the opposite steps in reverse order.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// Dialog id 0 is made by DialogFactory; other ids return the superclass result, possibly
		// null.
		case 0: {
			dialog = DialogFactory.createDialog(this);
			break;
		}
		default: {
			dialog = super.onCreateDialog(id);
		}
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The WebView state goes into the same bundle as the superclass state; onCreate reads it
		// back through restoreState.
		super.onSaveInstanceState(outState);
		mywebview.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		// Applies the stored style again on each start.
		ActionBarHelper.updateActionBarStyle(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}

}
