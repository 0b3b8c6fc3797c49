/*
 * Typed base for the filter_item binding. It exposes the thumbnail image and filter name views and
 * the bindable filter item. FilterItemBindingImpl fills in the name, while ThumbnailAdapter sets
 * the thumbnail image itself.
 */
package app.gallery.picker.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gallery.filter.FilterItem;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailView;
  @NonNull
  public final TextView nameView;
  @Bindable
  public FilterItem mFilter;

  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.nameView = nameView;
  }
}
