/*
 * Shows a contact-details screen whose typefaces follow the chosen language. When the view is
 * built, it reads the language code "key" from the activity's intent and applies it as the default
 * and resource locale before inflating, so localized strings are used. It then loads English and
 * Arabic bold and regular faces from assets. Headings and the phone, extension and fax labels get
 * the bold face, and the other text gets the regular face. formatText and formatTextAR build
 * "label | value" strings with a bold, colored label and a regular value, but onCreateView does
 * not call them.
 */
package education.soe.liu.iacqa;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public class ContactUSFrag extends Fragment {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Typeface engrobotbold,engrobotregular,arrobotbold,arrobotregular;
    /**
     * Heading, label and value TextViews of the contact layout, looked up once per onCreateView.
     */
    TextView contactustitleid,iacqaid,iacqaidtext,siacqaid,siacqaidtext,contactusfirst,phonenbid,phonenbtxt,extenbid,exttxtid;
    TextView faxid,faxtextid;
    private String mParam1;
    private String mParam2;
    /**
     * Language code read from the intent extra "key"; it decides which pair of typefaces is
     * applied.
     */
    String lang;

    private OnFragmentInteractionListener mListener;

    public ContactUSFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ContactUSFrag.
     */
    public static ContactUSFrag newInstance(String param1, String param2) {
        ContactUSFrag fragment = new ContactUSFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // If the intent has no extras, lang stays unset, and new Locale(lang) then needs a
        // non-null value, so the launching intent is expected to carry "key".
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            lang = bundle.getString("key");
        }

        Locale locale = new Locale(lang);
        // Updating the locale before inflate makes the contact layout load its localized strings.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());
        // Inflate the layout for this fragment

        View view =inflater.inflate(R.layout.contactus, container, false);

        contactustitleid = (TextView) view.findViewById(R.id.contactustitleid);
        contactusfirst = (TextView) view.findViewById(R.id.contactusfirst);
        iacqaid = (TextView) view.findViewById(R.id.iacqaid);
        iacqaidtext = (TextView) view.findViewById(R.id.iacqaidtext);
        siacqaid = (TextView) view.findViewById(R.id.siacqaid);
        siacqaidtext = (TextView) view.findViewById(R.id.siacqaidtext);
        phonenbid = (TextView) view.findViewById(R.id.phonenbid);
        phonenbtxt = (TextView) view.findViewById(R.id.phonenbtxt);
        extenbid = (TextView) view.findViewById(R.id.extenbid);
        exttxtid = (TextView) view.findViewById(R.id.exttxtid);
        faxid = (TextView) view.findViewById(R.id.faxid);
        faxtextid = (TextView) view.findViewById(R.id.faxtextid);

        // All four faces are created on every view creation, although each language branch uses
        // only two of them.
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        engrobotregular= Typeface.createFromAsset(getActivity().getAssets(), "engrobotoregular.ttf");
        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        arrobotregular = Typeface.createFromAsset(getActivity().getAssets(), "ararobotoregular.OTF");

            // Only "en" takes the English faces; any other code gets the Arabic bold and regular
            // faces in the same positions.
            if(lang.equals("en")){
                contactustitleid.setTypeface(engrobotbold);
                contactusfirst.setTypeface(engrobotbold);
                iacqaid.setTypeface(engrobotregular);
                iacqaidtext.setTypeface(engrobotregular);
                siacqaid.setTypeface(engrobotregular);
                siacqaidtext.setTypeface(engrobotregular);
                phonenbid.setTypeface(engrobotbold);
                phonenbtxt.setTypeface(engrobotregular);
                extenbid.setTypeface(engrobotbold);
                exttxtid.setTypeface(engrobotregular);
                faxid.setTypeface(engrobotbold);
                faxtextid.setTypeface(engrobotregular);
            }else {

                contactustitleid.setTypeface(arrobotbold);
                contactusfirst.setTypeface(arrobotbold);
                iacqaid.setTypeface(arrobotregular);
                iacqaidtext.setTypeface(arrobotregular);
                siacqaid.setTypeface(arrobotregular);
                siacqaidtext.setTypeface(arrobotregular);
                phonenbid.setTypeface(arrobotbold);
                phonenbtxt.setTypeface(arrobotregular);
                extenbid.setTypeface(arrobotbold);
                exttxtid.setTypeface(arrobotregular);
                faxid.setTypeface(arrobotbold);
                faxtextid.setTypeface(arrobotregular);
            }
        return  view;
    }

    /**
     * Calls the listener only when mListener is non-null; otherwise the Uri is dropped.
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
        // Nulling the listener on detach keeps the detached host from being reached through it.
        super.onDetach();
        mListener = null;
    }

    /**
     * Allows an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Offsets count the label plus the 3-character separator. For label "Tel" and value "123", the
     * text is "Tel | 123" (9 chars): the bold span covers 0..6 ("Tel | "), the regular span covers
     * 6..9, and the color span covers only 0..3. Fonts load from assets on each call, so the
     * fragment must be attached for getActivity to work. EXCLUSIVE_INCLUSIVE spans also take in
     * text appended at their end.
     */
    public SpannableStringBuilder formatText(String text1,String Text2) {
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "engrobotoregular.ttf");
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1+" | "+Text2);
        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length()+3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length()+3, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),0, text1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spanString;
    }

    /**
     * Uses the same character offsets as formatText with the Arabic bold and regular faces; the
     * offsets are char indices into the string, whatever the display direction.
     */
    public SpannableStringBuilder formatTextAR(String text1,String Text2) {
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "ararobotoregular.OTF");
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1+" | "+Text2);
        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length()+3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length()+3, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),0, text1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spanString;
    }

}
