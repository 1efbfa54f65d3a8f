package app.stories;

import android.content.Intent;
import android.os.Bundle;

import app.story.model.Category;
import studio.zenroro.in.fall.englishstories.ListStoryActivity;
import studio.zenroro.in.fall.englishstories.MainActivity;

/**
 * Opens the list screen for the category at the activity's pending position.
 */
public class OpenCategoryAction extends b.b.b.a.a.c {
    public final MainActivity activity;

    public OpenCategoryAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // pendingCategoryPosition must already be set and be a valid index into
        // MainActivity.categories.
        Category category = MainActivity.categories.get(activity.pendingCategoryPosition);
        Intent i = new Intent(activity, ListStoryActivity.class);
        Bundle bundle = new Bundle();
        // ListStoryActivity must read these same keys from the "data" bundle.
        bundle.putInt("category_id", category.categoryId);
        bundle.putString("category_name", category.name);
        i.putExtra("data", bundle);
        activity.startActivity(i);

        // Load the next interstitial ad
        b.b.b.a.a.e request = new b.b.b.a.a.e.a_2().a();
        activity.interstitial.b(request);
    }
}
