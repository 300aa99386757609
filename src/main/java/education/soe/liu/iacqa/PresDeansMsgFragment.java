package education.soe.liu.iacqa;

/**
 * The president's message when "whom" is "President", else the deans' message.
 */
public class PresDeansMsgFragment extends TitleTextFragment {

    @Override
    protected int title() {
        return "President".equals(whom) ? R.string.presidentmessage : R.string.deansmessage;
    }

    @Override
    protected CharSequence text() {
        return getText("President".equals(whom) ? R.string.presidentmessagetext : R.string.deansmessagetext);
    }
}
