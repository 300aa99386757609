/*
 * Shows a visa-information layout and sets English or Arabic asset fonts on its text views
 * according to a language code. onCreateView reads the code from the hosting activity's intent
 * extras under "key" and applies it as the default locale and to the base context's resources
 * before inflating, so the layout's strings resolve in that language. It then loads four typefaces
 * and gives each view a bold or regular face. formatText and formatTextAR each build one styled
 * string whose first part is bold and second part regular, in the English or Arabic faces.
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

public class Visas extends Fragment {
    Typeface engrobotbold, engrobotregular;
    Typeface arrobotbold, arrobotregular;
    TextView id,id1,id2,id3,id4,id5,id6,id7,id8,id3c;
    String lang;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the "key" extra is absent, lang keeps whatever value the field already held.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle.getString("key") != null) {
            lang = bundle.getString("key");
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        // A fresh Configuration carrying only the locale is pushed into the resources before the
        // inflate below, so the inflated views pick up strings for that locale.
        Configuration config = new Configuration();// in case user changed language
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());

        View rootView = inflater.inflate(R.layout.visas, container, false);
        // Opts the fragment into onCreateOptionsMenu callbacks from the host activity.
        setHasOptionsMenu(true);
        /* Fonts */
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(),
                "engrobotobold.ttf");
        engrobotregular = Typeface.createFromAsset(getActivity().getAssets(),
                "engrobotoregular.ttf");


        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(),
                "arabicbold.OTF");
        arrobotregular = Typeface.createFromAsset(getActivity().getAssets(),
                "ararobotoregular.OTF");
        /* Assigning Layout view to its corrspondence */
        id1 = (TextView) rootView.findViewById(R.id.id1);
        id2 = (TextView) rootView.findViewById(R.id.id2);
        id3 = (TextView) rootView.findViewById(R.id.id3);
        id4 = (TextView) rootView.findViewById(R.id.id4);
        id5 = (TextView) rootView.findViewById(R.id.id5);
        id6 = (TextView) rootView.findViewById(R.id.id6);
        id7 = (TextView) rootView.findViewById(R.id.id7);
        id8 = (TextView) rootView.findViewById(R.id.id8);

        id = (TextView) rootView.findViewById(R.id.id);
        id3c = (TextView) rootView.findViewById(R.id.id3c);
        // id1, id2, id4, id6, id7 and id3c get the bold face and id, id3, id5 and id8 the regular
        // one; a code other than "en" or "ar" leaves every view with its layout font.
        if (lang.equals("en")) {
            id1.setTypeface(engrobotbold);
            id.setTypeface(engrobotregular);
            id2.setTypeface(engrobotbold);
            id3.setTypeface(engrobotregular);
            id4.setTypeface(engrobotbold);
            id5.setTypeface(engrobotregular);
            id6.setTypeface(engrobotbold);
            id7.setTypeface(engrobotbold);
            id8.setTypeface(engrobotregular);
            id3c.setTypeface(engrobotbold);

        }
        else if (lang.equals("ar")) {
            id1.setTypeface(arrobotbold);
            id.setTypeface(arrobotregular);
            id2.setTypeface(arrobotbold);
            id3.setTypeface(arrobotregular);
            id4.setTypeface(arrobotbold);
            id5.setTypeface(arrobotregular);
            id6.setTypeface(arrobotbold);
            id7.setTypeface(arrobotbold);
            id8.setTypeface(arrobotregular);
            id3c.setTypeface(arrobotbold);

        }

        return rootView;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Joins the texts with one space and splits the styling after that space: for "Visa" and
     * "Required" the result is "Visa Required" (13 chars), bold over 0 to 5 and regular over 5 to
     * 13. With SPAN_EXCLUSIVE_INCLUSIVE, text typed at a span's end joins that span. Fonts are
     * loaded from assets on every call.
     */
    public SpannableStringBuilder formatText(String text1, String Text2) {
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "engrobotoregular.ttf");
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1 + " " + Text2);
        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length() + 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanString;
    }
    /**
     * Same split and offsets as formatText, but with the Arabic bold and regular asset faces.
     */
    public SpannableStringBuilder formatTextAR(String text1, String Text2) {
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "ararobotoregular.OTF");
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1 + " " + Text2);
        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length() + 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanString;
    }
}
