/*
 * Forwards each Map operation to the map given to the constructor and keeps no other state, so
 * subclasses can override single operations. Each java.util.function method converts its argument
 * with a VivifiedWrapper helper and calls the matching j$ method. The j$ methods run through the
 * Map$_EL helpers on the backing map. Iterating the object itself walks the backing entry set. The
 * keySet, entrySet and values views are the backing map's own.
 */
package util.map;

import j$.lang.Iterable$_CC;
import j$.util.Map$_EL;
import j$.util.Spliterator;
import j$.util.Spliterator$Wrapper;
import j$.util.function.BiConsumer;
import j$.util.function.BiConsumer$VivifiedWrapper;
import j$.util.function.BiFunction;
import j$.util.function.BiFunction$VivifiedWrapper;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;
import j$.util.function.Function;
import j$.util.function.Function$VivifiedWrapper;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DelegatingMap<K, V> implements Map<K, V>, Iterable<Map.Entry<K, V>>, Serializable, Cloneable, j$.lang.Iterable, j$.util.Map {
    /**
     * Same values as HashMap's defaults.
     */
    public static final int DEFAULT_INITIAL_CAPACITY = 16;
    public static final float DEFAULT_LOAD_FACTOR = 0.75f;
    private static final long serialVersionUID = -7524578042008586382L;
    /**
     * Holds all the data; getRaw hands it out, so writes made through it skip any key conversion a
     * subclass adds.
     */
    private final Map<K, V> raw;

    public DelegatingMap(Map<K, V> map) {
        this.raw = map;
    }

    @Override // j$.util.Map
    public Object compute(Object key, BiFunction biFunction) {
        // Map$_EL applies the j$ compute to the backing map.
        return Map$_EL.compute(this.raw, key, biFunction);
    }

    @Override // j$.util.Map
    public Object computeIfAbsent(Object key, Function function) {
        return Map$_EL.computeIfAbsent(this.raw, key, function);
    }

    @Override // j$.util.Map
    public Object computeIfPresent(Object key, BiFunction biFunction) {
        return Map$_EL.computeIfPresent(this.raw, key, biFunction);
    }

    /**
     * Equal only to an instance of exactly the same class whose backing map is equal. A
     * DelegatingMap therefore never equals a plain HashMap with the same entries, and a
     * CaseInsensitiveMap never equals a DelegatingMap.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DelegatingMap delegatingMap = (DelegatingMap) obj;
        return Objects.equals(this.raw, delegatingMap.raw);
    }

    @Override // j$.util.Map
    public void forEach(BiConsumer biConsumer) {
        Map$_EL.forEach(this.raw, biConsumer);
    }

    @Override // j$.util.Map
    public Object merge(Object key, Object value, BiFunction biFunction) {
        return Map$_EL.merge(this.raw, key, value, biFunction);
    }

    @Override // java.util.Map
    public V remove(Object key) {
        return this.raw.remove(key);
    }

    @Override // java.util.Map, j$.util.Map
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_EL.replace(this.raw, key, oldValue, newValue);
    }

    @Override // j$.util.Map
    public void replaceAll(BiFunction biFunction) {
        Map$_EL.replaceAll(this.raw, biFunction);
    }

    @Override // java.util.Map, j$.util.Map
    public boolean remove(Object key, Object value) {
        return Map$_EL.remove(this.raw, key, value);
    }

    @Override // java.util.Map, j$.util.Map
    public Object replace(Object key, Object value) {
        return Map$_EL.replace(this.raw, key, value);
    }

    @Override // java.util.Map
    public void clear() {
        this.raw.clear();
    }

    @Override // java.util.Map
    public Object compute(Object key, java.util.function.BiFunction biFunction) {
        // The call below is virtual, so a subclass's j$ compute runs here; AbstractKeyMap's adds
        // key conversion this way.
        return compute((K) key, BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object key, java.util.function.Function function) {
        // Final, and AbstractKeyMap does not override the j$ computeIfAbsent, so keys reach the
        // backing map unconverted.
        return computeIfAbsent((K) key, Function$VivifiedWrapper.convert(function));
    }

    @Override // java.util.Map
    public Object computeIfPresent(Object key, java.util.function.BiFunction biFunction) {
        return computeIfPresent((K) key, BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override // java.util.Map
    public boolean containsKey(Object key) {
        return this.raw.containsKey(key);
    }

    @Override // java.util.Map
    public boolean containsValue(Object value) {
        return this.raw.containsValue(value);
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        return this.raw.entrySet();
    }

    @Override // j$.lang.Iterable
    public final void forEach(Consumer consumer) {
        // Walks iterator(), giving each Map.Entry of the backing map to the consumer.
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override // java.util.Map
    public final void forEach(java.util.function.BiConsumer biConsumer) {
        // Converts the BiConsumer and calls the j$ forEach, which walks the backing map with each
        // key and value.
        forEach(BiConsumer$VivifiedWrapper.convert(biConsumer));
    }

    @Override // java.lang.Iterable
    public final void forEach(java.util.function.Consumer consumer) {
        // Same walk as the j$ forEach above, after converting the Consumer.
        Iterable$_CC.$default$forEach(this, Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override // java.util.Map
    public V get(Object key) {
        return this.raw.get(key);
    }

    @Override // java.util.Map, j$.util.Map
    public Object getOrDefault(Object key, Object defaultValue) {
        // Not converted to the j$ form first, since it takes no function.
        return Map$_EL.getOrDefault(this.raw, key, defaultValue);
    }

    public Map<K, V> getRaw() {
        return this.raw;
    }

    public int hashCode() {
        // Objects.hash wraps the map in a one-element array, so the result is 31 plus the backing
        // map's hash; for an empty map that is 31 + 0 = 31. Equal instances still hash equally.
        return Objects.hash(this.raw);
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return this.raw.isEmpty();
    }

    @Override // java.lang.Iterable, j$.lang.Iterable
    public Iterator<Map.Entry<K, V>> iterator() {
        // Entries come from the backing map's entry set, so Iterator.remove deletes from it.
        return entrySet().iterator();
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        return this.raw.keySet();
    }

    @Override // java.util.Map
    public Object merge(Object key, Object value, java.util.function.BiFunction biFunction) {
        // Dispatches to the j$ merge, which a subclass may override to convert the key.
        return merge((K) key, (V) value, BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override // java.util.Map
    public V put(K key, V value) {
        return this.raw.put(key, value);
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        this.raw.putAll(map);
    }

    @Override // java.util.Map, j$.util.Map
    public Object putIfAbsent(Object key, Object value) {
        // Not overridden by AbstractKeyMap, so the key reaches the backing map as given.
        return Map$_EL.putIfAbsent(this.raw, key, value);
    }

    @Override // java.util.Map
    public final void replaceAll(java.util.function.BiFunction biFunction) {
        replaceAll(BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override // java.util.Map
    public int size() {
        return this.raw.size();
    }

    @Override // j$.lang.Iterable
    public final Spliterator spliteratorCompat() {
        // Builds a spliterator of unknown size over iterator(), as the Iterable default does.
        return Iterable$_CC.$default$spliterator(this);
    }

    @Override // java.lang.Iterable
    public final java.util.Spliterator spliterator() {
        // Same spliterator as above, wrapped as a java.util.Spliterator.
        return Spliterator$Wrapper.convert(Iterable$_CC.$default$spliterator(this));
    }

    public String toString() {
        return this.raw.toString();
    }

    @Override // java.util.Map
    public Collection<V> values() {
        return this.raw.values();
    }
}
