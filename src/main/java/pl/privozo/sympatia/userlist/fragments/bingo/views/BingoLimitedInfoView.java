/*
 * Base view for a limited-info bingo tile. Its child views and photo dimensions sit in public
 * fields for a subclass to fill.
 */
package pl.privozo.sympatia.userlist.fragments.bingo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

public class BingoLimitedInfoView extends RelativeLayout {
    public LinearLayout photoContainer;
    public TextView description;

    public Button premiumButton;

    public int photoWidth;
    public int photoHeight;
    public int photoMargin;

    public BingoLimitedInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resolves a string resource through the view's context and throws Resources.NotFoundException
     * for an unknown id.
     */
    public final String getString2(@StringRes int resId) {
        return getContext().getResources().getString(resId);
    }
}
