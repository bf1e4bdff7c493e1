/*
 * Mutable list entry holding an index, count and label whose identity for equals and hashCode is
 * the index alone.
 */
package app.model;

import androidx.annotation.Nullable;

public class ListItem {
    public int index;
    public int count;

    public int getIndex() {
        return index;
    }

    public String label;

    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }


    public void setIndex(int index) {
        this.index = index;
    }
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Compares index only, so items that differ just in label or count are equal, and a HashSet
     * keeps the first one added.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        ListItem item = (ListItem)obj;
        return this.index == item.getIndex();
    }

    @Override
    public int hashCode() {
        return index;
    }
}
