/*
 * Search screen view that carries out presenter commands: it styles the female and male toggles,
 * writes the age bounds as text, and opens age popups anchored on the age fields. Field clicks and
 * popup picks travel back to the presenter through listener. The view fields are filled in by a
 * subclass once the layout is bound.
 */
package app.search.bingo.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.search.bingo.filter.SearchActionListener;
import app.search.bingo.filter.SearchView;
import pl.privozo.sympatia.R;

public class BingoSearchFragment extends BaseSearchFragment implements SearchView {

    /**
     * Presenter side of the screen; it must be set before any click or popup pick reaches it.
     */
    public SearchActionListener listener;

    public View femaleBackground;
    public ImageView femaleIcon;
    public TextView femaleLabel;

    public View maleBackground;
    public ImageView maleIcon;
    public TextView maleLabel;

    public TextView ageFromView;
    public TextView ageToView;

    public void notifyAgeFromClicked() {
        listener.onAgeFromClicked();
    }

    public void notifyAgeToClicked() {
        listener.onAgeToClicked();
    }

    @Override
    public void selectFemale() {
        // Each select call styles both toggles, highlighting the chosen one and resetting the
        // other, so only one looks selected.
        setGenderIndicator(femaleLabel, R.color.deep_carmine_pink, femaleIcon, R.drawable.ic_ona_on, femaleBackground, R.drawable.shape_circle_primary_color);
        setGenderIndicator(maleLabel, R.color.secondary_text_color, maleIcon, R.drawable.ic_on_off, maleBackground, R.drawable.shape_circle_white_gray_border);
    }

    @Override
    public void selectMale() {
        setGenderIndicator(maleLabel, R.color.deep_carmine_pink, maleIcon, R.drawable.ic_on_on, maleBackground, R.drawable.shape_circle_primary_color);
        setGenderIndicator(femaleLabel, R.color.secondary_text_color, femaleIcon, R.drawable.ic_ona_off, femaleBackground, R.drawable.shape_circle_white_gray_border);
    }

    @Override
    public void setAgeFrom(int value) {
        ageFromView.setText(Integer.toString(value));
    }

    @Override
    public void setAgeTo(int value) {
        ageToView.setText(Integer.toString(value));
    }

    @Override
    public void showChooseAgeFrom(List<String> listAge, int defaultAgeIndex) {
        // defaultAgeIndex becomes the popup's initial selection; for example, index 3 scrolls the
        // list to the fourth age.
        showPopupMenu(listAge, ageFromView, new AgeFromItemListener(this), defaultAgeIndex);
    }

    @Override
    public void showChooseAgeTo(List<String> listAge, int defaultAgeIndex) {
        showPopupMenu(listAge, ageToView, new AgeToItemListener(this), defaultAgeIndex);
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    @Override
    public String getGaScreenName() {
        return "Bingo_Search";
    }
}
