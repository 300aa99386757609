/*
 * Robolectric tests of the screens opened from NavMenu's options menu. open picks a menu item, and
 * back presses Back. Both run the looper and return the fragment then in the container. Each test
 * checks the opened screen's texts, and some also check its faces.
 */
package education.soe.liu.iacqa;

import static education.soe.liu.iacqa.MainActivityTest.font;
import static education.soe.liu.iacqa.MainActivityTest.idle;
import static education.soe.liu.iacqa.MainActivityTest.rowTexts;
import static education.soe.liu.iacqa.MainActivityTest.shown;
import static education.soe.liu.iacqa.MainActivityTest.startNavMenu;
import static education.soe.liu.iacqa.MainActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NavMenuScreensTest {

    /** Picks an item of NavMenu's options menu and returns the screen it opens. */
    private static Fragment open(NavMenu navMenu, int itemId) {
        // A MenuBuilder made here receives nav_menu from onCreateOptionsMenu. findItem can then
        // return an item whose id the switch in onOptionsItemSelected matches.
        Menu menu = new MenuBuilder(navMenu);
        navMenu.onCreateOptionsMenu(menu);
        navMenu.onOptionsItemSelected(menu.findItem(itemId));
        // The replace is only scheduled by commit, so idle runs it before shown reads the
        // container.
        idle();
        return shown(navMenu);
    }

    private static Fragment back(NavMenu navMenu) {
        // Pops the last back-stack entry that open or a screen button added.
        navMenu.onBackPressed();
        idle();
        return shown(navMenu);
    }

    @Test
    public void aboutOpensItsSectionsAndThemes() {
        NavMenu navMenu = startNavMenu(R.id.eng);
        Fragment about = open(navMenu, R.id.nav_about);
        assertEquals("About", text(about, R.id.titlestr));
        // sections[i] is a button on the about screen, and shows[i] is the title and text its
        // screen must show. The first four buttons open AboutLIUFragment and the fifth opens
        // ThemesFragment.
        int[] sections = {R.id.aboutliu, R.id.missionliu, R.id.confmission, R.id.aboutprog, R.id.themes};
        String[][] shows = {{"About LIU", "Text about LIU"}, {"LIU mission", "Text of LIU's mission"},
                {"Conference mission", "Text of the conference mission"},
                {"About the conference", "Text about the conference"}, {"Conference themes", "List of the conference themes"}};
        for (int i = 0; i < sections.length; i++) {
            about.getView().findViewById(sections[i]).performClick();
            idle();
            Fragment section = shown(navMenu);
            assertEquals(i < 4 ? AboutLIUFragment.class : ThemesFragment.class, section.getClass());
            assertEquals(shows[i][0], text(section, R.id.title));
            assertEquals(shows[i][1], text(section, R.id.text));
            // about is read again from the container after Back, because the returning about
            // screen builds a new view and the next button must come from the view on screen.
            about = back(navMenu);
        }
    }

    @Test
    public void speakersListsOneRowPerSpeaker() {
        Fragment speakers = open(startNavMenu(R.id.arab), R.id.nav_speakers);
        RecyclerView list = speakers.getView().findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("المتحدث 1", "المتحدث 2", "المتحدث 3"), rowTexts(list, R.id.name1));
        assertEquals("موضوع مداخلة المتحدث 2", rowTexts(list, R.id.name3).get(1));
        // rowTexts casts each found view to TextView, which a Button is, so the button label is
        // read the same way.
        assertEquals("المزيد", rowTexts(list, R.id.button).get(0));
    }

    @Test
    public void speakersListsEachSpeakerOnceAfterBack() {
        NavMenu navMenu = startNavMenu(R.id.eng);
        // Speakers is opened, replaced by visas, then brought back with Back, which builds its
        // view again. A count of three shows each speaker is listed once after that rebuild.
        open(navMenu, R.id.nav_speakers);
        open(navMenu, R.id.nav_visas);
        RecyclerView list = back(navMenu).getView().findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void registrationFeesShowTheFeeRows() {
        Fragment fees = open(startNavMenu(R.id.eng), R.id.nav_regfees);
        assertEquals("Registration fees", text(fees, R.id.regfeestitleid));
        // Fee rows join a category and a bracketed price with a trailing space, so the expected
        // strings match exactly.
        assertEquals("Registration category 1 [ 350$ ] ", text(fees, R.id.id2));
        assertEquals("Registration category 4 [ 50$ ] ", text(fees, R.id.id20));
        assertEquals("Registration note 8", text(fees, R.id.id15));
    }

    @Test
    public void visasShowTheirTexts() {
        Fragment visas = open(startNavMenu(R.id.arab), R.id.nav_visas);
        assertEquals("التأشيرات", text(visas, R.id.id1));
        // The heading face follows the language, Arabic bold here.
        assertEquals("arabicbold.OTF", font(visas, R.id.id1));
    }

    @Test
    public void hotelsShowTheirTexts() {
        Fragment hotels = open(startNavMenu(R.id.eng), R.id.nav_hotels);
        assertEquals("Hotels", text(hotels, R.id.id1));
        // Checks one line from the third hotel's block besides the heading.
        assertEquals("Hotel 3 room price", text(hotels, R.id.bookhotel3f1));
    }

    @Test
    public void contactUsShowsItsTexts() {
        Fragment contact = open(startNavMenu(R.id.arab), R.id.nav_contactus);
        assertEquals("اتصل بنا", text(contact, R.id.contactustitleid));
        // Both the title and the fax label come from the Arabic resources.
        assertEquals("رقم الفاكس", text(contact, R.id.faxtextid));
    }
}
