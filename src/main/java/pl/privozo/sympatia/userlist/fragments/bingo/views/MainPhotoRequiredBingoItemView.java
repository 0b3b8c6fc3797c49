/*
 * Base view for a bingo item that asks for a main photo. Its public child fields stay null until a
 * subclass binds them.
 */
package pl.privozo.sympatia.userlist.fragments.bingo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class MainPhotoRequiredBingoItemView extends RelativeLayout {
    public View addPhotoContainer;

    public View photoView;

    public Button button;

    public MainPhotoRequiredBingoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
