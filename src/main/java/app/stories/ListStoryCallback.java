/*
 * Keeps the story-list screen's ad container hidden until an ad arrives, then makes it visible.
 */
package app.stories;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import studio.zenroro.in.fall.englishstories.ListStoryActivity;

/**
 * onAdLoaded() shows the activity's ad container; onAdClosed() does nothing.
 */
public class ListStoryCallback extends AdListener {
    /**
     * The screen whose adContainer this listener reveals; fixed when the listener is built.
     */
    public final ListStoryActivity activity;

    public ListStoryCallback(ListStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClosed() {

    }
}
