/*
 * Entry screen that asks for a language: it styles two buttons and four welcome texts with bold
 * and regular asset fonts. Each button starts NavMenu with a "key" extra of "en" or "ar" and a
 * "whom" extra of "President", and also records the chosen code through Helper.storeInfo under
 * "key".
 */
package education.soe.liu.iacqa;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    Button English;
    Button arabic;
    Typeface engrobotbold, engrobotregular,
            arrobotbold, arrobotregular;
    TextView welcometv, welcometv2, arwelcometv, arwelcometv2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        English = (Button) findViewById(R.id.eng);
        arabic = (Button) findViewById(R.id.arab);
        welcometv = (TextView) findViewById(R.id.textView);
        welcometv2 = (TextView) findViewById(R.id.textView3);
        arwelcometv = (TextView) findViewById(R.id.textView5);
        arwelcometv2 = (TextView) findViewById(R.id.textView6);
        // The four typefaces are loaded once per onCreate; the English pair styles the English
        // button and textView/textView3, the Arabic pair the Arabic button and
        // textView5/textView6.
        engrobotbold = Typeface.createFromAsset(getAssets(), "engrobotobold.ttf");
        engrobotregular = Typeface.createFromAsset(getAssets(), "engrobotoregular.ttf");

        arrobotbold = Typeface.createFromAsset(getAssets(), "arabicbold.OTF");
        arrobotregular = Typeface.createFromAsset(getAssets(), "ararobotoregular.OTF");
        arabic.setTypeface(arrobotbold);
        English.setTypeface(engrobotbold);
        welcometv.setTypeface(engrobotbold);
        welcometv2.setTypeface(engrobotregular);
        arwelcometv.setTypeface(arrobotbold);
        arwelcometv2.setTypeface(arrobotregular);

        English.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NavMenu.class);
                intent.putExtra("key", "en");
                // The code goes both onto the intent and into Helper, so the choice is kept
                // outside the intent as well.
                Helper.storeInfo("key", "en");
                intent.putExtra("whom","President");
                startActivity(intent);
            }
        });

        arabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NavMenu.class);
                // Same extras and stored value as the English handler, with "ar"; storing before
                // putExtra changes nothing, as neither step depends on the other.
                Helper.storeInfo("key", "ar");

                intent.putExtra("key", "ar");
                intent.putExtra("whom","President");
                startActivity(intent);
            }
        });
    }

}
