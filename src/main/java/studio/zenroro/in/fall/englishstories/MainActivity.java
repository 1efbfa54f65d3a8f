/*
 * Lists the categories from the REMEDIE_TYPE table and opens ListStoryActivity for a tapped one,
 * passing its id and name in a "data" bundle. On every second tap, if an interstitial is loaded,
 * it is shown instead and the tapped position is stored, with OpenCategoryAction as that ad's
 * listener. showRateDialog builds a fresh rate dialog each time, and it must run before rateDialog
 * is shown; the dialog is offered on the first back press and from the menu. The is_rate_show flag
 * in the "my_data" preferences records that it was offered, so later back presses leave normally.
 */
package studio.zenroro.in.fall.englishstories;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.stories.ActivityHolder;
import app.stories.OpenCategoryAction;
import app.stories.adapter.CategoryAdapter;
import app.stories.database.DatabaseManager;
import app.story.model.Category;

import b.b.b.a.b.l.d;
import b.b.b.a.e.a.gl2;
import b.b.b.a.e.a.kk2;
import b.b.b.a.e.a.lk2;
import b.b.b.a.e.a.mk2;
import b.b.b.a.e.a.nk2;
import b.b.b.a.e.a.pa;
import b.b.b.a.e.a.s;
import b.b.b.a.e.a.ua;
import b.b.b.a.e.a.xm;
import b.b.b.a.e.a.zh2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
	/**
	 * Mirrors the is_rate_show preference; once true, back presses go straight to the default
	 * handling.
	 */
	public boolean rateShown;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	/**
	 * True when the dialog came from a back press, so tapping Later then finishes the activity;
	 * from the menu it stays open.
	 */
	public boolean finishOnRate;
	public int clickCount = 0;
	/**
	 * Written when a tap shows the interstitial instead of opening a category; this class does not
	 * read it back.
	 */
	public int pendingCategoryPosition;
	public InterstitialAd interstitial;
	public boolean skipAds;

	public DatabaseManager storyDb;
	public ListView categoryList;
	public Context context;
	public static CategoryAdapter categoryAdapter;
	public static ArrayList<Category> categories;

	public AlertDialog rateDialog = null;

	@Override
	public void onBackPressed() {
		// On a first back press the flag is saved before the dialog appears, so the prompt is not
		// shown on a back press again even if the app is closed during the dialog.
		if (!rateShown) {
			rateShown = true;
			prefsEditor.putBoolean("is_rate_show", rateShown);
			// commit writes synchronously, so the flag is on disk before the dialog is built.
			prefsEditor.commit();
			finishOnRate = true;
			showRateDialog();
			rateDialog.show();
		} else {
			super.onBackPressed();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Toolbar toolbar = findViewById(R.id.toolbar_main);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		context = this;

		storyDb = new DatabaseManager(this);
		prefs = getSharedPreferences("my_data", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		rateShown = prefs.getBoolean("is_rate_show", false);
		
		ArrayList<Category> categoryItems = new ArrayList<>();
		Cursor cursor = storyDb.database.query("REMEDIE_TYPE", null, null, null, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				categoryItems.add(new Category(cursor.getInt(0), cursor.getString(1)));
			}
			cursor.close();
		}
		categories = categoryItems;
		storyDb.openHelper.close();
		
		categoryList = findViewById(R.id.list_categories_name);
		categoryAdapter = new CategoryAdapter(context, R.layout.category_list_item, categories);
		categoryList.setAdapter(categoryAdapter);

		categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Every tap counts, including taps that end in an ad, so taps 2, 4, 6 and so on
				// try the interstitial. When interstitial.isLoaded() is false, those taps open the
				// category as usual.
				clickCount ++;
				if (!skipAds) {
					// With clickCount at 2 and the ad loaded, the ad is shown and this tap does
					// not open a category here; at 2 with no ad loaded, or at 1 or 3, the category
					// opens directly.
					if ((clickCount % 2 == 0) && (interstitial.isLoaded())) {
						interstitial.show();
						// The position is stored after show() is called, before this handler
						// returns.
						pendingCategoryPosition = position;
						
					} else {
						// The position indexes the same list given to the adapter, so it selects
						// the tapped category.
						Category clickedCategory = categories.get(position);
						Intent intent = new Intent(MainActivity.this, ListStoryActivity.class);
						Bundle bundle = new Bundle();
						bundle.putInt("category_id", clickedCategory.categoryId);
						bundle.putString("category_name", clickedCategory.name);
						intent.putExtra("data", bundle);
						startActivity(intent);
					}

				} else {
					Category clickedCategory = categories.get(position);
					Intent intent = new Intent(MainActivity.this, ListStoryActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("category_id", clickedCategory.categoryId);
					bundle.putString("category_name", clickedCategory.name);
					intent.putExtra("data", bundle);
					startActivity(intent);
				}
			}

		});
		
		// Set after the listener is attached; no tap can run before onCreate returns, so the
		// listener reads the value set here.
		skipAds = false;

		// Passed to the setup below, which keeps a reference to this activity through it.
		ActivityHolder activityHolder = new ActivityHolder(this);

		// Mobile Ads SDK initialization
		lk2 settingManager = lk2.c();
		// Any RemoteException thrown by these calls is caught below and logged, so onCreate still
		// goes on to create and load the interstitial.
		synchronized (settingManager.a_5) {
			if (!settingManager.c) {
				try {
					if (pa.b_4 == null) {
						pa.b_4 = new pa();
					}
					pa.b_4.b(this, null);
					settingManager.b(this);
					settingManager.c = true;
					settingManager.b_4.O1(settingManager.new a_2(activityHolder, null));
					settingManager.b_4.Y1(new ua());
					settingManager.b_4.F0();
					settingManager.b_4.i7(null, new b.b.b.a.c.b_2<>(new kk2(settingManager, this)));
					// When this check is true, an error while passing the request configuration is
					// logged on its own and the rest of the setup still runs.
					if (settingManager.e.a != -1 || settingManager.e.b != -1) {
						try {
							settingManager.b_4.Q6(new gl2(settingManager.e));
						} catch (RemoteException exception) {
							d.Z1("Unable to set request configuration parcel.", exception);
						}
					}
					s.a(this);
					if (!zh2.j.f.a(s.v2) && !settingManager.a().endsWith("0")) {
						d.v2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						settingManager.f = new mk2(settingManager);
						xm.b_4.post(new nk2(settingManager, activityHolder));
					}
				} catch (RemoteException exception) {
					d.d2("MobileAdsSettingManager initialization failed", exception);
				}
			}
		}

		// Created after the list listener is set; taps only arrive once onCreate has finished, so
		// the interstitial exists by the time the listener checks it.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ads_unit_interstitial));
		interstitial.setAdListener(new OpenCategoryAction(this));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

	}

	/**
	 * Inflates dialog_rate_app and wires its three controls, then stores the built but unshown
	 * dialog in rateDialog; the listeners refer to rateDialog, which is assigned by the time a
	 * user can touch them.
	 */
	public void showRateDialog() {
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(MainActivity.this);
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_rate_app, null);
		// Attach the custom view to the dialog
		mBuilder.setView(dialogView);

		TextView tvMoreApps = dialogView.findViewById(R.id.tv_more_apps);
		TextView tvLater = dialogView.findViewById(R.id.tv_later);
		RatingBar ratingbar = dialogView.findViewById(R.id.rating_bar);

		tvMoreApps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher"));
				startActivity(intent);
				// The store page is opened first, then the dialog is dismissed; the activity stays
				// open whatever finishOnRate is.
				rateDialog.cancel();

			}
		});

		tvLater.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rateDialog.cancel();
				if (finishOnRate) {
					finish();
				}

			}
		});

		ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingBar,
					float rating, boolean fromUser) {

				// Ratings of 4 or more open this app's store listing, looked up by package name;
				// lower ratings only close the dialog.
				if (rating >= 4) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));
				}
				rateDialog.cancel();

			}

		});

		rateDialog = mBuilder.create();

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.rate_app) {
			// Opening the dialog from the menu also counts as offering it, so a later back press
			// exits without prompting.
			rateShown = true;
			prefsEditor.putBoolean("is_rate_show", rateShown);
			prefsEditor.commit();
			// Cleared so that tapping Later in a dialog opened from the menu leaves the activity
			// running.
			finishOnRate = false;
			showRateDialog();
			rateDialog.show();
			
			return true;
		}
		if (id == R.id.policy) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
	    	intent.setData(Uri.parse("https://sites.google.com/site/sampleapppolicy/english-stories"));
			startActivity(intent);
	    	return true;
		}else if (id == R.id.menu_favorite) {
			// This branch returns the result of the superclass call at the end of the method
			// rather than true.
			startActivity(new Intent(this, FavoriteActivity.class));
			
		}

		return super.onOptionsItemSelected(item);
	}
}
