/*
 * Binds a row whose click makes the view model load its currently selected tag again. Bit 1 of
 * dirtyFlags marks the model and bit 2 a full invalidation. executeBindings attaches the click
 * listener to the content layout only on a full invalidation. The image and text views are found
 * by id and passed up to the base constructor, which does not keep them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import b2.b.a.s0.click.ClickCallback;
import b2.b.a.s0.click.ClickListener;
import b2.b.a.s0.viewmodel.MisatroViewModel;
import app.resources.drawable.ViewIds;

public class ModelItemBinding extends BaseModelBinding implements ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback;

    static {
        sViewsWithIds.put(ViewIds.iv, 2);
        sViewsWithIds.put(ViewIds.textView, 3);
    }

    public ModelItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Maps all four views first and passes the array to the private constructor, because the
        // super call has to receive the image and text views before any field can be set.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ModelItemBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Both tagged layouts have their binding tags cleared once they are mapped.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Wraps this binding as click callback id 1; executeBindings attaches it to the content
        // layout.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        MisatroViewModel viewModel = this.model;
        if ((viewModel != null ? 1 : 0) != 0) {
            // Reloads whatever selectedTagId holds. Unlike the hashtag click, it skips the
            // question cache and always calls load.
            viewModel.load(viewModel.selectedTagId);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2, the full invalidation, attaches the listener; a model change alone needs no
        // view update, since the click reads model when it fires.
        if ((flags & 2) != 0) {
            this.contentLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bit 1, which no view depends on.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable MisatroViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 14, the model, belongs to this layout; any other id returns false.
        if (14 == variableId) {
            setModel((MisatroViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
