/*
 * Builds the dashboard from two parallel string arrays, one row per title, and queues each row's
 * icon on a single IconLoader whose thread starts only after every request is queued. A tap reads
 * the row's index back from its tag and launches the page name at that index.
 */
package com.mivorio.dev605377.app618278;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The dashboard: one item per page, with the page's icon and title. Tapping an item opens it.
 */
public class Activity000 extends SherlockActivity implements View.OnClickListener {
    private String[] titles;
    private String[] pages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_000);
        titles = getResources().getStringArray(R.array.activity_000_titles);
        // pages is indexed by the same row number as titles, so it needs at least as many entries.
        pages = getResources().getStringArray(R.array.activity_000_pages);

        IconLoader loader = new IconLoader(new LruIconCache(this), this);
        LinearLayout items = (LinearLayout) findViewById(R.id.items);
        for (int i = 0; i < titles.length; i++) {
            View item = getLayoutInflater().inflate(R.layout.activity_000_item, items, false);
            ((TextView) item.findViewById(R.id.title)).setText(titles[i]);
            ImageView icon = (ImageView) item.findViewById(R.id.icon);
            // The icon's tag tells WeakImageTarget which request the view still waits for.
            icon.setTag(i);
            // Each request is filled in before it is queued, and the loader thread is started only
            // after the loop.
            LoadRequest request = new LoadRequest(loader);
            request.iconId = i;
            request.callback = new WeakImageTarget(icon, i);
            loader.requests.add(request);
            // The row's tag is the index that onClick reads; for example, the third row carries 2
            // and opens pages[2].
            item.setTag(i);
            item.setOnClickListener(this);
            items.addView(item);
        }
        loader.thread.start();
    }

    @Override
    public void onClick(View item) {
        int i = (Integer) item.getTag();
        ActivityLauncher.launchActivityByName(this, pages[i], titles[i]);
    }
}
