/*
 * Map backed by a HashMap whose CharSequence keys are lowercased on every keyed call, so keys
 * differing only in case share one entry; other keys pass through unchanged.
 */
package util.map;

import java.util.HashMap;
import java.util.Map;

public final class CaseInsensitiveMap<K, V> extends AbstractKeyMap<K, V> {
    private static final long serialVersionUID = 4043263744224569870L;

    @Override // util.map.AbstractKeyMap
    public final Object customKey(Object key) {
        // toLowerCase without a locale uses the default locale; "Title" and "TITLE" both become
        // "title". A null key is not a CharSequence and passes through unchanged.
        return key instanceof CharSequence ? key.toString().toLowerCase() : key;
    }

    public CaseInsensitiveMap() {
        this(16);
    }

    public CaseInsensitiveMap(int initialCapacity) {
        this(initialCapacity, 0.75f);
    }

    public CaseInsensitiveMap(Map<? extends K, ? extends V> map) {
        this(0.75f, map);
    }

    public CaseInsensitiveMap(float loadFactor, Map<? extends K, ? extends V> map) {
        // Sizes the HashMap to the source's entry count, then copies through the converting
        // putAll; source keys differing only by case collapse to one entry, and the last one
        // iterated keeps its value.
        this(map.size(), loadFactor);
        putAll(map);
    }

    public CaseInsensitiveMap(int initialCapacity, float loadFactor) {
        super(new HashMap(initialCapacity, loadFactor));
    }
}
