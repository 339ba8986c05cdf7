/*
 * Pairs a TextView with a LinearLayout in two package-visible fields; the class has no behavior.
 */
package omg.games.word.chase;

import android.widget.LinearLayout;
import android.widget.TextView;

public class Words {

    TextView textView;
    LinearLayout linearLayout;
}
