/*
 * Tests the topic list screen: its centred title and up arrow, its 35 rows in order, and the
 * intent each row sends. It also checks that repeated taps are ignored until the list comes back,
 * the HTML share chooser, the exit dialog reached by back or up, and the rate-us link with its
 * store fallback. layOutAllRows and rowTitle are package-visible so BookClassTest can open a book
 * through a real row click. Every test starts from a fresh activity built by openList.
 */
package ahsan.khilji.englishlecturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The first page of each row's topic, as ContentAdapter's switch sends it. */
    static final String[] FIRST_PAGES = {"0", "7", "15", "20", "21", "26", "30", "38", "53", "74", "81",
            "102", "108", "112", "133", "139", "143", "174", "176", "188", "193", "202", "208", "220", "228",
            "236", "244", "246", "250", "255", "258", "262", "270", "273", "279"};

    /**
     * Used both to build intents and, in the rate-us test, to reach the shadow package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity list;

    /** Opens the list the way Splash does. */
    @Before
    public void openList() {
        // setup() takes the activity through create, start, resume and visible. The controller is
        // kept so tests can later cycle the lifecycle.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        list = controller.get();
    }

    /** Lays the whole list out at once, so that every row has its view. */
    static RecyclerView layOutAllRows(MainActivity list) {
        RecyclerView rows = list.findViewById(R.id.recyc_id);
        // The 100000 px exact height is far taller than 35 rows, so RecyclerView binds every row
        // at once. After this, child index equals adapter position.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 100000);
        return rows;
    }

    static String rowTitle(RecyclerView rows, int position) {
        // Relies on layOutAllRows having run, since otherwise a child index need not match the row
        // position.
        return ((TextView) rows.getChildAt(position).findViewById(R.id.content_text)).getText().toString();
    }

    /** Taps a button of the exit dialog and returns what it started. */
    private Intent tap(int button) {
        // button is one of the DialogInterface BUTTON_ constants; getButton gives null for a
        // button the dialog does not have.
        latestDialog().getButton(button).performClick();
        // The click's handler may post its work, so the looper is drained before looking for a
        // started activity.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        return shadowOf(list).getNextStartedActivity();
    }

    private AlertDialog latestDialog() {
        // Drains the looper first so a dialog shown through a post is already up.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast requires the latest dialog to be an androidx AlertDialog, not a platform one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void listShowsTheCentredTitleUpArrowAndTheRowsInOrder() {
        ActionBar bar = list.getSupportActionBar();
        TextView title = (TextView) bar.getCustomView();
        assertEquals("English Lecturer", title.getText().toString());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        // Exact equality, unlike BookClassTest's mask, so no gravity bits beyond CENTER are
        // allowed.
        assertEquals(Gravity.CENTER, title.getGravity());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        RecyclerView rows = layOutAllRows(list);
        // All 35 rows are children only because layOutAllRows gave the list room for them.
        assertEquals(35, rows.getChildCount());
        assertEquals("English Language Terminology", rowTitle(rows, 0));
        assertEquals("History Survey of English Literature", rowTitle(rows, 5));
        assertEquals("History of English Literature MCQ", rowTitle(rows, 6));
        assertEquals("Poets/Poetry", rowTitle(rows, 7));
        assertEquals("Basic Information Technology", rowTitle(rows, 34));
        ImageView icon = rows.getChildAt(34).findViewById(R.id.icon_id);
        // The last row, 34, is checked for the bordered icon resource.
        assertEquals(R.drawable.icon_border, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachRowOpensItsFirstPageUnderItsTitleOnceUntilTheListReturns() {
        for (int row = 0; row < 35; row++) {
            // Laid out again each pass, since the lifecycle cycle at the end of the previous pass
            // may change the list's children.
            RecyclerView rows = layOutAllRows(list);
            rows.getChildAt(row).performClick();
            Intent book = shadowOf(list).getNextStartedActivity();
            assertEquals(BookClass.class.getName(), book.getComponent().getClassName());
            assertEquals(FIRST_PAGES[row], book.getStringExtra("book_id"));
            assertEquals(rowTitle(rows, row), book.getStringExtra("book_name"));

            // A different row, wrapping from 34 to 0, then the same row again: once a book has
            // been opened, neither tap may start anything.
            rows.getChildAt((row + 1) % 35).performClick();
            rows.getChildAt(row).performClick();
            // Null here means both extra taps were ignored, since either would have queued an
            // intent.
            assertNull(shadowOf(list).getNextStartedActivity());
            // Pausing through resuming stands for coming back from the book. The next pass expects
            // a tap to work again, so the guard must reset on this cycle.
            controller.pause().stop().restart().start().resume();
        }
    }

    @Test
    public void shareOpensTheChooserAroundAnHtmlSend() {
        // A PopupMenu with no anchor serves only as a source of an empty Menu to inflate the
        // options into.
        Menu menu = new PopupMenu(list, null).getMenu();
        list.onCreateOptionsMenu(menu);
        assertEquals("Share", menu.findItem(R.id.action_share).getTitle().toString());

        shadowOf(list).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/html", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi, I found English"));
    }

    @Test
    public void backAndUpAskBeforeExitingAndExitGoesHome() {
        // A back key press must show the dialog rather than finish the activity, as the next
        // checks confirm.
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = latestDialog();
        assertEquals("Do you want to exit application?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(!list.isFinishing());
        // The neutral button opens the developer's store page and leaves the activity running.
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Example_Developer"),
                tap(DialogInterface.BUTTON_NEUTRAL).getData());

        // The up arrow leads to the same dialog as back.
        shadowOf(list).clickMenuItem(android.R.id.home);
        // The negative button both finishes the list and starts the launcher home screen.
        Intent home = tap(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(list.isFinishing());
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void rateUsOpensTheMarketElseTheStorePageForThisPackage() {
        // The market link is built from the package name, so the two must match.
        assertEquals(BuildConfig.APPLICATION_ID, list.getPackageName());
        list.exitByBackKey();
        // Robolectric by default accepts any start, so the market: link is taken as is.
        assertEquals(Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID),
                tap(DialogInterface.BUTTON_POSITIVE).getData());

        // Where nothing handles market:, only the browser's https page is there to open.
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market: start fails, and only the registered browser can
        // take the fallback page.
        shadowOf(app).checkActivities(true);
        list.exitByBackKey();
        assertEquals(page, tap(DialogInterface.BUTTON_POSITIVE).getData());
    }
}
