/*
 * Checks that tapping the list's second row opens the book screen at that topic's first page. It
 * checks the title bar's text, white colour, left alignment and up arrow. It checks a pager of 283
 * pages resting on item 7 with the right images on the current page and both neighbours, and that
 * up closes the screen. The rows come from MainActivityTest.layOutAllRows, so child 1 is adapter
 * position 1. pagesByLeft lets the test find the page on screen by the pager's scroll offset.
 */
package ahsan.khilji.englishlecturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BookClassTest {

    /** The page images that the pager holds now, by their left edge. */
    private static Map<Integer, Integer> pagesByLeft(ViewPager pager) {
        // Keys are each child's left edge, so the pager must already be laid out with a non-zero
        // width; otherwise every page would sit at 0 and overwrite the others.
        Map<Integer, Integer> pages = new HashMap<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            PhotoView image = page.findViewById(R.id.photoview_id_ghusa);
            // getCreatedFromResId gives the resource id the drawable was loaded from, which
            // identifies the page image without comparing bitmaps.
            pages.put(page.getLeft(), shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        return pages;
    }

    @Test
    public void rowOpensItsFirstPageUnderItsTitleAndUpReturns() {
        MainActivity list = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Row 1's first page is "7" in MainActivityTest.FIRST_PAGES, which is why the pager is
        // expected to rest on item 7 below.
        MainActivityTest.layOutAllRows(list).getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        BookClass book = Robolectric.buildActivity(BookClass.class, open).setup().get();
        // Runs work queued on the main looper during setup, such as layout passes, before the
        // pager is read.
        shadowOf(Looper.getMainLooper()).idle();

        ActionBar bar = book.getSupportActionBar();
        TextView title = (TextView) bar.getCustomView();
        assertEquals("Fully Solved Model Paper-2020", title.getText().toString());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        // Masking drops the vertical bits, so LEFT combined with CENTER_VERTICAL still passes.
        assertEquals(Gravity.LEFT, title.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        ViewPager pager = book.findViewById(R.id.ghusa_viewpagerid);
        assertEquals(283, pager.getAdapter().getCount());
        assertEquals(7, pager.getCurrentItem());
        int width = pager.getWidth();
        // A zero width would mean no layout took place and pagesByLeft could not tell the pages
        // apart.
        assertTrue(width > 0);
        Map<Integer, Integer> pages = pagesByLeft(pager);
        // The current page's left edge equals scrollX, so item 7 shows english_8; images are
        // numbered one above the item, and items 6 and 8 give english_7 and english_9.
        assertEquals(R.mipmap.english_8, (int) pages.get(pager.getScrollX()));
        assertEquals(R.mipmap.english_7, (int) pages.get(pager.getScrollX() - width));
        assertEquals(R.mipmap.english_9, (int) pages.get(pager.getScrollX() + width));

        // clickMenuItem sends the item through the activity's options-item handling, as tapping
        // the up arrow would.
        shadowOf(book).clickMenuItem(android.R.id.home);
        assertTrue(book.isFinishing());
    }
}
