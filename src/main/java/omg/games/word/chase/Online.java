/*
 * Match-making screen: it shows the signed-in user on one side and cycles random opponents on the
 * other. A countdown timer of 2 to 8 seconds redraws the opponent every 100 ms. When the countdown
 * ends, it stores the final opponent index in the static last_value. It then waits three seconds
 * on a background thread and opens Playing. Back cancels the timer and the pause and returns to
 * Main_Screen. showpcinfo is static so another activity can show the same opponent from an index.
 */
package omg.games.word.chase;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class Online extends AppCompatActivity {

    private AdView mAdView;

    ImageView imgp1,imgp2;
    TextView namep1,namep2;
    String data;
    /**
     * Index of the opponent shown now; previousvalue keeps the one before it, so getpcinfo can
     * avoid showing the same opponent twice in a row.
     */
    int value=0;
    int previousvalue=0;
  CountDownTimer timer;
    Thread pauseThread;
    /**
     * Static, so the final opponent index outlives this activity; it is written only in onFinish.
     */
    public static int last_value=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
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

        imgp1 = (ImageView) findViewById(R.id.imgp1);
        imgp2 = (ImageView) findViewById(R.id.imgp2);
        namep1 = (TextView) findViewById(R.id.namep1);
        namep2 = (TextView) findViewById(R.id.namep2);

        // Reads the stored string under "string_id" from the default shared preferences, or "no
        // id" if none is stored; it is used only as the image source in the logged-in branch.
        data =  PreferenceManager.getDefaultSharedPreferences(this).getString("string_id", "no id");


        // Main_Screen.loginpass picks the avatar: when false, a bundled icon is shown; otherwise
        // the image is loaded from data. The name is shown either way, and concatenating with ""
        // gives the text "null" if name_of_user is null.
        if (Main_Screen.loginpass == false) {
            imgp1.setImageResource(R.drawable.icon1);
            namep1.setText("" + Main_Screen.name_of_user);

        } else {
            namep1.setText("" + Main_Screen.name_of_user);
            // The background is cleared to the transparent colour before Glide loads the image
            // into the view.
            imgp1.setBackgroundResource(R.color.trans);
            Glide.with(getApplicationContext()).load(data).into(imgp1);
        }
        Random random = new Random();
        // nextInt(7) gives 0 to 6, so seconds is 2 to 8; for 5 seconds the timer runs 5000 ms with
        // about 50 ticks of 100 ms.
        int seconds = random.nextInt(7)+2;
       // CountDownTimer delivers onTick and onFinish on the thread that created it, here the main
       // thread, so getpcinfo can update views directly.
       timer=new CountDownTimer(seconds*1000, 100) {

            public void onTick(long millisUntilFinished) {
                getpcinfo();
            }
            // One more draw here makes last_value the index of the opponent left on screen, not
            // the one from the last tick.
            public void onFinish() {
                getpcinfo();
                last_value=value;
                // The three-second wait runs off the main thread, so the screen stays responsive
                // and Back can still interrupt it.
                pauseThread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            // An interrupt (Back) ends the pause without starting Playing.
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            return;
                        }
                        // Starting the activity is moved back onto the UI thread after the sleep.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Class mycls = null;
                                try {
                                    mycls = Class.forName("omg.games.word.chase.Playing");
                                    Intent ist = new Intent(Online.this, mycls);
                                    startActivity(ist);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }

                        });
                    }
                };
                pauseThread.start();

            }
        }.start();
    }
    /**
     * Draws 0 to 29 and, on a repeat, shifts the value so it differs from the last one. For
     * example, previous 5 and draw 5 gives 6; previous 12 and draw 12 gives 13, which is above 8,
     * so the result is 11; previous 29 and draw 29 gives 30, then 28. The result is always in 0 to
     * 29 and never equals previousvalue.
     */
    public void getpcinfo()
    {
        previousvalue = value;
        Random random = new Random();
        value= random.nextInt(30);
          if(value==previousvalue){
               value++;
              if(value>8){
                  value=value-2;
              }
        }
        showpcinfo(value, imgp2, namep2);
    }

    /**
     * Shows the opponent with this index in the two views; Playing shows the drawn opponent the
     * same way.
     */
    static void showpcinfo(int value, ImageView imgp2, TextView namep2)
    {
        // Indices 0 to 30 each set a drawable and a name; any other index falls to the default
        // case. Some drawables are shared: icong4 by 8 and 9, icong6 by 16 and 29, icong11 by 27
        // and 30.
        switch (value) {
            case 0:
                imgp2.setImageResource(R.drawable.iconb1);
                namep2.setText("Tariq Nawaz");
                break;
            case 1:
                imgp2.setImageResource(R.drawable.iconb2);
                namep2.setText("Faisal Mirza");
                break;
            case 2:
                imgp2.setImageResource(R.drawable.iconb3);
                namep2.setText("Bilal Qureshi");
                break;
            case 3:
                imgp2.setImageResource(R.drawable.iconb4);
                namep2.setText("Kamran Sheikh");
                break;
            case 4:
                imgp2.setImageResource(R.drawable.iconb5);
                namep2.setText("Adnan Malik");
                break;
            case 5:
                imgp2.setImageResource(R.drawable.icong1);
                namep2.setText("Mehreen Aslam");
                break;
            case 6:
                imgp2.setImageResource(R.drawable.icong2);
                namep2.setText("Nadia Farooq");
                break;
            case 7:
                imgp2.setImageResource(R.drawable.icong3);
                namep2.setText("Rabia Noor");
                break;
            case 8:
                imgp2.setImageResource(R.drawable.icong4);
                namep2.setText("Sana Iqbal");
                break;
            case 9:
                imgp2.setImageResource(R.drawable.icong4);
                namep2.setText("Margaret");
                break;
            case 10:
                imgp2.setImageResource(R.drawable.iconb6);
                namep2.setText("Colin Fairfax");
                break;
            case 11:
                imgp2.setImageResource(R.drawable.iconb7);
                namep2.setText("Oliver Grant");
                break;
            case 12:
                imgp2.setImageResource(R.drawable.iconb8);
                namep2.setText("Diego Okafor");
                break;
            case 13:
                imgp2.setImageResource(R.drawable.iconb9);
                namep2.setText("Steve Morrow");
                break;
            case 14:
                imgp2.setImageResource(R.drawable.iconb10);
                namep2.setText("Leo Barrett");
                break;
            case 15:
                imgp2.setImageResource(R.drawable.icong5);
                namep2.setText("Fariha Javed");
                break;
            case 16:
                imgp2.setImageResource(R.drawable.icong6);
                namep2.setText("Florida");
                break;
            case 17:
                imgp2.setImageResource(R.drawable.icong7);
                namep2.setText("Vanessa Cole");
                break;
            case 18:
                imgp2.setImageResource(R.drawable.icong8);
                namep2.setText("Priya Desai");
                break;
            case 19:
                imgp2.setImageResource(R.drawable.iconb11);
                namep2.setText("Hamza Rauf");
                break;
            case 20:
                imgp2.setImageResource(R.drawable.iconb12);
                namep2.setText("Frank Dunmore");
                break;
            case 21:
                imgp2.setImageResource(R.drawable.iconb13);
                namep2.setText("Rohit Mehra");
                break;
            case 22:
                imgp2.setImageResource(R.drawable.iconb14);
                namep2.setText("Salman Zafar");
                break;
            case 23:
                imgp2.setImageResource(R.drawable.iconb15);
                namep2.setText("Vikram Nair");
                break;
            case 24:
                imgp2.setImageResource(R.drawable.iconb16);
                namep2.setText("Ethan Brooks");
                break;
            case 25:
                imgp2.setImageResource(R.drawable.icong9);
                namep2.setText("Zoya Hameed");
                break;
            case 26:
                imgp2.setImageResource(R.drawable.icong10);
                namep2.setText("Chloe Winters");
                break;
            case 27:
                imgp2.setImageResource(R.drawable.icong11);
                namep2.setText("Amy Collins");
                break;
            case 28:
                imgp2.setImageResource(R.drawable.icong12);
                namep2.setText("Lucy Harlow");
                break;
            case 29:
                imgp2.setImageResource(R.drawable.icong6);
                namep2.setText("Grace Whitman");
                break;
            case 30:
                imgp2.setImageResource(R.drawable.icong11);
                namep2.setText("Kavya Iyer");
                break;
            default:
                imgp2.setImageResource(R.drawable.iconb17);
                namep2.setText("Devil");
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Cancelling stops further ticks and the finish callback, and interrupting stops the pause
        // before leaving; the default back handling is not called.
        timer.cancel();
        // pauseThread stays null until onFinish has run, so Back during the countdown has no
        // thread to interrupt.
        if (pauseThread != null) pauseThread.interrupt();
        Class mycls = null;
        try {
            // As with Playing, a missing class only prints a stack trace, and the screen stays
            // open.
            mycls = Class.forName("omg.games.word.chase.Main_Screen");
            Intent ist = new Intent(Online.this, mycls);
            startActivity(ist);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }
}
