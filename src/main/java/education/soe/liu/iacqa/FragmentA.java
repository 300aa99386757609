/*
 * Lists nine title and name pairs, each shown in one TextView with the title in bold and the name
 * in regular type. When the view is built, it reads the language code from the activity's intent
 * and sets it as the locale before inflating, so getString returns the localized titles and names.
 * For "en" or "ar", each line is then built with formatText or formatTextAR using that language's
 * fonts from assets. Any other code leaves the TextViews as the layout inflated them.
 */
package education.soe.liu.iacqa;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public class FragmentA extends Fragment {
    /**
     * id1 to id8 and id are the nine lines; they are filled in onCreateView.
     */
    TextView id1,id2,id3,id4,id5,id6,id7,id8,id;
    String lang;
    /**
     * These face fields are loaded in onCreateView, but the format methods create their own fonts
     * on each call.
     */
    Typeface engrobotbold,engrobotregular,arrobotbold,arrobotregular;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = getActivity().getIntent().getExtras();
        // The extras bundle itself must exist; when "key" is missing, lang keeps its prior value,
        // and new Locale(lang) needs it to be non-null.
        if(bundle.getString("key") != null){
            lang = bundle.getString("key");
        }

        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Changing the locale through the base context's resources before inflate and before the
        // getString calls below makes both resolve in the chosen language.
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                 getActivity().getBaseContext().getResources().getDisplayMetrics());




        View rootView=inflater.inflate(R.layout.fragment_a,container,false);

        // Required so the host calls onCreateOptionsMenu for this fragment; the override only
        // defers to the default.
        setHasOptionsMenu(true);
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        engrobotregular= Typeface.createFromAsset(getActivity().getAssets(), "engrobotoregular.ttf");
        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        arrobotregular = Typeface.createFromAsset(getActivity().getAssets(), "ararobotoregular.OTF");

        id1 = (TextView)rootView.findViewById(R.id.id1);
        id2 = (TextView)rootView.findViewById(R.id.id2);
        id3 = (TextView)rootView.findViewById(R.id.id3);
        id4 = (TextView)rootView.findViewById(R.id.id4);
        id5 = (TextView)rootView.findViewById(R.id.id5);
        id6 = (TextView)rootView.findViewById(R.id.id6);
        id7 = (TextView)rootView.findViewById(R.id.id7);
        id8 = (TextView)rootView.findViewById(R.id.id8);
        id = (TextView)rootView.findViewById(R.id.id);



        // The view named id gets the s1 pair while id1 gets the president pair, so the field
        // numbers do not follow the string numbers.
        if(lang.equals("en")){
            id1.setText(formatText(getResources().getString(R.string.president),getResources().getString(R.string.presidentn)));
            id.setText(formatText(getResources().getString(R.string.s1),getResources().getString(R.string.s1n)));
            id2.setText(formatText(getResources().getString(R.string.s02),getResources().getString(R.string.s02n)));
            id3.setText(formatText(getResources().getString(R.string.s3),getResources().getString(R.string.s3n)));
            id4.setText(formatText(getResources().getString(R.string.s4),getResources().getString(R.string.s4n)));
            id5.setText(formatText(getResources().getString(R.string.s5),getResources().getString(R.string.s5n)));
            id6.setText(formatText(getResources().getString(R.string.s6),getResources().getString(R.string.s6n)));
            id7.setText(formatText(getResources().getString(R.string.s7),getResources().getString(R.string.s7n)));
            id8.setText(formatText(getResources().getString(R.string.s8),getResources().getString(R.string.s8n)));
        }else if(lang.equals("ar")){
            id1.setText(formatTextAR(getResources().getString(R.string.president),getResources().getString(R.string.presidentn)));
            id.setText(formatTextAR(getResources().getString(R.string.s1),getResources().getString(R.string.s1n)));
            id2.setText(formatTextAR(getResources().getString(R.string.s02),getResources().getString(R.string.s02n)));
            id3.setText(formatTextAR(getResources().getString(R.string.s3),getResources().getString(R.string.s3n)));
            id4.setText(formatTextAR(getResources().getString(R.string.s4),getResources().getString(R.string.s4n)));
            id5.setText(formatTextAR(getResources().getString(R.string.s5),getResources().getString(R.string.s5n)));
            id6.setText(formatTextAR(getResources().getString(R.string.s6),getResources().getString(R.string.s6n)));
            id7.setText(formatTextAR(getResources().getString(R.string.s7),getResources().getString(R.string.s7n)));
            id8.setText(formatTextAR(getResources().getString(R.string.s8),getResources().getString(R.string.s8n)));
        }



        return rootView;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater){
        super.onCreateOptionsMenu(menu,inflater);

    }

    /**
     * The bold span runs through the label and the single space. For "President" (9 chars), the
     * text is "President " plus the name: bold covers 0..10 and regular covers 10 to the end. With
     * an empty label, bold covers just the space.
     */
    public SpannableStringBuilder formatText(String text1,String Text2) {
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "engrobotoregular.ttf");
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1+" "+Text2);
        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length()+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length()+1, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanString;
    }

    /**
     * Same offsets as formatText with the Arabic bold and regular faces, and no color span is
     * added in either variant.
     */
    public SpannableStringBuilder formatTextAR(String text1,String Text2) {
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "ararobotoregular.OTF");
        SpannableStringBuilder spanString = new SpannableStringBuilder(text1+" "+Text2);
        spanString.setSpan(new CustomTypefaceSpan("", font1), 0, text1.length()+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", font2), text1.length()+1, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spanString;
    }

}
