/*
 * Builds a list of speaker entries from three parallel string-array resources and a typed image
 * array, tags each entry with the stored language code, and shows them in a vertical RecyclerView
 * through speakers.SpeakersAdapter. onCreateView reads the language from Helper's store and
 * applies it as the default locale and to the activity's resources. It then loads four asset
 * typefaces, refills AlertList and hands it to a new adapter. newInstance packs two strings into
 * the fragment's arguments, which onCreate unpacks into mParam1 and mParam2.
 */
package education.soe.liu.iacqa;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpeakersFragment extends Fragment {

    Typeface engrobotbold, engrobotregular;
    Typeface arrobotbold, arrobotregular;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TextView divider;
    private speakers.SpeakersAdapter mAdapter;
    /**
     * Parallel arrays: index i of name1, name2 and name3, with entry i of R.array.imgs, make one
     * speaker. Being static, they are shared by every instance and replaced each time a view is
     * created.
     */
    public static String[] name1;
    public static String[] name2;
    public static String[] name3;
    public static String[] msgdate;
    public static String[] r;
    public static String[] imgs;

    private String mParam1;
    private String mParam2;

    private RecyclerView recyclerView;
    private OnFragmentInteractionListener mListener;
    /**
     * Handed to the adapter by reference; it is cleared before refilling so a recreated view does
     * not list every speaker twice.
     */
    private List<speakers> AlertList = new ArrayList<>();
    File file;
    String lang;
    public SpeakersFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments Bundle is kept by the framework and given back when it rebuilds the fragment
     * through the empty constructor.
     */
    public static SpeakersFragment newInstance(String param1, String param2) {
        SpeakersFragment fragment = new SpeakersFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The stored code sets both the locale and the genre tag; a code other than "en" or "ar"
        // leaves the list empty because neither loop runs.
        lang = Helper.getFromStore("key");
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        // Applying the locale before the getStringArray calls below makes the name arrays resolve
        // in the chosen language.
        Configuration config = new Configuration();// in case user changed language
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config,
                getActivity().getResources().getDisplayMetrics());

        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(),
                "engrobotobold.ttf");
        engrobotregular = Typeface.createFromAsset(getActivity().getAssets(),
                "engrobotoregular.ttf");


        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(),
                "arabicbold.OTF");
        arrobotregular = Typeface.createFromAsset(getActivity().getAssets(),
                "ararobotoregular.OTF");
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        name1 = getActivity().getResources().getStringArray(R.array.names1);
        name2 = getActivity().getResources().getStringArray(R.array.names2);
        name3 = getActivity().getResources().getStringArray(R.array.names3);
        TypedArray imgs=getResources().obtainTypedArray(R.array.imgs);
        AlertList.clear();
        // The loop is bounded by name1, so for three names it builds speakers 0, 1 and 2; a
        // shorter names2 or names3 throws ArrayIndexOutOfBoundsException, while a missing image
        // index yields -1.
        if (lang.equals("en")) {
            for (int i = 0; i < name1.length; i++) {

                int imageResourceId = imgs.getResourceId(i, -1);
                speakers alert = new speakers(name1[i], name2[i], name3[i], imageResourceId, "en");
                AlertList.add(alert);
            }
        }
        else if (lang.equals("ar")){
            for (int i = 0; i < name1.length; i++) {

                int imageResourceId = imgs.getResourceId(i, -1);
                speakers alert = new speakers(name1[i], name2[i], name3[i], imageResourceId, "ar");
                AlertList.add(alert);
            }

        }
        // Hands the TypedArray back to the framework; it must not be read after this call.
        imgs.recycle();

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        divider = (TextView) view.findViewById(R.id.textView4);
        mAdapter = new speakers.SpeakersAdapter(AlertList);
        mAdapter.notifyDataSetChanged();
        // Declares that content changes will not alter the RecyclerView's own dimensions, so it
        // can skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * Forwards the uri to the host callback and does nothing while no listener is set.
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
        mListener = null;
    }


        public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
