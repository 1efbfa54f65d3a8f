package app.stories;

import com.google.android.gms.ads.AdListener;

import studio.zenroro.in.fall.englishstories.StoryContent;

/**
 * Decides what happens when the story screen is left.
 */
public class StoryBackAction extends AdListener {
    public final StoryContent content;

    public StoryBackAction(StoryContent content) {
        this.content = content;
    }

    @Override
    public void onAdClosed() {
        // Show the interstitial if it is ready, otherwise close the screen
        if (content.interstitial.isLoaded()) {
            // When the interstitial is shown, the screen is not finished here.
            content.interstitial.show();
        } else {
            content.finish();
        }
    }
}
