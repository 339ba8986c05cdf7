package omg.games.word.chase;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import signin.SignInActivity;

/**
 * The menu: opens Online or Offline, and signs the user in.
 */
public class Main_Screen extends AppCompatActivity {

    /**
     * True once a user has signed in; Online then shows the picture stored under "string_id".
     */
    public static boolean loginpass = false;
    public static String name_of_user = "Player";
    /**
     * Set by the two game buttons: true for a game against the opponent drawn in Online, false for
     * two players on one device; Playing reads it.
     */
    public static boolean online_game;

    static final int SIGN_IN = 1;

    Button online, offline, login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        online = (Button) findViewById(R.id.online);
        offline = (Button) findViewById(R.id.offline);
        login = (Button) findViewById(R.id.login);

        View.OnClickListener game = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                online_game = v == online;
                startActivity(new Intent(Main_Screen.this, online_game ? Online.class : Offline.class));
            }
        };
        online.setOnClickListener(game);
        offline.setOnClickListener(game);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Main_Screen.this, SignInActivity.class), SIGN_IN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN && resultCode == RESULT_OK) {
            name_of_user = data.getStringExtra(SignInActivity.EXTRA_NAME);
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("string_id", data.getStringExtra(SignInActivity.EXTRA_PHOTO_URL)).apply();
            loginpass = true;
        }
    }
}
