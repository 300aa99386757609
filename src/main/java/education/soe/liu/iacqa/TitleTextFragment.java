/*
 * Base class for the plain text screens. onCreateView reads "key" and "whom", sets the app locale
 * and inflates titletext, and only then calls the subclass's title() and text(). That order makes
 * their resources resolve in the chosen language. After setting the texts, it picks the title and
 * text faces for that language.
 */
package education.soe.liu.iacqa;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * A screen showing a title in the bold face and a text in the regular face of the language passed
 * under "key". Subclasses say which title and text, read once the locale is set.
 */
public abstract class TitleTextFragment extends Fragment {
    Typeface engrobotbold, engrobotregular, arrobotbold, arrobotregular;
    /**
     * Filled from the arguments before title() and text() run, so subclasses can branch on whom
     * there, as PresDeansMsgFragment does.
     */
    String lang, whom;

    protected abstract int title();

    protected abstract CharSequence text();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            lang = bundle.getString("key");
            whom = bundle.getString("whom");
        }
        // With no arguments lang stays null, and new Locale(null) throws NullPointerException.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());

        View view = inflater.inflate(R.layout.titletext, container, false);
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        engrobotregular = Typeface.createFromAsset(getActivity().getAssets(), "engrobotoregular.ttf");
        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        arrobotregular = Typeface.createFromAsset(getActivity().getAssets(), "ararobotoregular.OTF");
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView text = (TextView) view.findViewById(R.id.text);
        // title() returns a resource id for setText to resolve. text() returns the text itself, so
        // a subclass can build it, as CalendarFragment joins an array.
        title.setText(title());
        text.setText(text());
        // Any lang other than "en" gets both Arabic faces.
        if (lang.equals("en")) {
            title.setTypeface(engrobotbold);
            text.setTypeface(engrobotregular);
        } else {
            title.setTypeface(arrobotbold);
            text.setTypeface(arrobotregular);
        }
        return view;
    }
}
