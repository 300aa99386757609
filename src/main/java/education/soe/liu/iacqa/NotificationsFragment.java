/*
 * Builds the news screen. It sets the locale from the "key" argument, gives the heading the bold
 * face of that language, and turns three parallel string arrays into speakers items.
 * speakers.SpeakersAdapter then shows those items in a vertical list.
 */
package education.soe.liu.iacqa;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * News screen: a heading and one row per news item (headline, date, text), in the language
 * passed under "key".
 */
public class NotificationsFragment extends Fragment {
    Typeface engrobotbold, arrobotbold;
    String lang, whom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            lang = bundle.getString("key");
            whom = bundle.getString("whom");
        }
        // The locale must be set before the getStringArray calls below, or the news arrays would
        // come from the previous configuration.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());

        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(R.string.news);
        // "en" selects the English bold face, and any other value, such as "ar", selects the
        // Arabic one.
        title.setTypeface(lang.equals("en") ? engrobotbold : arrobotbold);

        // The three arrays are read at the same index, one news item each.
        String[] headlines = getResources().getStringArray(R.array.newsheadlines);
        String[] dates = getResources().getStringArray(R.array.newsdates);
        String[] texts = getResources().getStringArray(R.array.newstexts);
        List<speakers> newsList = new ArrayList<>();
        // The loop runs over headlines, so dates and texts need at least as many entries, or the
        // reads throw ArrayIndexOutOfBoundsException. With three headlines, three items are built.
        for (int i = 0; i < headlines.length; i++) {
            // Headline, date and text go to the speakers constructor in that order. Every item
            // gets the same nvents drawable and the current lang.
            newsList.add(new speakers(headlines[i], dates[i], texts[i], R.drawable.nvents, lang));
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new speakers.SpeakersAdapter(newsList));
        return view;
    }
}
