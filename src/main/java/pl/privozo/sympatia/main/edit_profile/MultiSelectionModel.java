/*
 * MultiSelectionModel holds a sorted list of chosen display values together with every available
 * value, and it can be passed through a Parcel. The factory method filters a map of ids to labels
 * down to the selected ids before building the model.
 */
package pl.privozo.sympatia.main.edit_profile;

import android.os.Parcel;
import android.os.Parcelable;

import app.editprofile.KeyFilterPredicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Stream;
import com.annimon.stream.operator.ObjFilter;

public class MultiSelectionModel implements Parcelable {

    /**
     * Both collections are copied into new lists, so later changes to the caller's lists or to the
     * map's value view do not reach this model.
     */
    public MultiSelectionModel(List<String> values, Collection<String> allValues) {
        this.values = new ArrayList<>(values);
        this.allValues = new ArrayList<>(allValues);
    }

    public ArrayList<String> values;
    public ArrayList<String> allValues;

    public static MultiSelectionModel create(List<String> selectedIds, Map<String, String> rawList) {
        List<String> selectedValues = new ArrayList<>();

        // Keep only the entries whose keys are among the selected ids
        Stream stream = Stream.of(rawList);
        // The raw Iterator is cast back to Map.Entry for each element, because the filter is built
        // over the map's entry stream.
        Iterator iterator = new ObjFilter<>(stream.iterator(), new KeyFilterPredicate(selectedIds));
        while (iterator.hasNext()) {
            selectedValues.add((String) ((Map.Entry) iterator.next()).getValue());
        }
        // Only the selected values are sorted. For example, if the kept labels are "Tennis" and
        // "Chess", values becomes ["Chess", "Tennis"], while allValues keeps the map's own
        // iteration order.
        Collections.sort(selectedValues);
        return new MultiSelectionModel(selectedValues, rawList.values());
    }

    public MultiSelectionModel(Parcel in) {
        // The read order must match writeToParcel: values first, then allValues.
        values = in.createStringArrayList();
        allValues = in.createStringArrayList();
    }

    public static final Creator<MultiSelectionModel> CREATOR = new Creator<MultiSelectionModel>() {
        @Override
        public MultiSelectionModel createFromParcel(Parcel in) {
            return new MultiSelectionModel(in);
        }

        @Override
        public MultiSelectionModel[] newArray(int size) {
            return new MultiSelectionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(values);
        dest.writeStringList(allValues);
    }
}
