/*
 * Screen where two local players type their names and then start a game. When the button is
 * pressed, both names are stored in static fields and the Playing activity is opened. Back opens
 * Main_Screen, and an ad banner is loaded when the screen is created.
 */
package omg.games.word.chase;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Offline extends AppCompatActivity {

    /**
     * Static, so the names outlive this activity and any class in the package can read them after
     * Done is pressed.
     */
    public static String offlinename1;
    public static String offlinename2;

    TextView txtp1n, txtp2n;
    EditText p1n, p2n;
    Button done;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Every callback is empty, so ad load failures and clicks have no effect on the screen.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
            public void onAdClosed() {

            }
            public void onAdFailedToLoad(int error) {

            }
            public void onAdLeftApplication() {

            }
            public void onAdOpened() {

            }
        });
        txtp1n = (TextView) findViewById(R.id.txtp1n);
        txtp2n = (TextView) findViewById(R.id.txtp2n);

        p1n = (EditText) findViewById(R.id.p1n);
        p2n = (EditText) findViewById(R.id.p2n);

        done = (Button) findViewById(R.id.done);

        // The font is loaded from the app's assets and applied to both labels and both input
        // fields; the button keeps its own font.
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Calibri.ttf");
        txtp1n.setTypeface(custom_font);
        txtp2n.setTypeface(custom_font);
        p1n.setTypeface(custom_font);
        p2n.setTypeface(custom_font);



        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the Editable into a String; an empty field stores an
                // empty string.
                offlinename1 = ""+p1n.getText();
                offlinename2 = ""+p2n.getText();
                Class mycls = null;
                try {
                    // The target activity is looked up by name; if it cannot be found, only a
                    // stack trace is printed and the screen stays open.
                    mycls = Class.forName("omg.games.word.chase.Playing");
                    Intent ist = new Intent(Offline.this, mycls);
                    startActivity(ist);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        Class mycls = null;
        try {
            mycls = Class.forName("omg.games.word.chase.Main_Screen");
            Intent ist = new Intent(Offline.this, mycls);
            startActivity(ist);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }
}
