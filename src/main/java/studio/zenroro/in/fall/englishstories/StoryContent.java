/*
 * Shows one story, looked up in REMEDIES by the story_id from the "data" bundle, with reading
 * options kept in the "my_data" preferences: night mode, the custom font and a text size cycling
 * through 19, 24 and 29 sp. The floating button flips the row's FAVORITE column between 0 and 1,
 * opening a new DatabaseManager for each write because the one used for loading is closed. Leaving
 * through back or the toolbar arrow shows a loaded interstitial first, with StoryBackAction as its
 * listener, and a bottom banner uses StoryContentAction. The menu switches the options and shares
 * the story text.
 */
package studio.zenroro.in.fall.englishstories;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.stories.StoryBackAction;
import app.stories.StoryContentAction;
import app.stories.database.DatabaseManager;
import app.story.model.Story;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StoryContent extends AppCompatActivity {
	public TextView contentView;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public boolean nightMode;
	public boolean fontEnabled;
	public int textSize;
	public int favoriteState;
	public FloatingActionButton favoriteButton;
	public InterstitialAd interstitial;
	public DatabaseManager storyDb;
	public int storyId;
	public Story story;
	public FrameLayout adContainer;
	public AdView bannerAd;
	public Context context;

	@Override
	public void onBackPressed() {
		// When no interstitial is loaded, back goes straight to the default handling and the
		// activity closes at once.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			super.onBackPressed();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These flags let the layout extend under the status bar, while keeping its insets stable
		// as the bars show and hide.
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

		setContentView(R.layout.activity_story_content);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		context = this;
		prefs = getSharedPreferences("my_data", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		favoriteButton = findViewById(R.id.fab);
		
		Bundle fromListTitle = getIntent().getBundleExtra("data");
		// Without a story_id the screen loads the story with id 1.
		storyId = fromListTitle.getInt("story_id", 1);
		
		storyDb = new DatabaseManager(context);
		Cursor cursor = storyDb.database.query("REMEDIES", null, "ID = ?", new String[]{"" + storyId}, null, null, null);
		cursor.moveToFirst();
		// Columns used: 0 is the id, 3 the title, 1 the type id, 4 the content and 5 the favorite
		// flag.
		story = new Story(cursor.getInt(0), cursor.getString(3), cursor.getInt(1), cursor.getString(4),
				cursor.getInt(5));
		cursor.close();
		// The helper is closed after the row is copied into story; the favorite button opens a new
		// one when it writes.
		storyDb.openHelper.close();
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
		collapsingToolbar.setTitle(story.title);

		Typeface tf = Typeface.createFromAsset(context.getAssets(),
				"saitutorials.ttf");
		collapsingToolbar.setCollapsedTitleTextAppearance(R.style.collapsedAppBar);
		collapsingToolbar.setCollapsedTitleTypeface(tf);
		collapsingToolbar.setExpandedTitleTypeface(tf);

		contentView = findViewById(R.id.story_content);
		// The content is trimmed so leading and trailing blank lines in the stored text do not
		// show.
		contentView.setText(story.content.trim());

		nightMode = prefs.getBoolean("is_night_mode", false);
		// 19 is the default and the first step of the size cycle in onOptionsItemSelected.
		textSize = prefs.getInt("text_size", 19);

		if (nightMode) {
			contentView.setTextColor(Color.WHITE);
			contentView.setBackgroundResource(R.drawable.content_bg_black);
			// The window background is changed as well as the text view, so areas outside the text
			// match the chosen mode.
			getWindow().getDecorView().setBackgroundColor(Color.BLACK);
		} else {
			contentView.setTextColor(Color.BLACK);
			contentView.setBackgroundResource(R.drawable.content_bg_white);
			getWindow().getDecorView().setBackgroundColor(Color.WHITE);
		}
		// Resources.getFont(int) needs API 26, so below that the font preference is neither read
		// nor applied and fontEnabled stays false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			fontEnabled = prefs.getBoolean("is_font", true);
			
			if (fontEnabled) {
				Typeface typeface = getResources().getFont(R.font.saitutorials);
				contentView.setTypeface(typeface);
			} else {
				contentView.setTypeface(null);
			}
			
		}
		// setTextSize(int) treats the value as sp, so 19 means 19 sp.
		contentView.setTextSize(textSize);
		// Only a stored value of 1 shows the red icon; any other value shows the black one.
		favoriteState = story.favorite;

		if (favoriteState == 1) {
			favoriteButton.setImageResource(R.drawable.ic_favorite_red_24dp);
			favoriteButton.setBackgroundColor(getResources().getColor(R.color.colorAccent));
		} else {
			favoriteButton.setImageResource(R.drawable.ic_favorite_black_24dp);
			favoriteButton.setBackgroundColor(Color.WHITE);
		}

		favoriteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only 0 becomes 1; any other value, such as 1, becomes 0.
				if (favoriteState == 0) {
					favoriteState = 1;
				} else {
					favoriteState = 0;
				}

				storyDb = new DatabaseManager(context);
				ContentValues values = new ContentValues();
				values.put("FAVORITE", favoriteState);
				// The id is joined into the where clause, so only the row with this story's ID is
				// updated.
				storyDb.database.update("REMEDIES", values, "ID = " + storyId, null);
				storyDb.openHelper.close();
				
				if (favoriteState == 1) {
					Toast.makeText(context, "Add Story to bookmark", Toast.LENGTH_SHORT).show();
					favoriteButton.setImageResource(R.drawable.ic_favorite_red_24dp);
				} else {
					Toast.makeText(context, "Remove Story from bookmark", Toast.LENGTH_SHORT).show();
					favoriteButton.setImageResource(R.drawable.ic_favorite_black_24dp);
				}

				// Hiding and showing the button again makes it redraw with the newly set icon.
				favoriteButton.hide();
				favoriteButton.show();
			}
		});

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// This uses the same rule as onBackPressed, so the arrow and back both show a
				// loaded ad before leaving.
				if (interstitial.isLoaded()) {
					interstitial.show();
				} else {
					finish();
				}
            }
        });

		// The interstitial is created after the listeners above are set; they only run on user
		// input after onCreate, when it already exists.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ads_unit_interstitial));
		interstitial.setAdListener(new StoryBackAction(this));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		adContainer = findViewById(R.id.ad_view_container_3);
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.ads_unit_banner));
		adContainer.addView(bannerAd);

		AdRequest adRequest2 = new AdRequest.Builder().build();

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// Adaptive banners take their width in dp; a 1440 px screen at density 3.5 gives 411.4,
		// cast down to 411.
		int adWidth = (int) (adWidthPixels / density);
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		bannerAd.setAdSize(adSize);
		bannerAd.loadAd(adRequest2);

		// The listener is attached after loadAd is called, so it is in place for load events that
		// arrive afterwards.
		bannerAd.setAdListener(new StoryContentAction(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.content_menu, menu);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			// The item at index 2 of content_menu is hidden below API 26, the same versions on
			// which the font toggle has no effect; the index depends on the item order in that
			// resource.
			menu.getItem(2).setVisible(false);
		}
		if (nightMode) {
			// The label is set to match the title onOptionsItemSelected gives the item when night
			// mode is switched on.
			menu.getItem(1).setTitle("Day Mode");
		}
		
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.on_off_night_mode) {
			// Each branch repaints the text view and window and relabels the item for the next
			// switch, and the new mode is then saved.
			if (nightMode == false) {
				nightMode = true;
				contentView.setTextColor(Color.WHITE);
				contentView.setBackgroundResource(R.drawable.content_bg_black);
				getWindow().getDecorView().setBackgroundColor(Color.BLACK);
				item.setTitle("Day Mode");
			} else {
				nightMode = false;
				contentView.setTextColor(Color.BLACK);
				contentView.setBackgroundResource(R.drawable.content_bg_white);
				getWindow().getDecorView().setBackgroundColor(Color.WHITE);
				item.setTitle("Night Mode");
			}
			prefsEditor.putBoolean("is_night_mode", nightMode);
			prefsEditor.commit();
		} else if (id == R.id.change_font) {
			// Below API 26 this option changes nothing, neither the text view nor the preference.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				if (fontEnabled == false) {
					Typeface typeface = getResources().getFont(R.font.saitutorials);
					contentView.setTypeface(typeface);
					fontEnabled = true;
				} else {
					contentView.setTypeface(null);
					fontEnabled = false;
				}
				prefsEditor.putBoolean("is_font", fontEnabled);
				prefsEditor.commit();
			}
		} else if (id == R.id.change_size) {
			// Sizes cycle 19, 24, 29 and back to 19; any other saved value is reset to 19 on the
			// next tap.
			if (textSize == 19) {
				textSize = 24;
			} else if (textSize == 24) {
				textSize = 29;
			} else {
				textSize = 19;
			}
			contentView.setTextSize(textSize);
			prefsEditor.putInt("text_size", textSize);
			prefsEditor.commit();
		} else if (id == R.id.menu_share) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			// The full story text is sent as plain text, and the chooser lets the user pick the
			// receiving app each time.
			sendIntent.putExtra(Intent.EXTRA_TEXT, story.content);
			startActivity(Intent.createChooser(sendIntent, "Share via"));
		}

		// Every item, including those handled above, ends here and returns the superclass result.
		return super.onOptionsItemSelected(item);
	}
}
