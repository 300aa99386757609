/*
 * Shows a home screen whose menu is a grid of six coloured tiles and opens another fragment when a
 * tile is tapped. onCreateView reads the language code stored under "key" through Helper, applies
 * it as the locale, builds the tile list from localized strings and hands it to a
 * RecyclerViewAdapter together with an anonymous listener. That listener compares the tapped label
 * with the same strings to choose a destination, passes the language to it in an argument bundle
 * and swaps it into the homecontainer view with a back-stack entry. Grid sizing is derived from
 * the screen width.
 */
package education.soe.liu.iacqa;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import education.soe.liu.iacqa.MenuGrid.AutoFitGridLayoutManager;
import education.soe.liu.iacqa.MenuGrid.DataModel;
import education.soe.liu.iacqa.MenuGrid.RecyclerViewAdapter;
import education.soe.liu.iacqa.calendar.CalendarFragment;

import java.util.ArrayList;
import java.util.Locale;

public class HomeFragment extends Fragment implements RecyclerViewAdapter.ItemListener{

    /**
     * Argument keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recyclerView;
    ArrayList<DataModel> arrayList;
    RecyclerViewAdapter.ItemListener listener;
    String lang;

    /**
     * Pairs each menu label resource with its drawable, in the same order as the tiles built in
     * onCreateView.
     */
    private MenuIcons[] menuIcons = {
            new MenuIcons(R.string.news, R.drawable.nvents),
            new MenuIcons(R.string.presidentmessage, R.drawable.pmsg),
            new MenuIcons(R.string.deansmessage, R.drawable.dmessage),
            new MenuIcons(R.string.conference, R.drawable.conference),
            new MenuIcons(R.string.council, R.drawable.council),
            new MenuIcons(R.string.calendar, R.drawable.calendar),
    };

