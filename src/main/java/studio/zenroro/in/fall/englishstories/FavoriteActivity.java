/*
 * Lists the stories whose FAVORITE column is 1 in the REMEDIES table, read once in onCreate, and
 * opens StoryContent for a tapped row by passing its id in a "data" bundle. The loaded list is
 * stored in a static field that both the adapter and the click listener use, so a row's position
 * maps straight to its story. The back arrow in the toolbar closes the screen.
 */
package studio.zenroro.in.fall.englishstories;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.stories.adapter.StoryAdapter;
import app.stories.database.DatabaseManager;
import app.story.model.Story;

import java.util.ArrayList;

public class FavoriteActivity extends AppCompatActivity {
	public ListView storyList;
	public DatabaseManager storyDb;
	public Context context;
	public static StoryAdapter favoriteAdapter; 
	public static ArrayList<Story> favorites;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_activity);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayShowTitleEnabled(false);
		TextView mTitle = toolbar.findViewById(R.id.toolbar_title);

		context = this;
		storyList = findViewById(R.id.list_story_title_by_category);
		
		storyDb = new DatabaseManager(this);
		ArrayList<Story> favoriteStories = new ArrayList<>();
		// The column is matched against the string "1"; column 0 of each row is used as the id and
		// column 3 as the title.
		Cursor cursor = storyDb.database.query("REMEDIES", null, "FAVORITE = ?", new String[]{"1"}, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				favoriteStories.add(new Story(cursor.getInt(0), cursor.getString(3)));
			}
			cursor.close();
		}
		// The list is read only here, so a story unfavorited in StoryContent stays listed until
		// this activity is created again.
		favorites = favoriteStories;
		// The rows are already copied into Story objects, so the database helper can be closed
		// before the list is shown.
		storyDb.openHelper.close();
		
		mTitle.setText("Favorites");
		
		favoriteAdapter = new StoryAdapter(context, R.layout.story_list_item, favorites);
		storyList.setAdapter(favoriteAdapter);

		storyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The position indexes the same list that was handed to the adapter, so it picks
				// the story shown in the tapped row.
				Story clickedStory = favorites.get(position);
				Intent intent = new Intent(FavoriteActivity.this, StoryContent.class);
				Bundle bundle = new Bundle();
				bundle.putInt("story_id", clickedStory.storyId);
				intent.putExtra("data", bundle);
				startActivity(intent);

			}

		});

		
		// With the up arrow shown, the navigation click handler below finishes this activity
		// rather than navigating to a parent screen.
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
