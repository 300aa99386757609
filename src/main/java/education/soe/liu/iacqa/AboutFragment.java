/*
 * Shows an "about" menu screen whose rows open detail screens. When the view is built, it reads
 * the language code from the hosting activity's launch intent. It applies that code as the locale
 * before inflating the layout, so localized strings resolve in that language, and then gives the
 * labels an English or an Arabic regular typeface. Four rows open AboutLIUFragment with a
 * "todisplay" argument naming a section, and the themes row opens ThemesFragment. Each of these
 * replaces the content of the home container, is pushed onto the back stack and passes the
 * language code on as "key".
 */
package education.soe.liu.iacqa;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AboutFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AboutFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * strings.
     */
    private static final String ARG_PARAM2 = "param2";
    /**
     * lang holds the code from the intent extra "key". The click listeners reuse it when they
     * build the next screen's arguments, so it is set in onCreateView before any row can be
     * tapped.
     */
    String lang,whom;
    /**
     * Typefaces loaded from the app's assets folder; only the two regular faces are created in
     * this class.
     */
    Typeface engrobotbold,engrobotregular,arrobotbold,arrobotregular;
    /**
     * Tappable rows of the menu; each gets its own click listener in onCreateView.
     */
    LinearLayout aboutliulayout,themeslayout,aboutheconlayout,confmissionlayout,missionliu;
    TextView aboutliu,thems,aboutconf,liumission,confmission,titlestr;
    ImageView images;
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public AboutFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AboutFragment.
     */
    public static AboutFragment newInstance(String param1, String param2) {
        // Arguments travel in a Bundle through setArguments rather than a constructor, so the
        // framework can rebuild the fragment with the empty constructor and still hand them to
        // onCreate.
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was made with the plain constructor, and the
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The language comes from the activity's intent extras, not from this fragment's
        // arguments; if there are no extras, lang keeps its previous value. new Locale(lang) needs
        // a non-null code, so the launching intent is expected to carry "key".
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            lang = bundle.getString("key");
            whom = bundle.getString("whom");
        }
        Locale locale = new Locale(lang);
        // Sets both the JVM default locale and the activity's resource configuration; this has to
        // happen before inflate so the layout's strings load from the matching localized
        // resources, for example the Arabic strings for "ar".
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.about, container, false);
        engrobotregular = Typeface.createFromAsset(getActivity().getAssets(), "engrobotoregular.ttf");
        arrobotregular = Typeface.createFromAsset(getActivity().getAssets(), "ararobotoregular.OTF");
        aboutliu=(TextView)view.findViewById(R.id.textView2);
        liumission = (TextView)view.findViewById(R.id.missionliutv);
        confmission = (TextView)view.findViewById(R.id.confmissiontv);
        titlestr = (TextView)view.findViewById(R.id.titlestr);
        thems=(TextView)view.findViewById(R.id.themestv);
        aboutconf=(TextView)view.findViewById(R.id.aboutprogtv);
        aboutliulayout = (LinearLayout) view.findViewById(R.id.aboutliu);
        missionliu = (LinearLayout) view.findViewById(R.id.missionliu);
        confmissionlayout= (LinearLayout) view.findViewById(R.id.confmission);
        themeslayout = (LinearLayout)view.findViewById(R.id.themes);
        aboutheconlayout=(LinearLayout)view.findViewById(R.id.aboutprog);

        // Only the exact code "en" selects the English face; "ar" and any other value fall through
        // to the Arabic face.
        if(lang.equals("en")){
            aboutliu.setTypeface(engrobotregular);
            liumission.setTypeface(engrobotregular);
            confmission.setTypeface(engrobotregular);
            thems.setTypeface(engrobotregular);
            aboutconf.setTypeface(engrobotregular);
            titlestr.setTypeface(engrobotregular);

        }else{
            aboutliu.setTypeface(arrobotregular);
            liumission.setTypeface(arrobotregular);
            confmission.setTypeface(arrobotregular);
            thems.setTypeface(arrobotregular);
            aboutconf.setTypeface(arrobotregular);
            titlestr.setTypeface(arrobotregular);
        }



        // All four detail rows navigate the same way and differ only in the "todisplay" value
        // ("aboutliu", "mission", "confmission", "aboutheconf") that the detail fragment receives
        // along with the language.
        aboutliulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutLIUFragment aboutliuFrag = new AboutLIUFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                AboutFragment aboutFragment = new AboutFragment();
                transaction.remove(aboutFragment);

                Bundle bundle4 = new Bundle();
                bundle4.putString("todisplay","aboutliu");
                bundle4.putString("key", lang);
                aboutliuFrag.setArguments(bundle4);
                // replace swaps whatever occupies homecontainer for the detail fragment, and
                // addToBackStack(null) lets Back return to this menu; commit schedules the change
                // rather than running it at once.
                transaction.replace(R.id.homecontainer, aboutliuFrag);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        missionliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutLIUFragment aboutliuFrag = new AboutLIUFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                AboutFragment aboutFragment = new AboutFragment();
                transaction.remove(aboutFragment);

                Bundle bundle4 = new Bundle();
                bundle4.putString("todisplay","mission");
                bundle4.putString("key", lang);
                aboutliuFrag.setArguments(bundle4);
                transaction.replace(R.id.homecontainer, aboutliuFrag);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        confmissionlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutLIUFragment aboutliuFrag = new AboutLIUFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                AboutFragment aboutFragment = new AboutFragment();
                transaction.remove(aboutFragment);

                Bundle bundle4 = new Bundle();
                bundle4.putString("todisplay","confmission");
                bundle4.putString("key", lang);
                aboutliuFrag.setArguments(bundle4);
                transaction.replace(R.id.homecontainer, aboutliuFrag);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        aboutheconlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutLIUFragment aboutliuFrag = new AboutLIUFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                AboutFragment aboutFragment = new AboutFragment();
                transaction.remove(aboutFragment);

                Bundle bundle4 = new Bundle();
                bundle4.putString("todisplay","aboutheconf");
                bundle4.putString("key", lang);
                aboutliuFrag.setArguments(bundle4);
                transaction.replace(R.id.homecontainer, aboutliuFrag);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // The themes row opens a different fragment and passes only the language key, with no
        // "todisplay" value.
        themeslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemesFragment themesFrag = new ThemesFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                AboutFragment aboutFragment = new AboutFragment();
                transaction.remove(aboutFragment);

                Bundle bundle4 = new Bundle();
                bundle4.putString("key", lang);
                themesFrag.setArguments(bundle4);
                transaction.replace(R.id.homecontainer, themesFrag);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });



        return view;
    }


    /**
     * Forwards the Uri to the listener when one is set and does nothing when mListener is null.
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
        // Clearing the listener on detach drops the reference to the host, so onButtonPressed
        // becomes a no-op afterwards.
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
}
