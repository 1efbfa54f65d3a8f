/*
 * Robolectric tests for a category's story list, the story screen and the favourites list, reached
 * only by tapping through the app's own screens with HomeTest's helpers. Each helper call builds a
 * fresh home or list screen, so every tap it makes is that screen's first and opens at once
 * without an interstitial. Reading settings (night mode, font, text size) live in the "my_data"
 * preferences and favourites in the FAVORITE column of REMEDIES. Several tests check that a change
 * made on one story screen is picked up by the next one opened. Robolectric resets both stores
 * between tests, so each test starts from the bundled data and default settings.
 */
package studio.zenroro.in.fall.englishstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.zenroro.in.fall.englishstories.HomeTest.data;
import static studio.zenroro.in.fall.englishstories.HomeTest.home;
import static studio.zenroro.in.fall.englishstories.HomeTest.idle;
import static studio.zenroro.in.fall.englishstories.HomeTest.menu;
import static studio.zenroro.in.fall.englishstories.HomeTest.start;
import static studio.zenroro.in.fall.englishstories.HomeTest.tap;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.stories.database.DatabaseManager;

/**
 * A category's story list, the story screen, its settings, share, favourites and
 * leaving it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {

    /**
     * Row positions count from 0, so category(1) is the second category, "Village Tales".
     */
    static ListStoryActivity category(int position) {
        return start(ListStoryActivity.class, tap(home(), R.id.list_categories_name, position));
    }

    /** Opens the story at row story of the category at row category, through the app's screens. */
    static StoryContent story(int category, int story) {
        // story(1, 1) thus opens the second story of the second category, which carries story_id
        // 4.
        return start(StoryContent.class, tap(category(category), R.id.list_story_title_by_category, story));
    }

    /**
     * Clicks each ImageButton child of the toolbar, which reaches the up arrow without knowing its
     * id.
     */
    static void clickUp(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    static String title(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    static int favorite(Context context, int storyId) {
        // Opens its own DatabaseManager, so the check reads the table itself rather than the
        // screen; closing the helper afterwards leaves the file free for the next open.
        DatabaseManager db = new DatabaseManager(context);
        Cursor cursor = db.database.rawQuery("SELECT FAVORITE FROM REMEDIES WHERE ID = ?", new String[]{"" + storyId});
        // Assumes the story row exists; the single column is FAVORITE, 1 for a bookmarked story
        // and 0 otherwise, as the tests below expect.
        cursor.moveToFirst();
        int favorite = cursor.getInt(0);
        cursor.close();
        db.openHelper.close();
        return favorite;
    }

    @Test
    public void storyListOfACategory() {
        ListStoryActivity list = category(1);
        assertEquals("Village Tales", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        ListView stories = list.findViewById(R.id.list_story_title_by_category);
        assertEquals(2, stories.getChildCount());
        assertEquals("The Baker and the Bell", title(stories, 0));
        assertEquals("The Lost Goat", title(stories, 1));
        // The banner container is visible after start(), whose idle delivered AdView's posted
        // onAdLoaded.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ad_view_container_2).getVisibility());

        Intent open = tap(list, R.id.list_story_title_by_category, 1);
        assertEquals(StoryContent.class.getName(), open.getComponent().getClassName());
        // Row 1 of this category holds story 4; story_id is the value StoryContent reads back.
        assertEquals(4, data(open).getInt("story_id"));

        // The up arrow finishes the list screen instead of starting home again.
        clickUp((Toolbar) list.findViewById(R.id.toolbar));
        assertTrue(list.isFinishing());
    }

    @Test
    public void readAStory() {
        StoryContent story = story(0, 0);
        assertEquals("The Patient Heron",
                ((CollapsingToolbarLayout) story.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        TextView content = story.findViewById(R.id.story_content);
        assertTrue(content.getText().toString().startsWith("A heron stood"));
        assertTrue(content.getText().toString().endsWith("also work."));
        // getTextSize is in pixels; dividing by scaledDensity turns it back into sp, so 19 is the
        // default size in sp.
        assertEquals(19f, content.getTextSize() / story.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(Color.BLACK, content.getCurrentTextColor());
        // With the font on, a typeface is set; turning the font off sets it to null.
        assertNotNull("font on by default", content.getTypeface());
        // The black heart means the story is not bookmarked.
        assertEquals(R.drawable.ic_favorite_black_24dp,
                shadowOf(((FloatingActionButton) story.findViewById(R.id.fab)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, story.findViewById(R.id.ad_view_container_3).getVisibility());
    }

    @Test
    public void favouriteAStoryAndListTheFavourites() {
        StoryContent story = story(1, 1);
        FloatingActionButton fab = story.findViewById(R.id.fab);
        // Story 4 is the one story(1, 1) opened, so the fab writes to its row.
        fab.performClick();
        assertEquals(1, favorite(story, 4));
        assertEquals("Add Story to bookmark", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_red_24dp, shadowOf(fab.getDrawable()).getCreatedFromResId());

        // A fresh home, whose favourites menu starts FavoriteActivity, which lists only rows with
        // FAVORITE set.
        MainActivity home = home();
        menu(home, R.id.toolbar_main, R.id.menu_favorite);
        FavoriteActivity favorites = start(FavoriteActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("Favorites", ((TextView) favorites.findViewById(R.id.toolbar_title)).getText().toString());
        ListView list = favorites.findViewById(R.id.list_story_title_by_category);
        assertEquals(1, list.getChildCount());
        assertEquals("The Lost Goat", title(list, 0));
        // The first tap on the favourites screen opens the story at once; its fab is red because
        // the flag is read back from the table.
        StoryContent again = start(StoryContent.class, tap(favorites, R.id.list_story_title_by_category, 0));
        fab = again.findViewById(R.id.fab);
        assertEquals(R.drawable.ic_favorite_red_24dp, shadowOf(fab.getDrawable()).getCreatedFromResId());

        // A second click sets the flag back to 0, with the opposite toast and the black heart.
        fab.performClick();
        assertEquals(0, favorite(again, 4));
        assertEquals("Remove Story from bookmark", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(fab.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nightModeFlipsIsSavedAndUsedOnTheNextStory() {
        StoryContent story = story(0, 0);
        Toolbar toolbar = story.findViewById(R.id.toolbar);
        // One pick turns the text white, renames the item "Day Mode" and saves is_night_mode as
        // true.
        menu(story, R.id.toolbar, R.id.on_off_night_mode);
        assertEquals(Color.WHITE, ((TextView) story.findViewById(R.id.story_content)).getCurrentTextColor());
        assertEquals("Day Mode", toolbar.getMenu().findItem(R.id.on_off_night_mode).getTitle().toString());
        assertTrue(story.getSharedPreferences("my_data", Context.MODE_PRIVATE).getBoolean("is_night_mode", false));

        // Another story in another category reads the saved flag when it is built, so it starts in
        // night mode without a pick.
        StoryContent next = story(2, 1);
        Toolbar nextToolbar = next.findViewById(R.id.toolbar);
        assertEquals(Color.WHITE, ((TextView) next.findViewById(R.id.story_content)).getCurrentTextColor());
        assertEquals("Day Mode", nextToolbar.getMenu().findItem(R.id.on_off_night_mode).getTitle().toString());
        // Picking again on the new screen turns it back: black text and the "Night Mode" title.
        menu(next, R.id.toolbar, R.id.on_off_night_mode);
        assertEquals(Color.BLACK, ((TextView) next.findViewById(R.id.story_content)).getCurrentTextColor());
        assertEquals("Night Mode", nextToolbar.getMenu().findItem(R.id.on_off_night_mode).getTitle().toString());
    }

    @Test
    public void fontTurnsOffAndStaysOff() {
        StoryContent story = story(0, 1);
        // change_font clears the typeface and saves is_font as false; the next story reads that
        // and also starts with none.
        menu(story, R.id.toolbar, R.id.change_font);
        assertNull(((TextView) story.findViewById(R.id.story_content)).getTypeface());
        assertFalse(story.getSharedPreferences("my_data", Context.MODE_PRIVATE).getBoolean("is_font", true));

        StoryContent next = story(0, 0);
        assertNull(((TextView) next.findViewById(R.id.story_content)).getTypeface());
        menu(next, R.id.toolbar, R.id.change_font);
        // A second pick restores a typeface.
        assertNotNull(((TextView) next.findViewById(R.id.story_content)).getTypeface());
    }

    @Test
    public void textSizeCycles() {
        StoryContent story = story(0, 0);
        TextView content = story.findViewById(R.id.story_content);
        float density = story.getResources().getDisplayMetrics().scaledDensity;
        // From the default 19 each pick adds 5, going 19 to 24 to 29, then back to 19, and each
        // new size is saved as text_size.
        for (int size : new int[]{24, 29, 19}) {
            menu(story, R.id.toolbar, R.id.change_size);
            assertEquals(size, content.getTextSize() / density, 0.01f);
            assertEquals(size, story.getSharedPreferences("my_data", Context.MODE_PRIVATE).getInt("text_size", 0));
        }

        // commit() writes synchronously, so the next story screen reads 33, a value outside the
        // cycle.
        story.getSharedPreferences("my_data", Context.MODE_PRIVATE).edit().putInt("text_size", 33).commit();
        StoryContent next = story(0, 0);
        content = next.findViewById(R.id.story_content);
        assertEquals(33f, content.getTextSize() / density, 0.01f);
        menu(next, R.id.toolbar, R.id.change_size);
        // From 33 the next pick goes to 19, just as it does after 29.
        assertEquals(19f, content.getTextSize() / density, 0.01f);
    }

    @Test
    public void shareSendsTheStory() {
        StoryContent story = story(0, 1);
        menu(story, R.id.toolbar, R.id.menu_share);
        // Share wraps an ACTION_SEND intent in a chooser; the text sent is the story's content
        // field unchanged, leading spaces included.
        Intent chooser = shadowOf(story).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(story.story.content, send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("  A crow told"));
    }

    @Test
    public void leavingAStoryShowsTheInterstitialFirst() {
        StoryContent story = story(0, 0);
        // Back shows the interstitial and defers finishing to its onAdClosed, which is posted and
        // only runs on idle.
        story.onBackPressed();
        assertFalse("closes only when the interstitial closes", story.isFinishing());
        idle();
        assertTrue(story.isFinishing());

        StoryContent next = story(0, 0);
        // This back press stays pending: the test never idles before the up click, so its
        // onAdClosed is not delivered.
        next.onBackPressed();
        // The interstitial is no longer loaded while it is shown: the up arrow closes at once.
        clickUp((Toolbar) next.findViewById(R.id.toolbar));
        assertTrue(next.isFinishing());
    }
}
