/*
 * Shows a hotel-booking layout and sets fonts on its many text views. onCreateView reads a
 * language code from the hosting activity's intent extras under "key", applies it as the default
 * locale and to the base context's resources, and only then inflates R.layout.bookhotel so the
 * layout's strings resolve in that language. It then loads four typefaces, binds every view field
 * by id and gives most of them a bold or regular English face. formatText and formatTextAR build
 * one styled string from two texts, the first part bold and the rest regular.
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

public class bookhotel extends Fragment {
    Typeface engrobotbold, engrobotregular;
    Typeface arrobotbold, arrobotregular;
    /**
     * Each field is bound in onCreateView to the view id of the same name in R.layout.bookhotel;
     * any view given a typeface below must exist in that layout, since calling setTypeface on a
     * missing view throws NullPointerException.
     */
    TextView id,id1,id2,id3,id4,id5,id6,id7,id8,id222,id22,id32,id42,id3333,
            email,bookhotel1e,bookhotel2e,bookhotel3e,bookhotel1f,tel,tel2,tel3,
    id332,id323,id423,price1,price2,prices3,bookhotel1f1,bookhotel2f1,bookhotel3f1,bookhotel1f2,bookhotel2f2,bookhotel3f2
    ,last1,last2,last3,bookhotel2em,bookhotel3em,email2,email3,bookhotel22e,bookhotel32e,bookhotel2e2,bookhotel3e2,bookhotel2f,bookhotel3f;
    String lang;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host intent is expected to carry extras; Intent.getExtras returns null when it has
        // none.
        Bundle bundle = getActivity().getIntent().getExtras();
        // Without a "key" extra, lang keeps the value the field already held.
        if (bundle.getString("key") != null) {
            lang = bundle.getString("key");
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        // The Configuration is built fresh with only the locale set, then written into the base
        // context's resources together with the current display metrics.
        Configuration config = new Configuration();// in case user changed language
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());

        // Inflating after the locale update lets the layout's string resources resolve in the
        // chosen language; inflating first would show the previous locale's strings.
        View rootView = inflater.inflate(R.layout.bookhotel, container, false);
        // Lets the host activity route options-menu callbacks to this fragment.
        setHasOptionsMenu(true);
        /* Fonts */
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(),
                "engrobotobold.ttf");
        engrobotregular = Typeface.createFromAsset(getActivity().getAssets(),
                "engrobotoregular.ttf");


        // Typeface.createFromAsset throws a RuntimeException when the named asset file is absent,
        // so all four files must ship in the assets folder.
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
        // Lookup order does not matter, but every lookup has to finish before the setTypeface
        // calls that follow.
        id = (TextView) rootView.findViewById(R.id.id);
        tel = (TextView) rootView.findViewById(R.id.tel);
        bookhotel3e2= (TextView) rootView.findViewById(R.id.bookhotel3e2);
        bookhotel3f= (TextView) rootView.findViewById(R.id.bookhotel3f);
        bookhotel3f1= (TextView) rootView.findViewById(R.id.bookhotel3f1);
        bookhotel3f2= (TextView) rootView.findViewById(R.id.bookhotel3f2);
        last3=(TextView) rootView.findViewById(R.id.last3);
        email=(TextView) rootView.findViewById(R.id.email);
        bookhotel1e= (TextView) rootView.findViewById(R.id.bookhotel1e);
        bookhotel2e= (TextView) rootView.findViewById(R.id.bookhotel2e);
        bookhotel3e = (TextView) rootView.findViewById(R.id.bookhotel3e);
        bookhotel1f = (TextView) rootView.findViewById(R.id.bookhotel1f);
        bookhotel1f1= (TextView) rootView.findViewById(R.id.bookhotel1f1);
        bookhotel1f2= (TextView) rootView.findViewById(R.id.bookhotel1f2);
        last1=(TextView) rootView.findViewById(R.id.last1);
        id22=(TextView) rootView.findViewById(R.id.id22);
        id222=(TextView) rootView.findViewById(R.id.id222);
        tel2= (TextView) rootView.findViewById(R.id.tel2);
        id32= (TextView) rootView.findViewById(R.id.id32);
        email2= (TextView) rootView.findViewById(R.id.email2);
        id42=(TextView) rootView.findViewById(R.id.id42);
        price2= (TextView) rootView.findViewById(R.id.price2);
        bookhotel2em = (TextView) rootView.findViewById(R.id.bookhotel2em);
        bookhotel22e= (TextView) rootView.findViewById(R.id.bookhotel22e);
        bookhotel2e2= (TextView) rootView.findViewById(R.id.bookhotel2e2);
        bookhotel2f= (TextView) rootView.findViewById(R.id.bookhotel2f);
        bookhotel2f1= (TextView) rootView.findViewById(R.id.bookhotel2f1);
        bookhotel2f2= (TextView) rootView.findViewById(R.id.bookhotel2f2);
        id332= (TextView) rootView.findViewById(R.id.id332);
        tel3= (TextView) rootView.findViewById(R.id.tel3);
        id3333= (TextView) rootView.findViewById(R.id.id3333);
        email3= (TextView) rootView.findViewById(R.id.email3);
        id423= (TextView) rootView.findViewById(R.id.id423);
        prices3= (TextView) rootView.findViewById(R.id.prices3);
        bookhotel3em = (TextView) rootView.findViewById(R.id.bookhotel3em);
        bookhotel32e= (TextView) rootView.findViewById(R.id.bookhotel32e);
        last2= (TextView) rootView.findViewById(R.id.last2);
        id323= (TextView) rootView.findViewById(R.id.id323);
        price1= (TextView) rootView.findViewById(R.id.price1);
        // Bold face for these four views; id and id5 to id8 are looked up but get no typeface
        // here, so they keep the font their layout sets.
        bookhotel1e.setTypeface(engrobotbold);
        id1.setTypeface(engrobotbold);
        tel.setTypeface(engrobotbold);
        bookhotel1f.setTypeface(engrobotbold);
        id2.setTypeface(engrobotregular);
        bookhotel2e.setTypeface(engrobotregular);
        id3.setTypeface(engrobotregular);
        id4.setTypeface(engrobotregular);
        bookhotel1f2.setTypeface(engrobotregular);
        bookhotel3e.setTypeface(engrobotregular);
        bookhotel1f1.setTypeface(engrobotregular);
        id222.setTypeface(engrobotregular);
        last1.setTypeface(engrobotregular);
        id32.setTypeface(engrobotregular);
        id42.setTypeface(engrobotregular);

        // Regular face for these second- and third-group text views as well.
        bookhotel2f1.setTypeface(engrobotregular);
        bookhotel22e.setTypeface(engrobotregular);
        bookhotel2e2.setTypeface(engrobotregular);
        bookhotel2f2.setTypeface(engrobotregular);
        last2.setTypeface(engrobotregular);
        id3333.setTypeface(engrobotregular);
        bookhotel3e2.setTypeface(engrobotregular);
        bookhotel32e.setTypeface(engrobotregular);
        id423.setTypeface(engrobotregular);

        // The remaining regular-face views of the third group.
        bookhotel3f1.setTypeface(engrobotregular);
        bookhotel3f2.setTypeface(engrobotregular);
        last3.setTypeface(engrobotregular);


        // From here to the end of onCreateView, every view gets the bold face.
        bookhotel3em.setTypeface(engrobotbold);
        bookhotel3f.setTypeface(engrobotbold);
        prices3.setTypeface(engrobotbold);
        email3.setTypeface(engrobotbold);
        tel3.setTypeface(engrobotbold);
        id332.setTypeface(engrobotbold);
        id323.setTypeface(engrobotbold);

        // Bold for the second group's email, price and phone views and for email.
        bookhotel2em.setTypeface(engrobotbold);
        bookhotel2f.setTypeface(engrobotbold);
        email.setTypeface(engrobotbold);
        price2.setTypeface(engrobotbold);
        email2.setTypeface(engrobotbold);
        tel2.setTypeface(engrobotbold);

            // price1 and id22 finish the bold assignments.
            price1.setTypeface(engrobotbold);
            id22.setTypeface(engrobotbold);



        return rootView;
    }
    /**
     * Defers to the superclass without adding menu items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Builds text1 + " " + Text2 and styles it in two spans: for a 5-char text1 and a 7-char Text2
     * the string has 13 chars, bold covers 0 to 6 (text1 plus the space) and regular covers 6 to
     * 13. A null text1 throws NullPointerException at text1.length().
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
     * Same offsets as formatText, using the Arabic bold and regular faces; the offsets count chars
     * in logical order, whatever direction the text is drawn in.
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
