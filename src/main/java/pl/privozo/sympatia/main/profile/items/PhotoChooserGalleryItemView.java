/*
 * Selectable photo cell that keeps its own checked flag in step with a MaterialCheckbox; checkbox
 * must be bound before any checked call or click.
 */
package pl.privozo.sympatia.main.profile.items;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import pl.privozo.sympatia.views.MaterialCheckbox;

public class PhotoChooserGalleryItemView extends FrameLayout implements View.OnClickListener, Checkable, CompoundButton.OnCheckedChangeListener {

  public MaterialCheckbox checkbox;

  /**
   * Backs isChecked; setChecked writes both this flag and the checkbox.
   */
  public boolean checked;

  protected PhotoChooserGalleryItemView(Context context) {
    super(context);
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void onClick(View v) {
    // Flips only the checkbox; the checked field follows when the checkbox reports the change
    // through onCheckedChanged.
    checkbox.setChecked(!isChecked());
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
    checkbox.setChecked(checked);
  }

  @Override
  public void toggle() {
    setChecked(!checked);

  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    setChecked(isChecked);
  }

}
