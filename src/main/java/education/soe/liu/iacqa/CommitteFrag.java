/*
 * Builds the committee screen. It first switches the app's locale to the language in the "key"
 * argument, then inflates the layout and reads the committees title array, so both resolve in that
 * language. A ViewPager then shows three child pages named from that array. Finally, the title
 * labels in the tab strip get the bold face of that language.
 */
package education.soe.liu.iacqa;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * The conference's committees: three swipeable pages, FragmentA, FragmentB and ScienTech, with
 * their titles in a tab strip.
 */
public class CommitteFrag extends Fragment {
    Typeface engrobotbold, arrobotbold;
    String lang;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            lang = bundle.getString("key");
        }
        // With no arguments lang stays null, and new Locale(null) throws NullPointerException
        // before anything is inflated.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());

        View view = inflater.inflate(R.layout.committe, container, false);
        engrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "engrobotobold.ttf");
        arrobotbold = Typeface.createFromAsset(getActivity().getAssets(), "arabicbold.OTF");
        final String[] titles = getResources().getStringArray(R.array.committees);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
        // The pages are children of this fragment, so they go with it when it is replaced.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives FragmentA and position 1 gives FragmentB; every other position,
                // here 2, gives ScienTech.
                if (position == 0) {
                    return new FragmentA();
                } else if (position == 1) {
                    return new FragmentB();
                }
                return new ScienTech();
            }

            @Override
            public int getCount() {
                // The page count follows the title array, so a fourth title would add a second
                // ScienTech page.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        PagerTabStrip tabStrip = (PagerTabStrip) view.findViewById(R.id.pagertabstrip);
        // Only the strip's TextView children, its title labels, get a face. "en" picks the English
        // bold face, and any other language picks the Arabic one.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            if (tabStrip.getChildAt(i) instanceof TextView) {
                ((TextView) tabStrip.getChildAt(i)).setTypeface(lang.equals("en") ? engrobotbold : arrobotbold);
            }
        }
        return view;
    }
}
