/*
 * Shows the splash layout and opens Main_Screen from a background thread after about two seconds.
 */
package omg.games.word.chase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Sleeping on a separate thread lets onCreate return at once, so the splash layout is
        // drawn while the wait runs.
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Twenty sleeps of 100 ms bring waited from 0 to 2000, which ends the loop.
                    while(waited < 2000) {
                        sleep(100);
                        waited += 100;
                    }
                } catch (InterruptedException e) {
                    // interrupted: the main screen is still opened below
                } finally {
                    // Being in finally, this line runs whether the loop completes or is
                    // interrupted.
                    Intent intent = new Intent(Splash.this, Main_Screen.class);
                    startActivity(intent);
                }
            }
        };
        splashThread.start();
    }
}
