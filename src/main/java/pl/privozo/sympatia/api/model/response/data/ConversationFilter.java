/*
 * Conversation filter holding a filter key, a label, a name and a counter, filled either by Gson
 * or by the four-argument constructor.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ConversationFilter implements Serializable {

    @SerializedName("filter")
    private String filter;
    @SerializedName("label")
    private String label;
    @SerializedName("name")
    private String name;
    @SerializedName("counter")
    private int counter;

    public ConversationFilter() {
    }

    public ConversationFilter(String filter, String label, String name, int counter) {
        this.filter = filter;
        this.label = label;
        this.name = name;
        this.counter = counter;
    }

    /**
     * Equality uses only filter. Two objects with the same filter string but different label, name
     * or counter are equal, and two objects whose filters are both null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConversationFilter that = (ConversationFilter) o;

        return filter != null ? filter.equals(that.filter) : that.filter == null;

    }

    /**
     * Hashes only filter, which keeps it consistent with equals; a null filter hashes to 0.
     */
    @Override
    public int hashCode() {
        return filter != null ? filter.hashCode() : 0;
    }

    public int getCounter() {
        return counter;
    }

    public String getFilter() {
        return filter;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    /**
     * counter takes no part in equals or hashCode, so changing it keeps the object's place in a
     * hash set or map.
     */
    public void setCounter(int counter) {
        this.counter = counter;
    }

    /**
     * filter drives equals and hashCode, so changing it while the object sits in a hash set or map
     * leaves it in the wrong bucket.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }
}
