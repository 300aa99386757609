/*
 * Robolectric tests of the language chooser, plus the helpers the other test classes import
 * statically to reach and read screens. startNavMenu goes from the MainActivity launcher, through
 * a language button, to the NavMenu that button starts. The other helpers find the shown fragment
 * and read its texts, fonts and list rows.
 */
package education.soe.liu.iacqa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app at its launcher, taps a language button and opens the NavMenu it asks for. */
    static NavMenu startNavMenu(int languageButton) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(languageButton).performClick();
        // Robolectric does not launch the started activity, so the recorded intent is taken and
        // NavMenu is built from it with its "key" and "whom" extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        NavMenu navMenu = Robolectric.buildActivity(NavMenu.class, intent).setup().get();
        // Runs pending fragment transactions so HomeFragment is in the container before the caller
        // reads it.
        idle();
        return navMenu;
    }

    static void idle() {
        // Runs every task queued on the main looper, committed fragment transactions included. The
        // tests call it after each click or Back.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(NavMenu navMenu) {
        // The fragment now in NavMenu's container, which after a replace and idle is the newly
        // opened screen.
        return navMenu.getSupportFragmentManager().findFragmentById(R.id.homecontainer);
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The asset a TextView's typeface was loaded from. */
    static String font(Fragment fragment, int id) {
        return fontOf(((TextView) fragment.getView().findViewById(id)).getTypeface());
    }

    static String fontOf(Typeface typeface) {
        // Reads the family name kept by Robolectric's Typeface shadow. The tests compare it with
        // asset file names such as "engrobotobold.ttf".
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only laid-out child rows are read, so rows scrolled off screen would be missing from the
        // result.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void languageButtonsOpenNavMenuWithTheirLanguage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("engrobotobold.ttf", fontOf(((TextView) main.findViewById(R.id.textView)).getTypeface()));
        assertEquals("ararobotoregular.OTF", fontOf(((TextView) main.findViewById(R.id.textView6)).getTypeface()));
        // languages[i] is the language expected from buttons[i].
        String[] languages = {"en", "ar"};
        int[] buttons = {R.id.eng, R.id.arab};
        for (int i = 0; i < buttons.length; i++) {
            // The same activity is clicked twice, and getNextStartedActivity takes each started
            // intent off Robolectric's queue in turn.
            main.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(NavMenu.class.getName(), intent.getComponent().getClassName());
            assertEquals(languages[i], intent.getStringExtra("key"));
            assertEquals("President", intent.getStringExtra("whom"));
            // The language is stored in Helper under "key" as well as sent as an extra. After the
            // second click it holds "ar".
            assertEquals(languages[i], Helper.getFromStore("key"));
        }
    }

    @Test
    public void arabicButtonOpensTheHomeGridInArabic() {
        NavMenu navMenu = startNavMenu(R.id.arab);
        Fragment home = shown(navMenu);
        assertEquals(HomeFragment.class, home.getClass());
        RecyclerView grid = home.getView().findViewById(R.id.recyclerView);
        // The same six tiles in the same order as the English grid, with Arabic labels.
        assertEquals(Arrays.asList("الأخبار", "كلمة الرئيس", "كلمة العمداء", "المؤتمر", "المجلس", "التقويم"),
                rowTexts(grid, R.id.textView));
    }
}
