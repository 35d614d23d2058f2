/*
 * Presents a map entry with key and value swapped, reading through to the wrapped entry on each
 * call and refusing writes.
 */
package util.map;

import java.util.Map;

public final class InvertedEntry implements Map.Entry {
    public final Map.Entry entry;

    public InvertedEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.entry.getValue();
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.entry.getKey();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Always throws, because writing the value here would mean changing the wrapped entry's
        // key.
        throw new UnsupportedOperationException("Unsupported setValue method !");
    }
}
