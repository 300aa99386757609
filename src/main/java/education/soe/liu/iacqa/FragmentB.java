/*
 * Shows a page of heading-and-text entries whose language and fonts follow a language code passed
 * in by the host activity. onCreateView takes the code from the activity's intent extra "key",
 * makes it the default locale and the base context's configuration, inflates the layout, then
 * fills the looked-up TextViews with pairs of string resources. For "en" each pair goes through
 * formatText and for "ar" through formatTextAR. Both join the pair with a space and give the first
 * part a bold face and the rest a regular face, loaded from font files in the app assets.
 */
package education.soe.liu.iacqa;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public class FragmentB extends Fragment {

    /**
     * Bold and regular typefaces for English and Arabic, created from asset files each time the
     * view is built.
     */
    Typeface engrobotbold, engrobotregular, arrobotbold, arrobotregular ;
    TextView committeetitleid, id, id1, id2, id3, id4, id5, id6, id7, id8, id9, id10, id11, id12, id13, id14, id15, id16, id17, id18, id19, id20, id21, id22, id23, id24, id25;
     /**
      * Language code taken from the intent extras; only "en" and "ar" lead to any text being set
      * below.
      */
     String lang;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle =getActivity().getIntent().getExtras();
        // The extra is read twice, once for the null check and once to keep it; when "key" is
        // absent, lang keeps whatever value it held before.
        if(bundle.getString("key")!= null) {
            lang= bundle.getString("key");
        }
        // The locale is made the default and pushed into the base context's resources before the
        // layout is inflated and before any getString call below, so those lookups resolve against
        // the chosen language; doing this after them would leave the text in the earlier language.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());
        View rootView = inflater.inflate(R.layout.fragment_b, container, false);
        // Registers the fragment for options-menu callbacks, which reach onCreateOptionsMenu
        // below.
        setHasOptionsMenu(true);
        // The asset names must match the shipped font files exactly, including the upper-case OTF
        // extensions, since createFromAsset fails at run time when a file is not found.
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        engrobotregular = Typeface.createFromAsset(getActivity().getAssets(), "engrobotoregular.ttf");
        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        arrobotregular= Typeface.createFromAsset(getActivity().getAssets(), "ararobotoregular.OTF");

        // Only these views are looked up. id2, id23 to id25 and committeetitleid are never assigned
        // and stay null, so they must not be dereferenced.
        id1 = (TextView) rootView.findViewById(R.id.id1);
        id3= (TextView) rootView.findViewById(R.id.id3);
        id4= (TextView) rootView.findViewById(R.id.id4);
        id5= (TextView) rootView.findViewById(R.id.id5);
        id6= (TextView) rootView.findViewById(R.id.id6);
        id7= (TextView) rootView.findViewById(R.id.id7);
        id8= (TextView) rootView.findViewById(R.id.id8);
        id9= (TextView) rootView.findViewById(R.id.id9);
        id10= (TextView) rootView.findViewById(R.id.id10);
        id11= (TextView) rootView.findViewById(R.id.id11);
        id12= (TextView) rootView.findViewById(R.id.id12);
       id13 = (TextView) rootView.findViewById(R.id.id13);
        id14= (TextView) rootView.findViewById(R.id.id14);
        id15= (TextView) rootView.findViewById(R.id.id15);
        id16= (TextView) rootView.findViewById(R.id.id16);
        id17= (TextView) rootView.findViewById(R.id.id17);
        id18= (TextView) rootView.findViewById(R.id.id18);
        id19= (TextView) rootView.findViewById(R.id.id19);
        id20= (TextView) rootView.findViewById(R.id.id20);
        id21= (TextView) rootView.findViewById(R.id.id21);
        id22= (TextView) rootView.findViewById(R.id.id22);
        // The view with id R.id.id receives the first pair (s1 with s1n); the remaining pairs run
        // in order through id3 to id22.
        id= (TextView) rootView.findViewById(R.id.id);


        // A language code other than "en" or "ar" skips both branches, so the views keep whatever
        // text the layout gives them; lang must hold a value by this point because equals is
        // called on it directly.
        if(lang.equals("en")) {
            id.setText(formatText(getResources().getString(R.string.s1), getResources().getString(R.string.s1n)));
            id3.setText(formatText(getResources().getString(R.string.s3), getResources().getString(R.string.s3n)));
            id4.setText(formatText(getResources().getString(R.string.s4), getResources().getString(R.string.s4n)));
            id5.setText(formatText(getResources().getString(R.string.s5), getResources().getString(R.string.s5n)));
            id6.setText(formatText(getResources().getString(R.string.s6), getResources().getString(R.string.s6n)));
            id7.setText(formatText(getResources().getString(R.string.s7), getResources().getString(R.string.s7n)));

            // Not every entry is a name-plus-n pair: id10 and id11 take c3 and c5 as their second
            // part, and id21 pairs fnay with f1rouz; keep the pairs identical in both branches
            // when adding or reordering entries.
            id8.setText(formatText(getResources().getString(R.string.f1), getResources().getString(R.string.f1n)));
            id9.setText(formatText(getResources().getString(R.string.f2), getResources().getString(R.string.f2n)));
            id10.setText(formatText(getResources().getString(R.string.f3), getResources().getString(R.string.c3)));
            id11.setText(formatText(getResources().getString(R.string.f4), getResources().getString(R.string.c5)));
            id12.setText(formatText(getResources().getString(R.string.f5), getResources().getString(R.string.f5n)));
            id13.setText(formatText(getResources().getString(R.string.f6), getResources().getString(R.string.f6n)));
            id14.setText(formatText(getResources().getString(R.string.f7), getResources().getString(R.string.f7n)));
            id15.setText(formatText(getResources().getString(R.string.f8), getResources().getString(R.string.f8n)));
            id16.setText(formatText(getResources().getString(R.string.f9), getResources().getString(R.string.f9n)));
            id17.setText(formatText(getResources().getString(R.string.f10), getResources().getString(R.string.f10n)));
            id18.setText(formatText(getResources().getString(R.string.f11), getResources().getString(R.string.f11n)));
            id19.setText(formatText(getResources().getString(R.string.f12), getResources().getString(R.string.f12n)));
            id20.setText(formatText(getResources().getString(R.string.f13), getResources().getString(R.string.f13n)));
            id21.setText(formatText(getResources().getString(R.string.fnay), getResources().getString(R.string.f1rouz)));
            id22.setText(formatText(getResources().getString(R.string.f14), getResources().getString(R.string.f14n)));

        }else if(lang.equals("ar")) {
            id.setText(formatTextAR(getResources().getString(R.string.s1), getResources().getString(R.string.s1n)));
            id3.setText(formatTextAR(getResources().getString(R.string.s3), getResources().getString(R.string.s3n)));
            id4.setText(formatTextAR(getResources().getString(R.string.s4), getResources().getString(R.string.s4n)));
            id5.setText(formatTextAR(getResources().getString(R.string.s5), getResources().getString(R.string.s5n)));
            id6.setText(formatTextAR(getResources().getString(R.string.s6), getResources().getString(R.string.s6n)));
            id7.setText(formatTextAR(getResources().getString(R.string.s7), getResources().getString(R.string.s7n)));

            id8.setText(formatTextAR(getResources().getString(R.string.f1), getResources().getString(R.string.f1n)));
            id9.setText(formatTextAR(getResources().getString(R.string.f2), getResources().getString(R.string.f2n)));
            id10.setText(formatTextAR(getResources().getString(R.string.f3), getResources().getString(R.string.c3)));
            id11.setText(formatTextAR(getResources().getString(R.string.f4), getResources().getString(R.string.c5)));
            id12.setText(formatTextAR(getResources().getString(R.string.f5), getResources().getString(R.string.f5n)));
            id13.setText(formatTextAR(getResources().getString(R.string.f6), getResources().getString(R.string.f6n)));
            id14.setText(formatTextAR(getResources().getString(R.string.f7), getResources().getString(R.string.f7n)));
            id15.setText(formatTextAR(getResources().getString(R.string.f8), getResources().getString(R.string.f8n)));
            id16.setText(formatTextAR(getResources().getString(R.string.f9), getResources().getString(R.string.f9n)));
            id17.setText(formatTextAR(getResources().getString(R.string.f10), getResources().getString(R.string.f10n)));
            id18.setText(formatTextAR(getResources().getString(R.string.f11), getResources().getString(R.string.f11n)));
            id19.setText(formatTextAR(getResources().getString(R.string.f12), getResources().getString(R.string.f12n)));
            id20.setText(formatTextAR(getResources().getString(R.string.f13), getResources().getString(R.string.f13n)));
            id21.setText(formatTextAR(getResources().getString(R.string.fnay), getResources().getString(R.string.f1rouz)));
            id22.setText(formatTextAR(getResources().getString(R.string.f14), getResources().getString(R.string.f14n)));

        }
        return rootView;
    }
    /**
     * Only passes the call to the base class, so the fragment adds no menu items of its own even
     * though it registered for the callback.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
    }

    // Bold font for the title part, regular font for the text after the space
    public SpannableStringBuilder formatText( String text1,String Text2) {
        // Both typefaces are created from the asset files again on every call.
        Typeface font1= Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        Typeface font2= Typeface.createFromAsset(getActivity().getAssets(), "engrobotoregular.ttf");
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1+" "+Text2);

        // Offsets count characters in the joined string. Example: text1 "Dean" (length 4) and
        // Text2 "Office" give "Dean Office" of length 11; the bold span covers offsets 0 to 5,
        // that is "Dean" plus the space, and the regular span covers 5 to 11. An empty text1
        // leaves only the space bold. With SPAN_EXCLUSIVE_INCLUSIVE, text later inserted at a
        // span's end joins that span.
        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length()+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length()+1, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanString;
    }
    /**
     * Uses the same offsets as formatText, so "Dean" and "Office" again give a bold span from 0 to
     * 5 and a regular one from 5 to 11, but both faces come from the Arabic asset files; offsets
     * follow the logical character order, not the right-to-left display order.
     */
    public SpannableStringBuilder formatTextAR( String text1, String Text2) {
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "ararobotoregular.OTF");
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1 + " " + Text2);

        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length() + 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanString;
    }
    }
