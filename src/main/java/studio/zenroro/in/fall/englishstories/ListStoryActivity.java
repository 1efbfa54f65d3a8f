/*
 * Shows the stories of one category, whose id and name arrive in the "data" bundle from
 * MainActivity, with an anchored adaptive banner ad below the list. Rows come from REMEDIES
 * filtered by TYPE_ID and are kept in a static list that the adapter and the click listener share.
 * A tapped row opens StoryContent with the story id, and the toolbar arrow finishes the screen.
 */
package studio.zenroro.in.fall.englishstories;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.stories.ListStoryCallback;
import app.stories.adapter.StoryAdapter;
import app.stories.database.DatabaseManager;
import app.story.model.Story;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ListStoryActivity extends AppCompatActivity {
	public ListView storyList;
	public DatabaseManager storyDb;
	public Context context;
	public FrameLayout adContainer;
	public AdView bannerAd;
	public static StoryAdapter storyAdapter;
	public static ArrayList<Story> stories;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_activity);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayShowTitleEnabled(false);
		TextView mTitle = toolbar.findViewById(R.id.toolbar_title);

		context = this;
		getSharedPreferences("my_data", Context.MODE_PRIVATE);
		storyList = findViewById(R.id.list_story_title_by_category);
		
		Bundle fromMain = getIntent().getBundleExtra("data");
		// A bundle without category_id falls back to category 1, and a missing name leaves the
		// toolbar title empty.
		int categoryId = fromMain.getInt("category_id", 1);
		String categoryName = fromMain.getString("category_name", "");
		
		storyDb = new DatabaseManager(this);
		ArrayList<Story> categoryStories = new ArrayList<>();
		// The id is turned into a string for the selection argument, so category 3 queries TYPE_ID
		// = "3".
		Cursor cursor = storyDb.database.query("REMEDIES", null, "TYPE_ID = ?", new String[]{"" + categoryId}, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// Column 0 is used as the story id and column 3 as its title, the same layout the
				// other screens read from REMEDIES.
				categoryStories.add(new Story(cursor.getInt(0), cursor.getString(3)));
			}
			cursor.close();
		}
		stories = categoryStories;
		// The helper is closed once the rows are copied out, since nothing else on this screen
		// touches the database.
		storyDb.openHelper.close();
		
		adContainer = findViewById(R.id.ad_view_container_2);
		// The banner is created in code and added to the container, so its size can be chosen from
		// the screen width before loading.
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources()
				.getString(R.string.ads_unit_banner));
		adContainer.addView(bannerAd);

		AdRequest adRequest = new AdRequest.Builder().build();

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// Adaptive banners take their width in dp, so pixels are divided by density; a 1080 px
		// wide screen at density 2.75 gives 392.7, cast down to 392.
		int adWidth = (int) (adWidthPixels / density);
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
				adWidth);
		// The size must be set before loadAd is called, which is why it follows the width
		// calculation.
		bannerAd.setAdSize(adSize);
		bannerAd.loadAd(adRequest);

		// The listener is attached after loadAd is called, so it is in place for load events that
		// arrive afterwards.
		bannerAd.setAdListener(new ListStoryCallback(this));

		mTitle.setText(categoryName);

		storyAdapter = new StoryAdapter(context, R.layout.story_list_item, stories);
		storyList.setAdapter(storyAdapter);
		
		

		storyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The position indexes the same list that was given to the adapter, so it selects
				// the tapped story.
				Story clickedStory = stories.get(position);
				Intent intent = new Intent(ListStoryActivity.this, StoryContent.class);
				Bundle bundle = new Bundle();
				bundle.putInt("story_id", clickedStory.storyId);
				intent.putExtra("data", bundle);
				startActivity(intent);

			}

		});

		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

}
