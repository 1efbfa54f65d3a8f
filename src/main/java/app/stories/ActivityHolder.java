/*
 * Holds the main activity so it can act as the mobile ads initialization listener for that screen.
 */
package app.stories;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import studio.zenroro.in.fall.englishstories.MainActivity;

public class ActivityHolder implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