    /**
     * Filled from the argument bundle in onCreate; both stay null when the fragment is created
     * without arguments.
     */
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Values travel through setArguments rather than constructor parameters, so the framework can
     * restore them when it recreates the fragment through the empty constructor.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the plain constructor instead of
        // newInstance, and this guard keeps onCreate from failing in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The locale is set before inflation and before the getResources().getString calls below,
        // so the tile labels come out in the stored language; the listener's later comparisons
        // rely on these labels matching getString results in the same locale.
        lang = Helper.getFromStore("key");
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config,
                getActivity().getResources().getDisplayMetrics());
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.homeactivity_main, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);

            // Each tile gets a localized label, a drawable and a hex colour string, and the list
            // order is the order handed to the adapter; the labels also serve as the keys the
            // click listener matches on.
            arrayList = new ArrayList<>();
            arrayList.add(new DataModel(getResources().getString(R.string.news), R.drawable.nvents, "#09A9FF"));
            arrayList.add(new DataModel(getResources().getString(R.string.presidentmessage), R.drawable.pmsg, "#3E51B1"));
            arrayList.add(new DataModel(getResources().getString(R.string.deansmessage), R.drawable.dmessage, "#673BB7"));
            arrayList.add(new DataModel(getResources().getString(R.string.conference), R.drawable.conference, "#4BAA50"));
            arrayList.add(new DataModel(getResources().getString(R.string.council), R.drawable.council, "#F94336"));
            arrayList.add(new DataModel(getResources().getString(R.string.calendar), R.drawable.calendar, "#0A9B88"));

        listener=new RecyclerViewAdapter.ItemListener() {
                @Override
                public void onItemClick(DataModel item) {
                    // Dispatch is by label text, not by position or id: if two of these strings
                    // resolved to the same text the earlier branch would always win, and a label
                    // matching none of them makes the tap do nothing.
                    if(item.text.equals(getString(R.string.news))){
                        NotificationsFragment NotificationsFragment1 = new NotificationsFragment();
                        FragmentTransaction newstransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        HomeFragment homeFragment = new HomeFragment();
                        newstransaction.remove(homeFragment);
                        Bundle bundle0 = new Bundle();
                        // Every destination receives lang under "key" so it can show the same
                        // language; the news, message and council screens also get a "whom" value
                        // of "President" or "Deans".
                        bundle0.putString("whom", "President");
                        bundle0.putString("key", lang);
                        NotificationsFragment1.setArguments(bundle0);
                        // replace swaps out whatever fragment sits in homecontainer, and
                        // addToBackStack(null) records the transaction so the back button brings
                        // the grid back; commit schedules the change instead of running it at
                        // once.
                        newstransaction.replace(R.id.homecontainer, NotificationsFragment1);
                        newstransaction.addToBackStack(null);
                        newstransaction.commit();

                    }else if(item.text.equals(getString(R.string.presidentmessage))){
                        PresDeansMsgFragment newFragment = new PresDeansMsgFragment();
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        HomeFragment homeFragment = new HomeFragment();
                        transaction.remove(homeFragment);
                        Bundle bundle = new Bundle();
                        bundle.putString("whom", "President");
                        bundle.putString("key", lang);
                        newFragment.setArguments(bundle);
                        transaction.replace(R.id.homecontainer, newFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();

                    }
                    else if(item.text.equals(getString(R.string.deansmessage))){
                        PresDeansMsgFragment newFragment1 = new PresDeansMsgFragment();
                        FragmentTransaction transaction2 = getActivity().getSupportFragmentManager().beginTransaction();
                        HomeFragment homeFragment = new HomeFragment();
                        transaction2.remove(homeFragment);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("whom", "Deans");
                        bundle2.putString("key", lang);
                        newFragment1.setArguments(bundle2);
                        transaction2.replace(R.id.homecontainer, newFragment1);
                        transaction2.addToBackStack(null);
                        transaction2.commit();

                    }
                    else if(item.text.equals(getString(R.string.conference))){
                        CommitteFrag committeFrag = new CommitteFrag();
                        FragmentTransaction committeFragtran = getActivity().getSupportFragmentManager().beginTransaction();
                        HomeFragment homeFragment = new HomeFragment();
                        committeFragtran.remove(homeFragment);
                        // The conference and calendar screens receive only the language, with no
                        // "whom" entry.
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("key", lang);
                        committeFrag.setArguments(bundle4);
                        committeFragtran.replace(R.id.homecontainer, committeFrag);
                        committeFragtran.addToBackStack(null);
                        committeFragtran.commit();

                    }
                    else if(item.text.equals(getString(R.string.council))){
                        LIUCouncilFragment council = new LIUCouncilFragment();
                        FragmentTransaction counciltra = getActivity().getSupportFragmentManager().beginTransaction();
                        HomeFragment homeFragment = new HomeFragment();
                        counciltra.remove(homeFragment);
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("whom", "Deans");
                        bundle3.putString("key", lang);
                        council.setArguments(bundle3);
                        counciltra.replace(R.id.homecontainer, council);
                        counciltra.addToBackStack(null);
                        counciltra.commit();

                    }
                    else if(item.text.equals(getString(R.string.calendar))){
                        CalendarFragment CalendarFragment1 = new CalendarFragment();
                        FragmentTransaction CalendarFragtran = getActivity().getSupportFragmentManager().beginTransaction();
                        HomeFragment homeFragment = new HomeFragment();
                        CalendarFragtran.remove(homeFragment);
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("key", lang);
                        CalendarFragment1.setArguments(bundle5);
                        CalendarFragtran.replace(R.id.homecontainer, CalendarFragment1);
                        CalendarFragtran.addToBackStack(null);
                        CalendarFragtran.commit();

                    }
                }
            };
        // The adapter gets the anonymous navigation listener above, not this fragment. This
        // class's own onItemClick is therefore not what the adapter is handed.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getContext(), arrayList, listener);

            // set the adapter

            recyclerView.setAdapter(adapter);
            // Fills displayMetrics with the size of the activity's default display, from which the
            // tile width below is derived.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The width is in raw pixels. Example: a 1080 px wide display passes (1080/2)-10 = 530
            // to the layout manager.
            int screenWidthInPixels = displayMetrics.widthPixels;
            AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(getActivity(), (screenWidthInPixels/2)-10);
            recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public void onItemClick(DataModel item) {
        // Shows a short toast naming the clicked label; it runs only when something calls this
        // fragment's own onItemClick.
        Toast.makeText(getContext(), item.text+" is clicked", Toast.LENGTH_SHORT).show();
    }


    /**
     * Forwards the URI to the host callback and does nothing while mListener is null, including
     * after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Only defers to the base class.
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the fragment from calling into a host it is no longer
        // attached to.
        mListener = null;
    }

    /**
     * Callback for passing interactions in this fragment to its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
