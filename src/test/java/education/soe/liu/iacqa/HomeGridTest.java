/*
 * Robolectric tests of the home grid and the screens its six tiles open, in English and Arabic.
 * Each test starts at the launcher through startNavMenu and opens a tile with tap. It then checks
 * the shown fragment's class, texts and font assets with the helpers from MainActivityTest. Tile
 * positions follow the grid: 0 news, 1 president, 2 deans, 3 conference, 4 council and 5 calendar.
 */
package education.soe.liu.iacqa;

import static education.soe.liu.iacqa.MainActivityTest.font;
import static education.soe.liu.iacqa.MainActivityTest.fontOf;
import static education.soe.liu.iacqa.MainActivityTest.idle;
import static education.soe.liu.iacqa.MainActivityTest.rowTexts;
import static education.soe.liu.iacqa.MainActivityTest.shown;
import static education.soe.liu.iacqa.MainActivityTest.startNavMenu;
import static education.soe.liu.iacqa.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import education.soe.liu.iacqa.MenuGrid.AutoFitGridLayoutManager;
import education.soe.liu.iacqa.calendar.CalendarFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {

    /** Taps the home grid's tile at position and returns the screen it opens. */
    private static Fragment tap(NavMenu navMenu, int position) {
        // The grid is looked up in whatever fragment is shown, so tap works only while the home
        // grid is in the container.
        RecyclerView grid = shown(navMenu).getView().findViewById(R.id.recyclerView);
        // getChildAt counts laid-out rows, so position must be a tile already on screen. idle then
        // runs the committed transaction before the new screen is read.
        grid.getChildAt(position).performClick();
        idle();
        return shown(navMenu);
    }

    /** The conference screen's page of the given class, among those the pager holds. */
    private static Fragment page(Fragment conference, Class<?> type) {
        // Only the pages the pager has created are in the child manager. With the first page
        // current, ScienTech at position 2 is not among them, so tests move the pager before
        // looking for it.
        for (Fragment fragment : conference.getChildFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                return fragment;
            }
        }
        // Throwing AssertionError fails the test with the missing class in its message.
        throw new AssertionError(type + " is not shown");
    }

    @Test
    public void homeGridShowsSixTilesInColumnsAndBackReturnsToIt() {
        NavMenu navMenu = startNavMenu(R.id.eng);
        RecyclerView grid = shown(navMenu).getView().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("News", "President's message", "Deans' message", "Conference", "Council", "Calendar"),
                rowTexts(grid, R.id.textView));
        // The fragment asks for columns of half the screen's width less 10 px: two fit.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(NotificationsFragment.class, tap(navMenu, 0).getClass());
        // Back pops the entry the tile added to the back stack, and the assertion checks that
        // HomeFragment is shown again.
        navMenu.onBackPressed();
        idle();
        assertEquals(HomeFragment.class, shown(navMenu).getClass());
    }

    @Test
    public void gridKeepsOneColumnWhenNoneFits() {
        NavMenu navMenu = startNavMenu(R.id.eng);
        RecyclerView grid = shown(navMenu).getView().findViewById(R.id.recyclerView);
        // A 10000 px column is wider than the 300 px grid laid out below, so 300 / 10000 is 0 and
        // the floor of one column applies.
        AutoFitGridLayoutManager wide = new AutoFitGridLayoutManager(navMenu, 10000);
        grid.setLayoutManager(wide);
        // Measuring and laying out by hand makes onLayoutChildren run with a known width.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 600);
        assertEquals(1, wide.getSpanCount());
    }

    @Test
    public void newsListsItsItems() {
        // Position 0 is the news tile. Starting in Arabic checks that the heading, rows and
        // headline face follow the language.
        Fragment news = tap(startNavMenu(R.id.arab), 0);
        assertEquals("الأخبار", text(news, R.id.title));
        RecyclerView list = news.getView().findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("الخبر 1", "الخبر 2", "الخبر 3"), rowTexts(list, R.id.name1));
        assertEquals("تاريخ الخبر 1", rowTexts(list, R.id.name2).get(0));
        assertEquals("arabicbold.OTF", fontOf(((TextView) list.getChildAt(0).findViewById(R.id.name1)).getTypeface()));
    }

    @Test
    public void presidentAndDeansTilesShowTheirMessages() {
        NavMenu navMenu = startNavMenu(R.id.eng);
        // The two texts match PresDeansMsgFragment's branches: "President" for tile 1, and
        // anything else for tile 2.
        Fragment president = tap(navMenu, 1);
        assertEquals("President's message", text(president, R.id.title));
        assertEquals("Text of the president's message", text(president, R.id.text));
        assertEquals("engrobotoregular.ttf", font(president, R.id.text));
        // Back must return to the grid first, since tap reads the grid from the shown fragment.
        navMenu.onBackPressed();
        idle();
        Fragment deans = tap(navMenu, 2);
        assertEquals("Deans' message", text(deans, R.id.title));
        assertEquals("Text of the deans' message", text(deans, R.id.text));
    }

    @Test
    public void conferenceShowsTheThreeCommitteePages() {
        Fragment conference = tap(startNavMenu(R.id.eng), 3);
        ViewPager pager = conference.getView().findViewById(R.id.pager);
        // Page titles come from the committees array, here index 1.
        assertEquals("Committee B", pager.getAdapter().getPageTitle(1));
        assertEquals("President Name of the president", text(page(conference, FragmentA.class), R.id.id1));
        assertEquals("Role 1 Committee member 1", text(page(conference, FragmentB.class), R.id.id));
        // Jumping to page 2 without smooth scrolling and then idling makes the pager create
        // ScienTech, so page() can find it.
        pager.setCurrentItem(2, false);
        idle();
        Fragment scienTech = page(conference, ScienTech.class);
        assertEquals("Scientific committee member 1 Affiliation 1", text(scienTech, R.id.id1));
        assertEquals("Position 14 Member 14", text(scienTech, R.id.id21));
        // The three rows checked are the first, a middle one and the last one ScienTech fills.
        assertEquals("Scientific committee member 22 Affiliation 22", text(scienTech, R.id.id22));
    }

    @Test
    public void committeeRowsGiveEveryCharacterItsFace() {
        Fragment conference = tap(startNavMenu(R.id.eng), 3);
        // One row from FragmentA and one from ScienTech. Each should start with a bold head
        // followed by regular text.
        Spanned[] rows = new Spanned[2];
        rows[0] = (Spanned) ((TextView) page(conference, FragmentA.class).getView().findViewById(R.id.id1)).getText();
        ((ViewPager) conference.getView().findViewById(R.id.pager)).setCurrentItem(2, false);
        idle();
        rows[1] = (Spanned) ((TextView) page(conference, ScienTech.class).getView().findViewById(R.id.id1)).getText();
        // heads[p] is the bold prefix of rows[p], trailing space included. The assertion messages
        // join it with the character index.
        String[] heads = {"President ", "Scientific committee member 1 "};
        for (int p = 0; p < rows.length; p++) {
            Spanned row = rows[p];
            for (int i = 0; i < row.length(); i++) {
                CustomTypefaceSpan[] spans = row.getSpans(i, i + 1, CustomTypefaceSpan.class);
                // Exactly one CustomTypefaceSpan must cover each character, so none is left
                // unstyled or styled twice.
                assertEquals(heads[p] + i, 1, spans.length);
                TextPaint paint = new TextPaint();
                spans[0].updateDrawState(paint);
                // updateDrawState puts the span's face on a fresh paint, and fontOf maps it back
                // to its asset. For "President " (10 characters), indexes 0 to 9 expect the bold
                // face and 10 onward the regular one.
                assertEquals(heads[p] + i, i < heads[p].length() ? "engrobotobold.ttf" : "engrobotoregular.ttf", fontOf(paint.getTypeface()));
            }
        }
    }

    @Test
    public void councilListsItsRowsLanguageFirst() {
        Fragment english = tap(startNavMenu(R.id.eng), 4);
        // English rows read member, then position. The Arabic rows below put the position first.
        assertEquals("Council member 1 | Council position 1", text(english, R.id.id1));
        assertEquals("Council member 29 | Council position 29", text(english, R.id.id28));
        // councilid is the heading, and its face follows the language.
        assertEquals("engrobotobold.ttf", font(english, R.id.councilid));
        Fragment arabic = tap(startNavMenu(R.id.arab), 4);
        assertEquals("منصب في المجلس 1 | عضو المجلس 1", text(arabic, R.id.id1));
        assertEquals("arabicbold.OTF", font(arabic, R.id.councilid));
    }

    @Test
    public void calendarListsItsDatedEntries() {
        Fragment calendar = tap(startNavMenu(R.id.eng), 5);
        // assertSame on the class checks that tile 5 opens exactly CalendarFragment.
        assertSame(CalendarFragment.class, calendar.getClass());
        assertEquals("Calendar", text(calendar, R.id.title));
        // contains is used because the text joins every calendar entry with newlines.
        assertTrue(text(calendar, R.id.text).contains("Date 2: calendar entry 2"));
    }
}
