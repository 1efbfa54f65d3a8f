package app.stories;

import studio.zenroro.in.fall.englishstories.StoryContent;

/**
 * Decides what happens when the story screen is left.
 */
public class StoryBackAction extends b.b.b.a.a.c {
    public final StoryContent content;

    public StoryBackAction(StoryContent content) {
        this.content = content;
    }

    @Override
    public void a() {
        // Show the interstitial if it is ready, otherwise close the screen
        if (content.interstitial.a()) {
            // When the interstitial is shown, the screen is not finished here.
            content.interstitial.f();
        } else {
            content.finish();
        }
    }
}
