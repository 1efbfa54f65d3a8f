/*
 * Once the main screen's interstitial is dismissed, opens the story list for the chosen category
 * and then requests the next interstitial.
 */
package app.stories;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.story.model.Category;
import studio.zenroro.in.fall.englishstories.ListStoryActivity;
import studio.zenroro.in.fall.englishstories.MainActivity;

public class OpenCategoryAction extends AdListener {
    public final MainActivity activity;

    public OpenCategoryAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // pendingCategoryPosition must already hold a valid index into the static category list
        // before the ad closes, or get() throws.
        Category category = MainActivity.categories.get(activity.pendingCategoryPosition);
        Intent i = new Intent(activity, ListStoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", category.categoryId);
        bundle.putString("category_name", category.name);
        // Both the id and the name go inside one Bundle under the "data" key rather than as
        // top-level extras.
        i.putExtra("data", bundle);
        activity.startActivity(i);

        // Load the next interstitial ad
        AdRequest request = new AdRequest.Builder().build();
        activity.interstitial.loadAd(request);
    }
}
