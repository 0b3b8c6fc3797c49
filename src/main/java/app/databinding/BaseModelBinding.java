/*
 * Base for data bindings whose layout variable is a MisatroViewModel; subclasses store it in model
 * and schedule a rebind in setModel. The image and text views given to the constructor are not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import b2.b.a.s0.viewmodel.MisatroViewModel;

public abstract class BaseModelBinding extends ViewDataBinding {

    @Bindable
    public MisatroViewModel model;

    public BaseModelBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(@Nullable MisatroViewModel viewModel);
}
