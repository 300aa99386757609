/*
 * Shows a council list in English or Arabic: onCreateView reads a language code from the fragment
 * arguments, switches the default locale and the activity's resource configuration to it, inflates
 * the liucouncil layout, then fills 29 TextViews with one two-part line each. Every line pairs two
 * string resources, cK and cKn, joined by " | " and styled by formatText (English, cK first) or
 * formatTextAR (Arabic, cKn first). Both give the first part a bold asset font and the primary
 * colour and the rest a regular font. The locale switch runs before any getString call so those
 * strings come from the chosen language's resources.
 */
package education.soe.liu.iacqa;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A simple {@link Fragment} subclass listing the council members.
 */
public class LIUCouncilFragment extends Fragment {
    /**
     * Argument keys used only by newInstance and onCreate; onCreateView reads different keys,
     * "key" and "whom", from the same arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * lang holds the code read from the "key" argument; only "en" and "ar" lead to any row text
     * being set.
     */
    String lang, whom;
    /**
     * id, id1 to id28 and councilid are bound to layout views of the same names; note the offset
     * in onCreateView: id1 shows entry c1, id shows c2, and idN for N from 2 to 28 shows entry
     * c(N+1).
     */
    TextView id, councilid, id1, id2, id3, id4, id5, id6, id7, id8, id9, id10, id11, id12, id13, id14, id15, id16, id17, id18
            , id19, id20, id21, id22, id23, id24, id25, id26, id27, id28;
    Typeface engrobotbold, engrobotregular,
            arrobotbold, arrobotregular;
    LinearLayout missionliu, aboutliulayout, confmissionlayout;
    ImageView images;
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public LIUCouncilFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LIUCouncilFragment.
     */
    public static LIUCouncilFragment newInstance(String param1, String param2) {
        // The bundle built here holds only the two params; onCreate copies them back into mParam1
        // and mParam2.
        LIUCouncilFragment fragment = new LIUCouncilFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent, in which case both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reads "key" and "whom", the same extra names MainActivity puts on its intent; with no
        // arguments set, lang and whom stay null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            lang = bundle.getString("key");
            whom = bundle.getString("whom");
        }
        // new Locale(lang) needs a non-null code, so arguments holding "key" must be set before
        // the view is created.
        Locale locale = new Locale(lang);
        // Changes the process-wide default locale and the activity's resource configuration, so
        // every later getResources().getString call resolves against the chosen language; with
        // "ar", Arabic-qualified string resources are picked where they exist.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.liucouncil, container, false);
        // These two fonts are used here only for the councilid heading; formatText and
        // formatTextAR load their own copies.
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        councilid = (TextView) view.findViewById(R.id.councilid);
        id1 = (TextView) view.findViewById(R.id.id1);
        id2 = (TextView) view.findViewById(R.id.id2);
        id3 = (TextView) view.findViewById(R.id.id3);
        id4 = (TextView) view.findViewById(R.id.id4);
        id5 = (TextView) view.findViewById(R.id.id5);
        id6 = (TextView) view.findViewById(R.id.id6);
        id7 = (TextView) view.findViewById(R.id.id7);
        id8 = (TextView) view.findViewById(R.id.id8);
        id9 = (TextView) view.findViewById(R.id.id9);
        id10 = (TextView) view.findViewById(R.id.id10);
        id11 = (TextView) view.findViewById(R.id.id11);
        id12 = (TextView) view.findViewById(R.id.id12);
        id13 = (TextView) view.findViewById(R.id.id13);
        id14 = (TextView) view.findViewById(R.id.id14);
        id15 = (TextView) view.findViewById(R.id.id15);
        id16 = (TextView) view.findViewById(R.id.id16);
        id17 = (TextView) view.findViewById(R.id.id17);
        id18 = (TextView) view.findViewById(R.id.id18);
        id19 = (TextView) view.findViewById(R.id.id19);
        id20 = (TextView) view.findViewById(R.id.id20);
        id21 = (TextView) view.findViewById(R.id.id21);
        id22 = (TextView) view.findViewById(R.id.id22);
        id23 = (TextView) view.findViewById(R.id.id23);
        id24 = (TextView) view.findViewById(R.id.id24);
        id25 = (TextView) view.findViewById(R.id.id25);
        id26 = (TextView) view.findViewById(R.id.id26);
        id27 = (TextView) view.findViewById(R.id.id27);
        id28 = (TextView) view.findViewById(R.id.id28);
        id = (TextView) view.findViewById(R.id.id);
        // Codes other than "en" and "ar" fall through both branches, leaving every row with the
        // layout's own text and councilid with its default typeface.
        if (lang.equals("en")) {
            councilid.setTypeface(engrobotbold);
            // English rows pass cK first, so cK gets the bold, coloured styling and cKn the
            // regular font after the separator.
            id1.setText(formatText(getResources().getString(R.string.c1), getResources().getString(R.string.c1n)));
            id.setText(formatText(getResources().getString(R.string.c2), getResources().getString(R.string.c2n)));
            id2.setText(formatText(getResources().getString(R.string.c3), getResources().getString(R.string.c3n)));
            id3.setText(formatText(getResources().getString(R.string.c4), getResources().getString(R.string.c4n)));
            id4.setText(formatText(getResources().getString(R.string.c5), getResources().getString(R.string.c5n)));
            id5.setText(formatText(getResources().getString(R.string.c6), getResources().getString(R.string.c6n)));
            id6.setText(formatText(getResources().getString(R.string.c7), getResources().getString(R.string.c7n)));
            id7.setText(formatText(getResources().getString(R.string.c8), getResources().getString(R.string.c8n)));
            id8.setText(formatText(getResources().getString(R.string.c9), getResources().getString(R.string.c9n)));
            id9.setText(formatText(getResources().getString(R.string.c10), getResources().getString(R.string.c10n)));
            id10.setText(formatText(getResources().getString(R.string.c11), getResources().getString(R.string.c11n)));
            id11.setText(formatText(getResources().getString(R.string.c12), getResources().getString(R.string.c12n)));
            id12.setText(formatText(getResources().getString(R.string.c13), getResources().getString(R.string.c13n)));
            id13.setText(formatText(getResources().getString(R.string.c14), getResources().getString(R.string.c14n)));
            id14.setText(formatText(getResources().getString(R.string.c15), getResources().getString(R.string.c15n)));
            id15.setText(formatText(getResources().getString(R.string.c16), getResources().getString(R.string.c16n)));
            id16.setText(formatText(getResources().getString(R.string.c17), getResources().getString(R.string.c17n)));
            id17.setText(formatText(getResources().getString(R.string.c18), getResources().getString(R.string.c18n)));
            id18.setText(formatText(getResources().getString(R.string.c19), getResources().getString(R.string.c19n)));
            id19.setText(formatText(getResources().getString(R.string.c20), getResources().getString(R.string.c20n)));
            id20.setText(formatText(getResources().getString(R.string.c21), getResources().getString(R.string.c21n)));
            id21.setText(formatText(getResources().getString(R.string.c22), getResources().getString(R.string.c22n)));
            id22.setText(formatText(getResources().getString(R.string.c23), getResources().getString(R.string.c23n)));
            id23.setText(formatText(getResources().getString(R.string.c24), getResources().getString(R.string.c24n)));
            id24.setText(formatText(getResources().getString(R.string.c25), getResources().getString(R.string.c25n)));
            id25.setText(formatText(getResources().getString(R.string.c26), getResources().getString(R.string.c26n)));
            id26.setText(formatText(getResources().getString(R.string.c27), getResources().getString(R.string.c27n)));
            id27.setText(formatText(getResources().getString(R.string.c28), getResources().getString(R.string.c28n)));
            id28.setText(formatText(getResources().getString(R.string.c29), getResources().getString(R.string.c29n)));
        } else if (lang.equals("ar")) {
            councilid.setTypeface(arrobotbold);
            // Arabic rows swap the order: cKn comes first and takes the bold, coloured styling,
            // and cK follows in the regular Arabic font.
            id1.setText(formatTextAR(getResources().getString(R.string.c1n), getResources().getString(R.string.c1)));
            id.setText(formatTextAR(getResources().getString(R.string.c2n), getResources().getString(R.string.c2)));
            id2.setText(formatTextAR(getResources().getString(R.string.c3n), getResources().getString(R.string.c3)));
            id3.setText(formatTextAR(getResources().getString(R.string.c4n), getResources().getString(R.string.c4)));
            id4.setText(formatTextAR(getResources().getString(R.string.c5n), getResources().getString(R.string.c5)));
            id5.setText(formatTextAR(getResources().getString(R.string.c6n), getResources().getString(R.string.c6)));
            id6.setText(formatTextAR(getResources().getString(R.string.c7n), getResources().getString(R.string.c7)));
            id7.setText(formatTextAR(getResources().getString(R.string.c8n), getResources().getString(R.string.c8)));
            id8.setText(formatTextAR(getResources().getString(R.string.c9n), getResources().getString(R.string.c9)));
            id9.setText(formatTextAR(getResources().getString(R.string.c10n), getResources().getString(R.string.c10)));
            id10.setText(formatTextAR(getResources().getString(R.string.c11n), getResources().getString(R.string.c11)));
            id11.setText(formatTextAR(getResources().getString(R.string.c12n), getResources().getString(R.string.c12)));
            id12.setText(formatTextAR(getResources().getString(R.string.c13n), getResources().getString(R.string.c13)));
            id13.setText(formatTextAR(getResources().getString(R.string.c14n), getResources().getString(R.string.c14)));
            id14.setText(formatTextAR(getResources().getString(R.string.c15n), getResources().getString(R.string.c15)));
            id15.setText(formatTextAR(getResources().getString(R.string.c16n), getResources().getString(R.string.c16)));
            id16.setText(formatTextAR(getResources().getString(R.string.c17n), getResources().getString(R.string.c17)));
            id17.setText(formatTextAR(getResources().getString(R.string.c18n), getResources().getString(R.string.c18)));
            id18.setText(formatTextAR(getResources().getString(R.string.c19n), getResources().getString(R.string.c19)));
            id19.setText(formatTextAR(getResources().getString(R.string.c20n), getResources().getString(R.string.c20)));
            id20.setText(formatTextAR(getResources().getString(R.string.c21n), getResources().getString(R.string.c21)));
            id21.setText(formatTextAR(getResources().getString(R.string.c22n), getResources().getString(R.string.c22)));
            id22.setText(formatTextAR(getResources().getString(R.string.c23n), getResources().getString(R.string.c23)));
            id23.setText(formatTextAR(getResources().getString(R.string.c24n), getResources().getString(R.string.c24)));
            id24.setText(formatTextAR(getResources().getString(R.string.c25n), getResources().getString(R.string.c25)));
            id25.setText(formatTextAR(getResources().getString(R.string.c26n), getResources().getString(R.string.c26)));
            id26.setText(formatTextAR(getResources().getString(R.string.c27n), getResources().getString(R.string.c27)));
            id27.setText(formatTextAR(getResources().getString(R.string.c28n), getResources().getString(R.string.c28)));
            id28.setText(formatTextAR(getResources().getString(R.string.c29n), getResources().getString(R.string.c29)));
        }
        return view;
    }

    /**
     * Forwards uri only while a listener is set; onDetach clears mListener, so calls after
     * detaching do nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Only calls super, so mListener keeps whatever value it had.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback a host can implement to receive the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    // Builds "text1 | Text2" with text1 bold and coloured, Text2 in the regular font.
    public SpannableStringBuilder formatText(String text1, String Text2) {
        // Both fonts are loaded from assets on each call rather than taken from the fields set in
        // onCreateView.
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "engrobotoregular.ttf");
        // The separator " | " is three characters, which is why the spans split at text1.length()
        // + 3. Example: text1 "Chair" (5) and Text2 "ABC" give "Chair | ABC" (11 chars); the bold
        // span covers 0 to 8 ("Chair | "), the regular span 8 to 11 ("ABC"), and the colour 0 to 5
        // ("Chair" only).
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1 + " | " + Text2);
        // EXCLUSIVE_INCLUSIVE makes text inserted at a span's end join that span; it only matters
        // if a caller edits the returned builder.
        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length() + 3, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The colour stops at text1.length(), so the separator keeps the bold font but not the
        // primary colour.
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, text1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }
    /**
     * Same string layout and offsets as formatText, with the Arabic bold and regular asset fonts;
     * callers pass the cKn string as text1, so that part is bold and coloured.
     */
    public SpannableStringBuilder formatTextAR(String text1, String Text2) {
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "ararobotoregular.OTF");
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1 + " | " + Text2);
        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length() + 3, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The colour span again covers only text1, which in Arabic rows is the cKn value.
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, text1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }
}
