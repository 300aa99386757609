package education.soe.liu.iacqa;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Hosts the screens in R.id.homecontainer, starting with HomeFragment. Its launch intent carries
 * "key" (the language) and "whom", which the screens read. The options menu opens the screens
 * that no other screen opens.
 */
public class NavMenu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_menu);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.homecontainer, new HomeFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.nav_home:
                fragment = new HomeFragment();
                break;
            case R.id.nav_about:
                fragment = new AboutFragment();
                break;
            case R.id.nav_speakers:
                fragment = new SpeakersFragment();
                break;
            case R.id.nav_regfees:
                fragment = new RegFrag();
                break;
            case R.id.nav_visas:
                fragment = new Visas();
                break;
            case R.id.nav_hotels:
                fragment = new bookhotel();
                break;
            case R.id.nav_contactus:
                fragment = new ContactUSFrag();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // As on the home grid, Back returns to the screen shown before.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.homecontainer, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
        return true;
    }
}
