/*
 * Caches one card's child views so CardAdapter.getView looks them up once per inflated view and
 * reuses them through the view's tag.
 */
package b2.b.a.r0.bingo.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pl.privozo.sympatia.main.bingo.DotsIndicator;

public class ViewHolder {
    public ImageView backView;
    public ImageView bigIcon;
    public TextView cityView;
    public DotsIndicator dotsIndicator;
    public ImageView noForeground;
    public TextView nameView;
    public View onlineDot;
    public ImageView photoView;
    public View rootCard;

    public ImageView yesForeground;

    public ViewHolder(final CardAdapter adapter) {
    }
}
