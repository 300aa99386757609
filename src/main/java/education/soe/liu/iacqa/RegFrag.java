/*
 * Shows a fixed table of fees in English or Arabic. onCreateView takes the language code from the
 * host activity's intent extra "key". It makes that code the default locale and pushes it into the
 * activity's resources before inflating, so string resources read afterwards come in that
 * language. It then appends a price to each label row and picks bold and regular typefaces for the
 * title and rows by that code. newInstance and onCreate carry two string arguments through the
 * fragment's arguments bundle, while formatText and formatTextAR build two-part styled text from a
 * label and a value.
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
import android.widget.TextView;

import java.util.Locale;

/**
 * A simple {@link Fragment} subclass showing the registration fees.
 * Use the {@link RegFrag#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RegFrag extends Fragment {
    /**
     * Row views from the layout; onCreateView binds id1 to id20 and writes to id2–id6 and
     * id16–id20.
     */
    TextView id,id1,id2,id3,id4,id5,id6,id7,id8,id9,id10,id11,id12,id13,id14,id15,id16,id17,id18,id19,id20,id21,id22,id23,id24,id25;
    /**
     * Typefaces loaded from assets in onCreateView; the English or Arabic pair is applied
     * according to lang.
     */
    Typeface engrobotbold;
    Typeface engrobotregular;
    Typeface arrobotbold;
    Typeface arrobotregular;
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of the arguments, filled in onCreate; they stay null if the fragment was created
     * without arguments.
     */
    private String mParam1;
    private String mParam2;
    TextView regfeestitleid;
    /**
     * Language code from the intent extra "key"; compared against "en" and "ar" to pick typefaces.
     */
    String lang;
    /**
     * Host callback; onButtonPressed forwards only while it is non-null, and onDetach resets it to
     * null.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The framework re-creates fragments through this no-argument constructor, so any input has to
     * travel in the arguments bundle rather than in constructor parameters.
     */
    public RegFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RegFrag.
     */
    public static RegFrag newInstance(String param1, String param2) {
        RegFrag fragment = new RegFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments are attached before the fragment is added and are kept across re-creation,
        // which is why onCreate reads them from getArguments().
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Covers a fragment built with the plain constructor, which has no arguments bundle.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reads the host activity's intent, not the fragment arguments, so every fragment in that
        // activity sees the same language.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            lang = extras.getString("key");

        }
        // Needs lang to be set by now, since the Locale constructor throws NullPointerException
        // for a null language.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // This update must happen before inflate and getString below so that the layout and labels
        // resolve against the chosen locale; Locale.setDefault also changes the process-wide
        // default.
        getActivity().getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.regfess, container, false);
        // Each onCreateView call loads the four faces again from the assets folder; the file names
        // must match the asset files exactly, including case.
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(),
                "engrobotobold.ttf");
        engrobotregular = Typeface.createFromAsset(getActivity().getAssets(),
                "engrobotoregular.ttf");
        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(),
                "arabicbold.OTF");
        arrobotregular=Typeface.createFromAsset(getActivity().getAssets(),
                "ararobotoregular.OTF");
        // The regfess layout must contain every id looked up here, otherwise findViewById yields
        // null and the setText or setTypeface calls below fail.
        regfeestitleid=(TextView)view.findViewById(R.id.regfeestitleid);
        id1 =(TextView)view.findViewById(R.id.id1);

        id2  =(TextView)view.findViewById(R.id.id2);
        id3 =(TextView)view.findViewById(R.id.id3);
        id4  =(TextView)view.findViewById(R.id.id4);
        id5 =(TextView)view.findViewById(R.id.id5);
        id6  =(TextView)view.findViewById(R.id.id6);
        id7  =(TextView)view.findViewById(R.id.id7);
        id8 =(TextView)view.findViewById(R.id.id8);
        id9  =(TextView)view.findViewById(R.id.id9);
        id10 =(TextView)view.findViewById(R.id.id10);
        id11 =(TextView)view.findViewById(R.id.id11);
        id12 =(TextView)view.findViewById(R.id.id12);
        id13 =(TextView)view.findViewById(R.id.id13);
        id14 =(TextView)view.findViewById(R.id.id14);
        id15 =(TextView)view.findViewById(R.id.id15);
        id16 =(TextView)view.findViewById(R.id.id16);
        id17 =(TextView)view.findViewById(R.id.id17);
        id18 =(TextView)view.findViewById(R.id.id18);
        id19 =(TextView)view.findViewById(R.id.id19);
        id20 =(TextView)view.findViewById(R.id.id20);


        // Each label comes from resources and the price is appended as fixed text, so prices stay
        // the same in both languages.
        id2.setText(getResources().getString(R.string.regfees11)   +" [ 350$ ] ");
        id3.setText(getResources().getString(R.string.regfees12)  +" [ 300$ ] ");
        id4.setText(getResources().getString(R.string.regfees13)  +" [ 250$ ] ");
        id5.setText(getResources().getString(R.string.regfees14)  +" [ 200$ ] ");
        id6.setText(getResources().getString(R.string.regfees14)  +" [ 100$ ] ");
        // Rows id16–id20 repeat the labels of id2–id6 at half the price: 350$ becomes 175$, 300$
        // becomes 150$, and so on down to 100$ becoming 50$.
        id16.setText(getResources().getString(R.string.regfees11)   +" [ 175$ ] ");
        id17.setText(getResources().getString(R.string.regfees12)  +" [ 150$ ] ");
        id18.setText(getResources().getString(R.string.regfees13)  +" [ 125$ ] ");
        id19.setText(getResources().getString(R.string.regfees14)  +" [ 100$ ] ");
        id20.setText(getResources().getString(R.string.regfees14)  +" [ 50$ ] ");

        // A code other than "en" or "ar" skips both branches and leaves the typefaces set by the
        // layout.
        if 	(lang.equals("en"))
        {
            regfeestitleid.setTypeface(engrobotbold);
            id2.setTypeface(engrobotregular);
            id3.setTypeface(engrobotregular);
            id4.setTypeface(engrobotregular);
            id5.setTypeface(engrobotregular);
            id6.setTypeface(engrobotregular);
            id16.setTypeface(engrobotregular);
            id17.setTypeface(engrobotregular);
            id18.setTypeface(engrobotregular);
            id19.setTypeface(engrobotregular);
            id20.setTypeface(engrobotregular);

        }
        else if (lang.equals("ar"))
        {
            regfeestitleid.setTypeface(arrobotbold);
            id2.setTypeface(arrobotregular);
            id3.setTypeface(arrobotregular);
            id4.setTypeface(arrobotregular);
            id5.setTypeface(arrobotregular);
            id6.setTypeface(arrobotregular);
            id16.setTypeface(arrobotregular);
            id17.setTypeface(arrobotregular);
            id18.setTypeface(arrobotregular);
            id19.setTypeface(arrobotregular);
            id20.setTypeface(arrobotregular);


        }



        return view;
    }

    /**
     * Passes the URI to the host only when a listener is set; otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from calling into a host it is no longer
        // attached to.
        mListener = null;
    }

    /**
     * Callback through which an interaction in this fragment
     * can be passed on to its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Builds "text1 | Text2" with a bold face over text1 and the separator, the regular face after
     * it, and the primary color on text1 alone. For text1 "Fee" and Text2 "100" the text is "Fee |
     * 100" (9 chars): bold covers 0–6 ("Fee | "), regular covers 6–9, and color covers 0–3.
     */
    public SpannableStringBuilder formatText(String text1, String Text2) {
        Typeface font1 = Typeface.createFromAsset(this.getActivity().getAssets(),
                "engrobotobold.ttf");
        Typeface font2 = Typeface.createFromAsset(this.getActivity().getAssets(),
                "engrobotoregular.ttf");
        // The +3 offsets below equal the length of the " | " separator, so changing the separator
        // means changing them too.
        SpannableStringBuilder spanString = new SpannableStringBuilder( text1+" | "+Text2);

        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length()+3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The regular face starts where the bold one ends and runs to the builder's end, so Text2
        // can be any length.
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length()+3, spanString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // INCLUSIVE_INCLUSIVE extends the color to text inserted at either edge of text1.
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),0, text1.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spanString;
    }
    /**
     * Same span layout and offsets as formatText, drawn with the Arabic bold and regular faces;
     * the color span again covers text1 only.
     */
    public SpannableStringBuilder formatTextAR(String text1, String Text2) {
        Typeface font1 = Typeface.createFromAsset(this.getActivity().getAssets(),
                "arabicbold.OTF");
        Typeface font2 = Typeface.createFromAsset(this.getActivity().getAssets(),
                "ararobotoregular.OTF");
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1+" | "+Text2);

        spanString.setSpan(new CustomTypefaceSpan("", font1), 0,  text1.length()+3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2),  text1.length()+3, spanString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),0, text1.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spanString;
    }
}
