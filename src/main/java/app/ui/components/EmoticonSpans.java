/*
 * Maps text emoticon codes such as :smile: to drawable resource ids and provides a span that draws
 * such a drawable inside text. The static block fills the shared map once when the class loads,
 * and EmoticonSpan loads its drawable on first request and then reuses it. The map is a HashMap,
 * so iterating it does not follow registration order.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.DynamicDrawableSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class EmoticonSpans {
    public static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();
    /**
     * Pattern does not override equals, so registering the same code twice adds a second entry
     * rather than replacing the first.
     */
    public static final Map<Pattern, Integer> emoticonPatterns = new HashMap<>();

    public static void registerEmoticon(String textEmoticon, int resourceId) {
        // Quoting makes every character match literally, so a code like :smile-stpd: matches only
        // that exact text and never acts as regex syntax.
        emoticonPatterns.put(Pattern.compile(Pattern.quote(textEmoticon)), resourceId);
    }

    static {
        // Runs once during class initialization, so the map is full before any static member is
        // first used.
        registerEmoticon(":alien:", 2131231422);
        registerEmoticon(":angel:", 2131231423);
        registerEmoticon(":confused2:", 2131231436);
        registerEmoticon(":angry:", 2131231424);
        registerEmoticon(":bigsmile:", 2131231425);
        registerEmoticon(":blue:", 2131231430);
        registerEmoticon(":cake:", 2131231431);
        registerEmoticon(":callme:", 2131231432);
        registerEmoticon(":clown:", 2131231433);
        registerEmoticon(":coffee:", 2131231434);
        registerEmoticon(":confused:", 2131231435);
        registerEmoticon(":cool:", 2131231437);
        registerEmoticon(":cry:", 2131231438);
        registerEmoticon(":devil:", 2131231439);
        registerEmoticon(":diamond:", 2131231440);
        registerEmoticon(":embarass:", 2131231444);
        registerEmoticon(":flower:", 2131231445);
        registerEmoticon(":flowers:", 2131231446);
        registerEmoticon(":frown:", 2131231447);
        registerEmoticon(":grazy:", 2131231448);
        registerEmoticon(":heart:", 2131231449);
        registerEmoticon(":inlove:", 2131231450);
        registerEmoticon(":jupi:", 2131231451);
        registerEmoticon(":layer:", 2131231453);
        registerEmoticon(":lol:", 2131231454);
        registerEmoticon(":mad-1:", 2131231455);
        registerEmoticon(":mad-2:", 2131231456);
        registerEmoticon(":muscle:", 2131231457);
        registerEmoticon(":please:", 2131231459);
        registerEmoticon(":pukey:", 2131231460);
        registerEmoticon(":rainbow:", 2131231462);
        registerEmoticon(":redface:", 2131231463);
        registerEmoticon(":rotfl:", 2131231464);
        registerEmoticon(":sex:", 2131231465);
        registerEmoticon(":shock:", 2131231466);
        registerEmoticon(":shy:", 2131231467);
        registerEmoticon(":admire:", 2131231421);
        registerEmoticon(":sick:", 2131231468);
        registerEmoticon(":silent:", 2131231469);
        registerEmoticon(":smile:", 2131231471);
        registerEmoticon(":smile-stpd:", 2131231472);
        registerEmoticon(":smokin:", 2131231473);
        registerEmoticon(":stop:", 2131231474);
        registerEmoticon(":sunglasses:", 2131231475);
        registerEmoticon(":supergrin:", 2131231476);
        registerEmoticon(":suprise:", 2131231477);
        registerEmoticon(":tasty:", 2131231478);
        registerEmoticon(":tongue:", 2131231479);
        registerEmoticon(":undecided:", 2131231480);
        registerEmoticon(":wink:", 2131231481);
        registerEmoticon(":yawn:", 2131231482);
        registerEmoticon(":sleepy:", 2131231470);
        registerEmoticon(":kiss:", 2131231452);
    }

    public static class EmoticonSpan extends DynamicDrawableSpan {
        public int resourceId;
        public int size;
        public Drawable drawable;
        public Context context;

        /**
         * verticalAlignment goes to DynamicDrawableSpan, such as ALIGN_BOTTOM or ALIGN_BASELINE;
         * size is the far bound of the drawable in pixels.
         */
        public EmoticonSpan(Context context, int resourceId, int size, int verticalAlignment) {
            super(verticalAlignment);
            this.context = context;
            this.resourceId = resourceId;
            this.size = size;
        }

        @Override
        public Drawable getDrawable() {
            // The drawable is created once and cached, so the bounds set below persist for later
            // calls.
            if (drawable == null) {
                try {
                    drawable = context.getResources().getDrawable(resourceId);
                    // Bounds run from (5, 5) to (size, size), so the drawn box is size minus 5 on
                    // each side; e.g. size 40 gives a 35 by 35 box offset by 5.
                    drawable.setBounds(5, 5, size, size);
                } catch (Exception ignored) {
                    // The span is then left without a drawable.
                }
            }

            // If the resource lookup threw, drawable is still null, so null is returned and the
            // next call tries again.
            return drawable;
        }
    }
}
