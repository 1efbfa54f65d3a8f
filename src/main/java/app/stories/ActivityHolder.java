package app.stories;

import studio.zenroro.in.fall.englishstories.MainActivity;

/**
 * Only keeps the MainActivity reference passed to the constructor.
 */
public class ActivityHolder implements b.b.b.a.a.w.c {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
