/*
 * Picks one of four about sections from the "todisplay" argument and gives TitleTextFragment that
 * section's title and text, read at the same index from three parallel arrays.
 */
package education.soe.liu.iacqa;

import java.util.Arrays;

/**
 * One section of the about screen, named by the "todisplay" argument.
 */
public class AboutLIUFragment extends TitleTextFragment {
    private static final String[] SECTIONS = {"aboutliu", "mission", "confmission", "aboutheconf"};
    private static final int[] TITLES = {R.string.aboutliu, R.string.liumission, R.string.confmission, R.string.aboutconf};
    private static final int[] TEXTS = {R.string.aboutliutext, R.string.liumissiontext, R.string.confmissiontext, R.string.aboutconftext};

    private int section() {
        // For "mission", indexOf gives 1, so the screen shows R.string.liumission over
        // R.string.liumissiontext. For a name not in SECTIONS, indexOf gives -1 and the array
        // reads in title() and text() throw ArrayIndexOutOfBoundsException.
        return Arrays.asList(SECTIONS).indexOf(getArguments().getString("todisplay"));
    }

    @Override
    protected int title() {
        return TITLES[section()];
    }

    @Override
    protected CharSequence text() {
        return getText(TEXTS[section()]);
    }
}
