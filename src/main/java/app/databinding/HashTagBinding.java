/*
 * Data-binding base for one hashtag item. It holds the tag to show and the view model that handles
 * clicks; HashTagItemBinding implements the setters and the click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import b2.b.a.s0.viewmodel.MisatroViewModel;

import pl.privozo.sympatia.api.model.response.data.metadata.misatro.HashTag;

public abstract class HashTagBinding extends ViewDataBinding {

    @Bindable
    public MisatroViewModel model;
    @Bindable
    public HashTag hashTag;

    public HashTagBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setHashTag(@Nullable HashTag hashTag);

    public abstract void setModel(@Nullable MisatroViewModel viewModel);
}
