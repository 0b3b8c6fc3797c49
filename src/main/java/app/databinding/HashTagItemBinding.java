/*
 * Shows one hashtag in a CheckedTextView and turns a click into a change of selection on the view
 * model. Each setter marks its variable in dirtyFlags and requests a rebind. executeBindings then
 * swaps the flags for zero under the lock and applies only what changed: the text and checked
 * state when the hashtag changed, and the click listener on a full invalidation. On a click, the
 * model's map of tags by id gets new HashTag entries for the old and new selection, the list is
 * posted again, and the tag's questions come from the cache or are loaded.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import b2.b.a.s0.click.ClickCallback;
import b2.b.a.s0.click.ClickListener;
import b2.b.a.s0.viewmodel.MisatroViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.data.metadata.misatro.HashTag;

public class HashTagItemBinding extends HashTagBinding implements ClickCallback {

    /**
     * Bit 1 marks the model, bit 2 the hashtag and bit 4 a full invalidation; starting at -1
     * leaves everything pending until the first pass.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CheckedTextView hashTagView;
    @Nullable
    public final View.OnClickListener clickCallback;

    public HashTagItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Maps the single view this layout binds, the CheckedTextView at index 0, with no included
        // layouts and no id lookups.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 1, null, null);
        this.hashTagView = (CheckedTextView) bindings[0];
        // Clears the binding tag the layout put on the view, now that the view is mapped.
        this.hashTagView.setTag(null);
        setRootTag(root);
        // Wraps this binding as click callback id 1; executeBindings attaches it to the view.
        this.clickCallback = new ClickListener(this, 1);
        // Sets the flags to 4 and schedules the first pass, which attaches the listener and draws
        // the tag.
        invalidateAll();
    }

    // Unchecks the previously selected tag, checks the clicked one and shows its questions.
    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        MisatroViewModel model = this.model;
        HashTag hashTag = this.hashTag;
        // A click before any model is set does nothing.
        if ((model != null ? 1 : 0) != 0) {
            Objects.requireNonNull(model);
            // The bound hashtag must be non-null by now, or this check throws.
            Intrinsics.checkNotNullParameter(hashTag, "hashTag");
            Map<Integer, HashTag> map = model.hashTagMap;
            // hashTagMap is a late-initialised property, so each read checks it again and throws
            // if the model has not filled it yet.
            if (map == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hashTagMap");
                throw null;
            } else {
                // The stored object is not changed; the current selection's entry is replaced by a
                // new HashTag built from it with checked set to false.
                HashTag selectedHashTag = new HashTag(map.get(model.selectedTagId));
                selectedHashTag.setChecked(false);
                Map<Integer, HashTag> map2 = model.hashTagMap;
                if (map2 != null) {
                    int selectedTagId = model.selectedTagId;
                    // The order matters. Clicking the tag that is already selected puts it
                    // unchecked first, then the later put under the same id leaves it checked.
                    map2.put(selectedTagId, selectedHashTag);
                    HashTag checkedHashTag = new HashTag(hashTag);
                    checkedHashTag.setChecked(true);
                    Map<Integer, HashTag> map3 = model.hashTagMap;
                    if (map3 != null) {
                        map3.put(hashTag.getId(), checkedHashTag);
                        // The next click, and the reload in ModelItemBinding, use this id as the
                        // current selection.
                        model.selectedTagId = hashTag.getId();
                        MutableLiveData<List<HashTag>> mutableLiveData = model.hashTags;
                        Map<Integer, HashTag> map4 = model.hashTagMap;
                        if (map4 != null) {
                            // postValue hands observers a new list built from the map's current
                            // values, delivered on the main thread.
                            mutableLiveData.postValue(CollectionsKt.toList(map4.values()));
                            int hashTagId = hashTag.getId();
                            // Questions already fetched for this tag are posted again; only a
                            // cache miss calls load with the tag id.
                            List cachedQuestions = model.questionCache.get(hashTagId);
                            if (cachedQuestions != null) {
                                model.questions.postValue(cachedQuestions);
                            } else {
                                model.load(hashTagId);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("hashTagMap");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("hashTagMap");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("hashTagMap");
                    throw null;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        String name;
        boolean checked;
        long flags;
        // Reads and clears the flags under the same lock the setters use, so a change that arrives
        // during this pass stays marked for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hashTagName = null;
        HashTag hashTag = this.hashTag;
        // Mask 6 covers bits 2 and 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so text
        // and check state are applied; after only setModel the flags are 1, and 1 & 6 = 0, so
        // neither is.
        long hashTagFlags = flags & 6;
        if (hashTagFlags != 0) {
            if (hashTag != null) {
                hashTagName = hashTag.getName();
                checked = hashTag.isChecked();
                name = hashTagName;
            } else {
                // A null hashtag shows empty text and an unchecked view.
                checked = false;
                name = hashTagName;
            }
        } else {
            name = null;
            checked = false;
        }
        if (hashTagFlags != 0) {
            this.hashTagView.setChecked(checked);
            TextViewBindingAdapter.setText(this.hashTagView, name);
        }
        // The listener is attached only on a full invalidation, because clickCallback is final and
        // never needs setting again.
        if ((flags & 4) != 0) {
            this.hashTagView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 1 and 2; bit 4 alone already makes
            // executeBindings apply the text, the check state and the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setHashTag(@Nullable HashTag hashTag) {
        this.hashTag = hashTag;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 11 and 14 are the variable ids that setVariable maps to hashTag and model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable MisatroViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            // executeBindings never reads bit 1, so setting only the model updates no views; the
            // click handler reads model directly when it fires.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (14 == variableId) {
            setModel((MisatroViewModel) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setHashTag((HashTag) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
