package app.stories;

import android.view.View;

import studio.zenroro.in.fall.englishstories.StoryContent;

/**
 * f() shows the story screen's ad container; a() does nothing.
 */
public class StoryContentAction extends b.b.b.a.a.c {
    public final StoryContent content;

    public StoryContentAction(StoryContent content) {
        this.content = content;
    }

    @Override
    public void f() {
        content.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void a() {

    }
}
