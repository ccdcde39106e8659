/* Stand-in for androidx.collection.MutableScatterSet: reads its slot arrays and adds through it. */
package collection;

import androidx.collection.MutableScatterSet;

public final class ObjectGroup {
    public final MutableScatterSet<Object> set;

    public ObjectGroup(MutableScatterSet<Object> set) {
        this.set = set;
    }

    public Object[] getElements() {
        return set.elements;
    }

    public long[] getMetadata() {
        return set.metadata;
    }

    public boolean add(Object element) {
        return set.add(element);
    }
}
