package app.stories;

import android.view.View;

import studio.zenroro.in.fall.englishstories.ListStoryActivity;

/**
 * f() shows the activity's ad container; a() does nothing.
 */
public class ListStoryCallback extends b.b.b.a.a.c {
    public final ListStoryActivity activity;

    public ListStoryCallback(ListStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void a() {

    }
}
