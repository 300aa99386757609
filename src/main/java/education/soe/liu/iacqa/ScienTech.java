/*
 * Shows a list of 26 rows, each a bold label followed by its text in a regular face, in English or
 * Arabic. onCreateView reads the language code from the host activity's intent extra "key" and
 * sets it as default locale and resource configuration. It then inflates the layout, binds the
 * rows and fills each one through formatText or formatTextAR according to that code. The two
 * format methods join a label and a text with a single space and split the two faces at that
 * point. The options menu is enabled but adds nothing beyond the superclass.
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

public class ScienTech extends Fragment {
    /**
     * Row views; onCreateView binds id and id1 to id25 and fills all 26 of them in either language
     * branch.
     */
    TextView committeetitleid,id,id1,id2,id3,id4,id5,id6,id7,id8,id9,id10,id11,id12,id13,id14,id15,id16,id17,id18,id19,id20,id21,id22,id23,id24,id25;
    /**
     * Typefaces loaded from assets at the start of onCreateView.
     */
    Typeface engrobotbold;
    Typeface engrobotregular;
    Typeface arrobotbold;
    Typeface arrobotregular;
    /**
     * Language code from the "key" extra; decides which format method fills the rows.
     */
    String lang;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host intent must carry extras here, because unlike RegFrag there is no check for a
        // null extras bundle before getString.
        Bundle extras = getActivity().getIntent().getExtras();
        // When the key is absent, lang keeps the value from an earlier onCreateView, or null on
        // the first call, in which case new Locale below throws NullPointerException.
        if (extras.getString("key") != null) {
            lang= extras.getString("key");
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Applied before inflating and before any getString call so the layout and row strings
        // resolve in the chosen locale; Locale.setDefault changes the default for the whole
        // process.
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());

        View rootView = inflater.inflate(R.layout.scientechcomite, container, false);

        // Makes the framework call onCreateOptionsMenu for this fragment; that override only calls
        // super, so the fragment adds no items.
        setHasOptionsMenu(true);


        // These four faces are loaded on every onCreateView call; the row text gets its faces from
        // formatText and formatTextAR, which load their own copies.
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(),
                "engrobotobold.ttf");
        engrobotregular = Typeface.createFromAsset(getActivity().getAssets(),
                "engrobotoregular.ttf");
        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(),
                "arabicbold.OTF");
        arrobotregular=Typeface.createFromAsset(getActivity().getAssets(),
                "ararobotoregular.OTF");
        // The scientechcomite layout must define id and id1 to id25; a missing id leaves a null
        // view, and the setText below then fails.
        id1 = (TextView) rootView.findViewById(R.id.id1);
        id2 = (TextView) rootView.findViewById(R.id.id2);
        id3 = (TextView) rootView.findViewById(R.id.id3);
        id4 = (TextView) rootView.findViewById(R.id.id4);
        id5 = (TextView) rootView.findViewById(R.id.id5);
        id6 = (TextView) rootView.findViewById(R.id.id6);
        id7 = (TextView) rootView.findViewById(R.id.id7);
        id8 = (TextView) rootView.findViewById(R.id.id8);
        id9 = (TextView) rootView.findViewById(R.id.id9);
        id10 = (TextView) rootView.findViewById(R.id.id10);
        id11 = (TextView) rootView.findViewById(R.id.id11);
        id12 = (TextView) rootView.findViewById(R.id.id12);
        id13 = (TextView) rootView.findViewById(R.id.id13);
        id14 = (TextView) rootView.findViewById(R.id.id14);
        id15 = (TextView) rootView.findViewById(R.id.id15);
        id16 = (TextView) rootView.findViewById(R.id.id16);
        id17 = (TextView) rootView.findViewById(R.id.id17);
        id18 = (TextView) rootView.findViewById(R.id.id18);
        id19 = (TextView) rootView.findViewById(R.id.id19);
        id20 = (TextView) rootView.findViewById(R.id.id20);
        id21 = (TextView) rootView.findViewById(R.id.id21);
        id22 = (TextView) rootView.findViewById(R.id.id22);
        id23 = (TextView) rootView.findViewById(R.id.id23);
        id24 = (TextView) rootView.findViewById(R.id.id24);
        id25 = (TextView) rootView.findViewById(R.id.id25);

        // Row id is filled between id1 and id2 and takes the second pair. In the English branch,
        // row idN for N from 2 to 20 therefore shows researchpapertitle2des(N+1): for example, id5
        // shows researchpapertitle2des6.
        id=(TextView) rootView.findViewById(R.id.id);

        // The English branch pairs each researchpapertitle2desN with its "n" string for rows
        // id1–id20, while the Arabic branch uses a separate key set there. Rows id21–id25 use the
        // same keys in both branches (f14, then researchpapertitle2des22 to 25), so their language
        // comes only from the locale set above. Any code other than "en" or "ar" leaves every row
        // with its layout text.
        if (lang.equals("en")) {
            id1.setText(formatText(getResources().getString(R.string.researchpapertitle2des1),getResources().getString(R.string.researchpapertitle2des1n)));
            id.setText(formatText(getResources().getString(R.string.researchpapertitle2des2),getResources().getString(R.string.researchpapertitle2des2n)));

            id2.setText(formatText(getResources().getString(R.string.researchpapertitle2des3),getResources().getString(R.string.researchpapertitle2des3n)));
            id3.setText(formatText(getResources().getString(R.string.researchpapertitle2des4),getResources().getString(R.string.researchpapertitle2des4n)));
            id4.setText(formatText(getResources().getString(R.string.researchpapertitle2des5),getResources().getString(R.string.researchpapertitle2des5n)));
            id5.setText(formatText(getResources().getString(R.string.researchpapertitle2des6),getResources().getString(R.string.researchpapertitle2des6n)));
            id6.setText(formatText(getResources().getString(R.string.researchpapertitle2des7),getResources().getString(R.string.researchpapertitle2des7n)));
            id7.setText(formatText(getResources().getString(R.string.researchpapertitle2des8),getResources().getString(R.string.researchpapertitle2des8n)));
            id8.setText(formatText(getResources().getString(R.string.researchpapertitle2des9),getResources().getString(R.string.researchpapertitle2des9n)));
            id9.setText(formatText(getResources().getString(R.string.researchpapertitle2des10),getResources().getString(R.string.researchpapertitle2des10n)));
            id10.setText(formatText(getResources().getString(R.string.researchpapertitle2des11),getResources().getString(R.string.researchpapertitle2des11n)));
            id11.setText(formatText(getResources().getString(R.string.researchpapertitle2des12),getResources().getString(R.string.researchpapertitle2des12n)));
            id12.setText(formatText(getResources().getString(R.string.researchpapertitle2des13),getResources().getString(R.string.researchpapertitle2des13n)));
            id13.setText(formatText(getResources().getString(R.string.researchpapertitle2des14),getResources().getString(R.string.researchpapertitle2des14n)));
            id14.setText(formatText(getResources().getString(R.string.researchpapertitle2des15),getResources().getString(R.string.researchpapertitle2des15n)));
            id15.setText(formatText(getResources().getString(R.string.researchpapertitle2des16),getResources().getString(R.string.researchpapertitle2des16n)));
            id16.setText(formatText(getResources().getString(R.string.researchpapertitle2des17),getResources().getString(R.string.researchpapertitle2des17n)));
            id17.setText(formatText(getResources().getString(R.string.researchpapertitle2des18),getResources().getString(R.string.researchpapertitle2des18n)));
            id18.setText(formatText(getResources().getString(R.string.researchpapertitle2des19),getResources().getString(R.string.researchpapertitle2des19n)));
            id19.setText(formatText(getResources().getString(R.string.researchpapertitle2des20),getResources().getString(R.string.researchpapertitle2des20n)));
            id20.setText(formatText(getResources().getString(R.string.researchpapertitle2des21),getResources().getString(R.string.researchpapertitle2des21n)));
            // Row id21 takes the f14 pair, so the English numbering resumes at id22 with
            // researchpapertitle2des22 and stays aligned to the row number up to id25.
            id21.setText(formatText(getResources().getString(R.string.f14),getResources().getString(R.string.f14n)));

            id22.setText(formatText(getResources().getString(R.string.researchpapertitle2des22),getResources().getString(R.string.researchpapertitle2des22n)));
            id23.setText(formatText(getResources().getString(R.string.researchpapertitle2des23),getResources().getString(R.string.researchpapertitle2des23n)));
            id24.setText(formatText(getResources().getString(R.string.researchpapertitle2des24),getResources().getString(R.string.researchpapertitle2des24n)));
            id25.setText(formatText(getResources().getString(R.string.researchpapertitle2des25),getResources().getString(R.string.researchpapertitle2des25n)));
        }
        else if (lang.equals("ar")) {
            // Each Arabic row goes through formatTextAR in the same label-then-text order as the
            // English branch.
            id1.setText(formatTextAR(getResources().getString(R.string.president),getResources().getString(R.string.presidentn)));
            id.setText(formatTextAR(getResources().getString(R.string.s1),getResources().getString(R.string.s1n)));

            id2.setText(formatTextAR(getResources().getString(R.string.s02),getResources().getString(R.string.s02n)));
            id3.setText(formatTextAR(getResources().getString(R.string.s3),getResources().getString(R.string.s3n)));
            id4.setText(formatTextAR(getResources().getString(R.string.s4),getResources().getString(R.string.s4n)));
            id5.setText(formatTextAR(getResources().getString(R.string.s5),getResources().getString(R.string.s5n)));
            id6.setText(formatTextAR(getResources().getString(R.string.s6),getResources().getString(R.string.s6n)));
            id7.setText(formatTextAR(getResources().getString(R.string.s7),getResources().getString(R.string.s7n)));
            id8.setText(formatTextAR(getResources().getString(R.string.f1),getResources().getString(R.string.f1n)));
            id9.setText(formatTextAR(getResources().getString(R.string.f2),getResources().getString(R.string.f2n)));
            id10.setText(formatTextAR(getResources().getString(R.string.f3),getResources().getString(R.string.c3)));
            id11.setText(formatTextAR(getResources().getString(R.string.f4),getResources().getString(R.string.c5)));
            id12.setText(formatTextAR(getResources().getString(R.string.f5),getResources().getString(R.string.f5n)));
            id13.setText(formatTextAR(getResources().getString(R.string.f6),getResources().getString(R.string.f6n)));
            id14.setText(formatTextAR(getResources().getString(R.string.f7),getResources().getString(R.string.f7n)));
            id15.setText(formatTextAR(getResources().getString(R.string.f8),getResources().getString(R.string.f8n)));
            id16.setText(formatTextAR(getResources().getString(R.string.f9),getResources().getString(R.string.f9n)));
            id17.setText(formatTextAR(getResources().getString(R.string.f10),getResources().getString(R.string.f10n)));
            id18.setText(formatTextAR(getResources().getString(R.string.f11),getResources().getString(R.string.f11n)));
            id19.setText(formatTextAR(getResources().getString(R.string.f12),getResources().getString(R.string.f12n)));
            id20.setText(formatTextAR(getResources().getString(R.string.f13),getResources().getString(R.string.f13n)));
            id21.setText(formatTextAR(getResources().getString(R.string.f14),getResources().getString(R.string.f14n)));

            id22.setText(formatTextAR(getResources().getString(R.string.researchpapertitle2des22),getResources().getString(R.string.researchpapertitle2des22n)));
            id23.setText(formatTextAR(getResources().getString(R.string.researchpapertitle2des23),getResources().getString(R.string.researchpapertitle2des23n)));
            id24.setText(formatTextAR(getResources().getString(R.string.researchpapertitle2des24),getResources().getString(R.string.researchpapertitle2des24n)));
            id25.setText(formatTextAR(getResources().getString(R.string.researchpapertitle2des25),getResources().getString(R.string.researchpapertitle2des25n)));
        }

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Delegates to the superclass and inflates no menu resource, so the fragment contributes
        // no menu items.
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Builds "text1 Text2" with the bold face over text1 and the space and the regular face over
     * Text2, with no color span. For text1 "Chair" and Text2 "Member" the text is "Chair Member"
     * (12 chars): bold covers 0–6 and regular covers 6–12.
     */
    public SpannableStringBuilder formatText(String text1, String Text2) {
        Typeface font1 = Typeface.createFromAsset(this.getActivity().getAssets(),
                "engrobotobold.ttf");
        Typeface font2 = Typeface.createFromAsset(this.getActivity().getAssets(),
                "engrobotoregular.ttf");
        // The +1 offsets below are the length of the single-space separator; RegFrag's formatText
        // uses " | " and +3 instead.
        SpannableStringBuilder spanString = new SpannableStringBuilder( text1+" "+Text2);

        // Text inserted exactly at the split point extends this bold span, because the regular
        // span below starts exclusive.
        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length()+1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The regular face starts where the bold one ends. EXCLUSIVE_INCLUSIVE lets text inserted
        // at the end of this span take the regular face.
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length()+1, spanString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spanString;
    }
    /**
     * Arabic counterpart of formatText, with the same offsets.
     */
    public SpannableStringBuilder formatTextAR(String text1, String Text2) {
        // Each call reloads both faces from assets, so filling the 26 rows loads 52 typefaces on
        // top of the four loaded at the start of onCreateView.
        Typeface font1 = Typeface.createFromAsset(this.getActivity().getAssets(),
                "arabicbold.OTF");
        Typeface font2 = Typeface.createFromAsset(this.getActivity().getAssets(),
                "ararobotoregular.OTF");
        // For a label of length n, bold covers indices 0 to n+1 and regular covers the rest; the
        // spans follow string indices, not the right-to-left visual order of Arabic text.
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1+" "+Text2);

        spanString.setSpan(new CustomTypefaceSpan("", font1), 0,  text1.length()+1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2),  text1.length()+1, spanString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spanString;
    }

}
