package education.soe.liu.iacqa;

/**
 * The conference themes, opened from the about screen.
 */
public class ThemesFragment extends TitleTextFragment {

    @Override
    protected int title() {
        return R.string.themes;
    }

    @Override
    protected CharSequence text() {
        return getText(R.string.themestext);
    }
}
