/*
 * Robolectric tests that drive MainActivity as a user would and check the database copy, the
 * category list, the tap-to-interstitial rhythm, the rate dialog and the policy link. Each screen
 * is built through start(), which runs the full create-to-resume cycle and then drains the main
 * looper, so callbacks that the ads classes post there, such as onAdLoaded and onAdClosed, have
 * already run. The static helpers idle, tap, menu, start, home and data are shared with StoryTest
 * by static import, so both classes rely on them. Started intents come back through the shadow's
 * queue, and each read consumes one.
 */
package studio.zenroro.in.fall.englishstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.stories.database.DatabaseHelper;
import app.stories.database.DatabaseManager;
import b.b.b.a.e.a.lk2;

/**
 * The bundled database, the home screen, its taps, rate dialog, policy and ads start-up.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs every task queued on the main looper; InterstitialAd.show() and AdView.loadAd() post
     * their listener calls through the xm handler, so nothing closes or loads until this runs.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row position of the list listId; returns the activity that the tap started, if any. */
    static Intent tap(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // getChildAt counts only laid-out rows, so position must be a row on screen; the position
        // is also passed as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
        // Pops the oldest started intent from the shadow's queue, or gives null when the tap
        // started nothing, as when an interstitial is shown instead.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Picks itemId from the menu of the toolbar toolbarId, as a user does. */
    static void menu(Activity activity, int toolbarId, int itemId) {
        // Drains queued work first, so anything posted by earlier steps has run before the item is
        // picked.
        idle();
        Toolbar toolbar = activity.findViewById(toolbarId);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible; the
        // idle afterwards delivers posted callbacks such as the banner's onAdLoaded.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity home() {
        return start(MainActivity.class, null);
    }

    static Bundle data(Intent intent) {
        // The screens pass their arguments, such as category_id, category_name and story_id,
        // inside one Bundle under the key "data".
        return intent.getBundleExtra("data");
    }

    @Test
    public void firstRunCopiesTheBundledDatabaseOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Same path the app's helper opens; Robolectric gives each test fresh app data, so the
        // file is absent before the first DatabaseManager.
        File file = new File(context.getApplicationInfo().dataDir + "/databases/" + DatabaseHelper.DATABASE);
        assertFalse(file.exists());
        DatabaseManager first = new DatabaseManager(context);
        // Removing category 3 marks this copy: if the second manager copied the bundle again, the
        // row would return and the count below would be 3, not 2.
        first.database.execSQL("DELETE FROM REMEDIE_TYPE WHERE ID = 3");
        first.openHelper.close();
        assertTrue(file.exists());

        DatabaseManager again = new DatabaseManager(context);
        Cursor cursor = again.database.query("REMEDIE_TYPE", null, null, null, null, null, null);
        assertEquals(2, cursor.getCount());
        cursor.close();
        again.openHelper.close();
    }

    @Test
    public void anExistingDatabaseFileIsNotReplaced() {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getApplicationInfo().dataDir + "/databases/" + DatabaseHelper.DATABASE);
        file.getParentFile().mkdirs();
        // Writes a one-row category table before the app ever runs, so the home list can only show
        // "Mine" if the existing file is opened as it is.
        SQLiteDatabase own = SQLiteDatabase.openOrCreateDatabase(file, null);
        own.execSQL("CREATE TABLE REMEDIE_TYPE (ID INTEGER, NAME TEXT)");
        own.execSQL("INSERT INTO REMEDIE_TYPE VALUES (7, 'Mine')");
        own.close();

        ListView list = home().findViewById(R.id.list_categories_name);
        assertEquals(1, list.getCount());
        assertEquals("Mine", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void homeListsTheCategoriesOnTheirBackgrounds() {
        MainActivity home = home();
        ListView list = home.findViewById(R.id.list_categories_name);
        String[] names = {"Short Fables", "Village Tales", "Sea Stories"};
        int[] backgrounds = {R.drawable.gd1, R.drawable.gd2, R.drawable.gd3};
        // All three rows are laid out, so getChildCount matches the bundled category count.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
            // getCreatedFromResId names the drawable each row's background was built from: gd1,
            // gd2 and gd3 for rows 0, 1 and 2.
            assertEquals(backgrounds[i], shadowOf(list.getChildAt(i).findViewById(R.id.layout_item)
                    .getBackground()).getCreatedFromResId());
        }
        // The ads set-up block ran through.
        assertTrue(lk2.c().c);
    }

    @Test
    public void oddTapsOpenAtOnceEvenTapsGoThroughTheInterstitial() {
        MainActivity home = home();
        // The first tap on a fresh home is an odd tap, so the story list starts at once with the
        // bundle of row 0.
        Intent first = tap(home, R.id.list_categories_name, 0);
        assertEquals(ListStoryActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(1, data(first).getInt("category_id"));
        assertEquals("Short Fables", data(first).getString("category_name"));

        // Second tap: the interstitial is shown and nothing opens until it closes.
        assertNull(tap(home, R.id.list_categories_name, 2));
        // Third and fourth taps while it is still shown: not loaded, so both open at once.
        assertEquals(2, data(tap(home, R.id.list_categories_name, 1)).getInt("category_id"));
        // Each read consumed one intent, so both taps are seen separately even though they carry
        // the same row.
        assertEquals(2, data(tap(home, R.id.list_categories_name, 1)).getInt("category_id"));

        idle();
        // onAdClosed, delivered by the idle above, starts the row held back from the second tap:
        // position 2, category_id 3.
        Intent afterAd = shadowOf(home).getNextStartedActivity();
        assertEquals(3, data(afterAd).getInt("category_id"));
        assertEquals("Sea Stories", data(afterAd).getString("category_name"));
        assertTrue("the next interstitial is loaded", home.interstitial.isLoaded());
    }

    @Test
    public void firstBackKeyShowsTheRateDialogAndLaterClosesHome() {
        MainActivity home = home();
        // The flag is unset, so back shows the rate dialog instead of closing and saves
        // is_rate_show in the "my_data" preferences.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(home.getSharedPreferences("my_data", Context.MODE_PRIVATE).getBoolean("is_rate_show", false));

        // "Later" on the back-key dialog both dismisses it and finishes home.
        dialog.findViewById(R.id.tv_later).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());

        // Once shown, a later back key on a new home screen exits.
        MainActivity again = home();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // The latest dialog is still the first one, so the second back press created no new
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateFromTheMenu() {
        MainActivity home = home();
        menu(home, R.id.toolbar_main, R.id.rate_app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // From the menu, "Later" only dismisses; home stays open, unlike the back-key dialog.
        dialog.findViewById(R.id.tv_later).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        menu(home, R.id.toolbar_main, R.id.rate_app);
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar)).setRating(3);
        // A rating of 3 starts nothing, while 4 below opens the store page for this package, so
        // the cut lies between those two ratings.
        assertNull(shadowOf(home).getNextStartedActivity());
        menu(home, R.id.toolbar_main, R.id.rate_app);
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar)).setRating(4);
        assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());

        menu(home, R.id.toolbar_main, R.id.rate_app);
        dialog = ShadowDialog.getLatestDialog();
        // "More apps" dismisses the dialog and opens the publisher's store page.
        dialog.findViewById(R.id.tv_more_apps).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Publisher",
                shadowOf(home).getNextStartedActivity().getDataString());

        // After the dialog has been shown from the menu, back finishes home directly instead of
        // asking again.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyPolicyOpensItsAddress() {
        MainActivity home = home();
        menu(home, R.id.toolbar_main, R.id.policy);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The policy item sends a plain ACTION_VIEW intent with the policy address, so the system
        // picks the app that opens it.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://sites.google.com/site/sampleapppolicy/english-stories", intent.getDataString());
    }
}
