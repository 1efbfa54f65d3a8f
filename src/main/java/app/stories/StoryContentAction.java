/*
 * Keeps the story screen's ad container hidden until an ad arrives, then makes it visible.
 */
package app.stories;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import studio.zenroro.in.fall.englishstories.StoryContent;

/**
 * onAdLoaded() shows the story screen's ad container; onAdClosed() does nothing.
 */
public class StoryContentAction extends AdListener {
    /**
     * The story screen whose adContainer this listener reveals; fixed when the listener is built.
     */
    public final StoryContent content;

    public StoryContentAction(StoryContent content) {
        this.content = content;
    }

    @Override
    public void onAdLoaded() {
        content.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClosed() {

    }
}
