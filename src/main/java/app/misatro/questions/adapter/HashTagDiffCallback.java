/*
 * Tells DiffUtil how two hash tag lists differ: tags are matched by id, and a matched tag counts
 * as changed only when its checked flag differs.
 */
package app.misatro.questions.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import pl.privozo.sympatia.api.model.response.data.metadata.misatro.HashTag;

public final class HashTagDiffCallback extends DiffUtil.Callback {

    public final List<HashTag> oldList;
    public final List<HashTag> newList;

    /**
     * @param oldList list of {@link HashTag} in use
     * @param newList list of {@link HashTag} to be used
     */
    public HashTagDiffCallback(List<? extends HashTag> oldList, List<? extends HashTag> newList) {
        // Both lists are only read here, so viewing them as List<HashTag> is enough.
        this.oldList = (List<HashTag>) oldList;
        this.newList = (List<HashTag>) newList;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).getId() == newList.get(newPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // No other field is compared, so a tag whose name changes under the same id and checked
        // flag is reported as unchanged.
        return oldList.get(oldPosition).isChecked() == newList.get(newPosition).isChecked();
    }
}
