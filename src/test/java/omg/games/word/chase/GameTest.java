/*
 * Robolectric tests that drive the app's screens through their views and check the outcome in
 * views, toasts, static fields and the next started intent. The static fields on Main_Screen,
 * Offline, Online and Playing keep their values from one test to the next, so signedOut resets
 * sign-in state before each test and game() sets everything Playing reads. Timers are stepped with
 * idle, which moves the paused main looper's clock on. Some tests use real sleeps as well, where a
 * result depends on wall-clock time or on a background thread.
 */
package omg.games.word.chase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import signin.SignInActivity;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Needed because signedInUserReachesOnline sets loginpass to true and the name to "Ann Lee".
     * The tests that expect the name "Player" would fail if they ran after it.
     */
    @Before
    public void signedOut() {
        Main_Screen.loginpass = false;
        Main_Screen.name_of_user = "Player";
    }

    /**
     * getNextStartedActivity takes the oldest intent not yet taken. Each call therefore checks the
     * next screen opened, and it returns null once none is left.
     */
    static void assertOpened(Activity from, Class<?> opened) {
        assertEquals(opened.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Runs every task and timer on the main looper that falls due within this much looper time.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Uses real sleeps rather than looper time. At 1.5 s nothing has opened yet, and by 3.5 s
     * Main_Screen has, which brackets a two-second delay.
     */
    @Test
    public void splashOpensMainScreenAfterTwoSeconds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("omg.games.word.chase");
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        Thread.sleep(1500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Thread.sleep(2000);
        assertOpened(splash, Main_Screen.class);
    }

    @Test
    public void mainScreenButtonsOpenOnlineAndOffline() {
        Main_Screen menu = Robolectric.setupActivity(Main_Screen.class);
        menu.findViewById(R.id.online).performClick();
        assertOpened(menu, Online.class);
        // The shared click handler sets online_game from which button was clicked, before it
        // starts the screen.
        assertTrue(Main_Screen.online_game);
        menu.findViewById(R.id.offline).performClick();
        assertOpened(menu, Offline.class);
        assertFalse(Main_Screen.online_game);
    }

    @Test
    public void signedInUserReachesOnline() throws Exception {
        // As large as imgp1 (96dp at the default density), so that Glide shows it unscaled.
        File picture = File.createTempFile("picture", ".png");
        picture.deleteOnExit();
        Bitmap red = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(picture);
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        Main_Screen menu = Robolectric.setupActivity(Main_Screen.class);
        menu.findViewById(R.id.login).performClick();
        Intent signIn = shadowOf(menu).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // A cancelled result leaves loginpass false, because onActivityResult only acts on SIGN_IN
        // with RESULT_OK.
        shadowOf(menu).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertFalse(Main_Screen.loginpass);
        // The OK result stores the name and puts the file path under "string_id", which Online
        // loads as the picture.
        shadowOf(menu).receiveResult(signIn, Activity.RESULT_OK, new Intent()
                .putExtra(SignInActivity.EXTRA_NAME, "Ann Lee")
                .putExtra(SignInActivity.EXTRA_PHOTO_URL, picture.getPath()));

        Online online = Robolectric.setupActivity(Online.class);
        online.timer.cancel();
        assertEquals("Ann Lee", text(online, R.id.namep1));
        ImageView imgp1 = (ImageView) online.findViewById(R.id.imgp1);
        // Glide loads off the main thread and posts its result back. Each pass therefore waits 50
        // ms in real time and then runs the looper, for at most 100 passes.
        for (int i = 0; i < 100 && imgp1.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(50);
        }
        // Pixel (48, 48) is the centre of the 96 by 96 red square.
        assertEquals(Color.RED, ((GlideBitmapDrawable) imgp1.getDrawable().getCurrent()).getBitmap().getPixel(48, 48));
    }

    @Test
    public void offlineDoneOpensPlayingAndBackOpensMainScreen() {
        Offline offline = Robolectric.setupActivity(Offline.class);
        ((EditText) offline.findViewById(R.id.p1n)).setText("Ann");
        offline.findViewById(R.id.done).performClick();
        assertOpened(offline, Playing.class);
        assertEquals("Ann", Offline.offlinename1);
        offline.onBackPressed();
        assertOpened(offline, Main_Screen.class);
    }

    @Test
    public void onlineOpponentChangesUntilBackStopsTheTimer() {
        Online online = Robolectric.setupActivity(Online.class);
        // "Player" is the name reset by signedOut, since nobody has signed in.
        assertEquals("Player", text(online, R.id.namep1));
        String first = text(online, R.id.namep2);
        idle(100);
        assertNotEquals(first, text(online, R.id.namep2));

        online.onBackPressed();
        assertOpened(online, Main_Screen.class);
        String last = text(online, R.id.namep2);
        // Ten seconds of looper time change nothing and open nothing more, so back must have
        // stopped the timer.
        idle(10000);
        assertEquals(last, text(online, R.id.namep2));
        assertNull(shadowOf(online).getNextStartedActivity());
    }

    @Test
    public void onlineEndOpensPlayingUnlessBackIsPressed() throws Exception {
        Online online = Robolectric.setupActivity(Online.class);
        Online left = Robolectric.setupActivity(Online.class);
        // Both screens get 9 s of looper time. Only left is sent back before the 4.5 s real sleep,
        // and idle(0) then runs whatever has been posted.
        idle(9000);
        left.onBackPressed();
        Thread.sleep(4500);
        idle(0);
        assertOpened(online, Playing.class);
        assertOpened(left, Main_Screen.class);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    /**
     * Each call builds a new Playing with an empty played list and reuses the static dictionary.
     * last_value 3 picks the opponent whose name theOpponentAnswersWithTheLastLetter checks.
     */
    static Playing game(boolean online) {
        Main_Screen.online_game = online;
        Offline.offlinename1 = "Ann";
        Offline.offlinename2 = "Bob";
        Online.last_value = 3;
        return Robolectric.setupActivity(Playing.class);
    }

    static void send(Playing playing, String typed) {
        ((EditText) playing.findViewById(R.id.word)).setText(typed);
        // The click handler trims and lower-cases the typed text before play sees it.
        playing.findViewById(R.id.send).performClick();
    }

    static LinearLayout shown(Playing playing, int index) {
        // Child i of words is the row for the i-th word that stood, and its only child is that
        // word's TextView.
        return (LinearLayout) playing.words.getChildAt(index);
    }

    @Test
    public void wordsThatStandPassTheTurn() {
        Playing playing = game(false);
        assertEquals("Ann's turn: any word", text(playing, R.id.status));
        // " Apple " becomes "apple" and is shown on Ann's side (START). "egg" is shown on Bob's
        // side (END), and the turn returns to Ann with last letter g.
        send(playing, " Apple ");
        send(playing, "egg");
        assertEquals("Ann's turn: a word that starts with g", text(playing, R.id.status));
        assertEquals("apple", ((TextView) shown(playing, 0).getChildAt(0)).getText().toString());
        // The mask keeps only the horizontal part of the row's gravity.
        assertEquals(Gravity.START, shown(playing, 0).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals(Gravity.END, shown(playing, 1).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals("", text(playing, R.id.word));

        // Blank input only shows a toast. It plays nothing, so the status stays the same.
        send(playing, "  ");
        assertEquals("Type a word first", ShadowToast.getTextOfLatestToast());
        assertEquals("Ann's turn: a word that starts with g", text(playing, R.id.status));
    }

    @Test
    public void aWordThatFailsEndsTheGame() {
        Playing playing = game(false);
        // It is Ann's turn, so the word that fails ends the game and namep2, Bob, wins.
        send(playing, "qzxv");
        assertEquals("Bob wins: qzxv is not in the dictionary", text(playing, R.id.status));
        assertFalse(playing.send.isEnabled() || playing.word.isEnabled());

        playing = game(false);
        send(playing, "apple");
        send(playing, "dog");
        assertEquals("Ann wins: dog does not start with e", text(playing, R.id.status));

        playing = game(false);
        // "tot" ends with t, so the second "tot" passes the first-letter check. It is Bob's word,
        // and it fails only as a repeat.
        send(playing, "tot");
        send(playing, "tot");
        assertEquals("Ann wins: tot was played before", text(playing, R.id.status));
    }

    @Test
    public void theOpponentAnswersWithTheLastLetter() {
        Playing playing = game(true);
        assertEquals("Kamran Sheikh", text(playing, R.id.namep2));
        // The opponent answers with a random unplayed word starting with e, and the turn returns
        // to "Player".
        send(playing, "apple");
        String answer = ((TextView) shown(playing, 1).getChildAt(0)).getText().toString();
        assertTrue(answer.startsWith("e"));
        assertEquals("Player's turn: a word that starts with " + answer.charAt(answer.length() - 1),
                text(playing, R.id.status));
    }

    @Test
    public void theDictionaryKeepsLowerCaseWordsByLengthAndFirstLetter() throws Exception {
        // "Apple" is rejected as upper case, "u's" for its apostrophe and the 13-letter line for
        // its length. So List5 stays empty, and list gives null for length 13.
        AllArrayLists lists = Playing.readdictionary(new ByteArrayInputStream(
                "Apple\nu's\nabcdefghijklm\nuse\nvase\nquit\n".getBytes("UTF-8")));
        assertEquals("[use]", lists.List3QRSTU.toString());
        assertEquals("[vase]", lists.List4VWXYZ.toString());
        assertEquals("[quit]", lists.List4QRSTU.toString());
        assertTrue(lists.List5.isEmpty());
        assertNull(lists.list(13, 'a'));
    }
}
