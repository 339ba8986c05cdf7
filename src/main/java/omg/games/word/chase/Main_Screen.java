package omg.games.word.chase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The menu: opens Online or Offline.
 */
public class Main_Screen extends AppCompatActivity {

    /**
     * True once a user has signed in; Online then shows the picture stored under "string_id".
     */
    public static boolean loginpass = false;
    public static String name_of_user = "Player";

    Button online, offline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        online = (Button) findViewById(R.id.online);
        offline = (Button) findViewById(R.id.offline);

        View.OnClickListener game = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main_Screen.this, v == online ? Online.class : Offline.class));
            }
        };
        online.setOnClickListener(game);
        offline.setOnClickListener(game);
    }
}
