package omg.games.word.chase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void signedOut() {
        Main_Screen.loginpass = false;
        Main_Screen.name_of_user = "Player";
    }

    static void assertOpened(Activity from, Class<?> opened) {
        assertEquals(opened.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensMainScreenAfterTwoSeconds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("omg.games.word.chase");
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        Thread.sleep(1500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Thread.sleep(1000);
        assertOpened(splash, Main_Screen.class);
    }

    @Test
    public void mainScreenButtonsOpenOnlineAndOffline() {
        Main_Screen menu = Robolectric.setupActivity(Main_Screen.class);
        menu.findViewById(R.id.online).performClick();
        assertOpened(menu, Online.class);
        menu.findViewById(R.id.offline).performClick();
        assertOpened(menu, Offline.class);
    }

    @Test
    public void offlineBackOpensMainScreen() {
        Offline offline = Robolectric.setupActivity(Offline.class);
        offline.onBackPressed();
        assertOpened(offline, Main_Screen.class);
    }

    @Test
    public void onlineOpponentChangesUntilBackStopsTheTimer() {
        Online online = Robolectric.setupActivity(Online.class);
        assertEquals("Player", text(online, R.id.namep1));
        String first = text(online, R.id.namep2);
        idle(100);
        assertNotEquals(first, text(online, R.id.namep2));

        online.onBackPressed();
        assertOpened(online, Main_Screen.class);
        String last = text(online, R.id.namep2);
        idle(10000);
        assertEquals(last, text(online, R.id.namep2));
        assertNull(shadowOf(online).getNextStartedActivity());
    }
}
