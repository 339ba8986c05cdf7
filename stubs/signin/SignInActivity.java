// Stand-in for a sign-in service, which is not rebuilt here and can't be reached: it answers
// RESULT_CANCELED at once. A signed-in account would come back as RESULT_OK with the two extras.
package signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {

    /** The account's display name. */
    public static final String EXTRA_NAME = "name";
    /** The address of the account's picture. */
    public static final String EXTRA_PHOTO_URL = "photo_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
