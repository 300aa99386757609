package education.soe.liu.iacqa.calendar;

import android.text.TextUtils;

import education.soe.liu.iacqa.R;
import education.soe.liu.iacqa.TitleTextFragment;

/**
 * The conference calendar: its dated entries, one a line, under a title.
 */
public class CalendarFragment extends TitleTextFragment {

    @Override
    protected int title() {
        return R.string.calendar;
    }

    @Override
    protected CharSequence text() {
        return TextUtils.join("\n", getResources().getStringArray(R.array.calendarentries));
    }
}
