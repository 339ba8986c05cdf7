package omg.games.word.chase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Random;

/**
 * The word chain: each word must be in the dictionary, start with the last letter of the word
 * before it and not have been played in this game. A word that fails ends the game, and the other
 * player wins.
 */
public class Playing extends AppCompatActivity {

    /**
     * Read once, on the first game, and kept for the games after it.
     */
    static AllArrayLists dictionary;
    Player player1 = new Player(), player2 = new Player();
    ArrayList<String> played = new ArrayList<String>();

    TextView namep1, namep2, status;
    ImageView imgp2;
    EditText word;
    Button send;
    LinearLayout words;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing);
        namep1 = (TextView) findViewById(R.id.namep1);
        namep2 = (TextView) findViewById(R.id.namep2);
        status = (TextView) findViewById(R.id.status);
        imgp2 = (ImageView) findViewById(R.id.imgp2);
        word = (EditText) findViewById(R.id.word);
        send = (Button) findViewById(R.id.send);
        words = (LinearLayout) findViewById(R.id.words);
        try {
            if (dictionary == null) {
                dictionary = readdictionary(getAssets().open("words"));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        if (Main_Screen.online_game) {
            namep1.setText("" + Main_Screen.name_of_user);
            Online.showpcinfo(Online.last_value, imgp2, namep2);
        } else {
            namep1.setText(Offline.offlinename1);
            namep2.setText(Offline.offlinename2);
        }
        player1.turn = true;
        showturn();

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typed = word.getText().toString().trim().toLowerCase();
                if (typed.isEmpty()) {
                    Toast.makeText(Playing.this, "Type a word first", Toast.LENGTH_SHORT).show();
                } else if (play(typed) && Main_Screen.online_game) {
                    String answer = answer(lastletter());
                    if (answer == null) {
                        end(namep1.getText() + " wins: no word left that starts with " + lastletter());
                    } else {
                        play(answer);
                    }
                }
            }
        });
    }

    /**
     * Fills the lists with each line that is a lower-case word of 1 to 12 letters a to z.
     */
    static AllArrayLists readdictionary(InputStream in) throws Exception {
        AllArrayLists lists = new AllArrayLists();
        for (Field field : AllArrayLists.class.getDeclaredFields()) {
            field.set(lists, new ArrayList<String>());
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.matches("[a-z]{1,12}")) {
                lists.list(line.length(), line.charAt(0)).add(line);
            }
        }
        reader.close();
        return lists;
    }

    /**
     * Plays a word for the player whose turn it is: a word that stands is shown on that player's
     * side and the turn passes; any other ends the game. Returns whether it stood.
     */
    boolean play(String played_word) {
        ArrayList<String> list = dictionary.list(played_word.length(), played_word.charAt(0));
        String fault = null;
        if (list == null || !list.contains(played_word)) {
            fault = " is not in the dictionary";
        } else if (!played.isEmpty() && played_word.charAt(0) != lastletter()) {
            fault = " does not start with " + lastletter();
        } else if (played.contains(played_word)) {
            fault = " was played before";
        }
        if (fault != null) {
            end((player1.turn ? namep2 : namep1).getText() + " wins: " + played_word + fault);
            return false;
        }
        played.add(played_word);
        Words shown = new Words();
        shown.textView = new TextView(this);
        shown.textView.setText(played_word);
        shown.linearLayout = new LinearLayout(this);
        shown.linearLayout.setGravity(player1.turn ? Gravity.START : Gravity.END);
        shown.linearLayout.addView(shown.textView);
        words.addView(shown.linearLayout);
        word.setText("");
        player1.turn = !player1.turn;
        player2.turn = !player2.turn;
        showturn();
        return true;
    }

    /**
     * Picks at random a dictionary word not yet played that starts with this letter, or null.
     */
    String answer(char first) {
        ArrayList<String> choices = new ArrayList<String>();
        for (int length = 1; length <= 12; length++) {
            for (String candidate : dictionary.list(length, first)) {
                if (candidate.charAt(0) == first && !played.contains(candidate)) {
                    choices.add(candidate);
                }
            }
        }
        return choices.isEmpty() ? null : choices.get(new Random().nextInt(choices.size()));
    }

    char lastletter() {
        String last = played.get(played.size() - 1);
        return last.charAt(last.length() - 1);
    }

    void showturn() {
        status.setText((player1.turn ? namep1 : namep2).getText() + "'s turn: "
                + (played.isEmpty() ? "any word" : "a word that starts with " + lastletter()));
    }

    void end(String why) {
        status.setText(why);
        word.setEnabled(false);
        send.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Playing.this, Main_Screen.class));
    }
}
