/*
 * Passes keys through the subclass's customKey before they reach the wrapped map, so keys that
 * convert to the same value share one entry. Lookups, put, remove, and the compute, merge and
 * replace families all convert the key first. Their java.util.function overloads wrap the function
 * in the j$ form and call the keyed overloads here. Calls not overridden here go to DelegatingMap
 * with the key unchanged; these include computeIfAbsent, putIfAbsent and the keySet and entrySet
 * views.
 */
package util.map;

import j$.util.Map$_EL;
import j$.util.function.BiFunction;
import j$.util.function.BiFunction$VivifiedWrapper;

import java.util.Map;

public abstract class AbstractKeyMap<K, V> extends DelegatingMap<K, V> {
    private static final long serialVersionUID = 4043263744224569870L;

    @Override // util.map.DelegatingMap
    public V compute(K key, BiFunction<? super K, ? super V, ? extends V> biFunction) {
        // The remapping function receives the converted key, not the caller's original.
        return (V) super.compute(customKey(key), biFunction);
    }

    @Override // util.map.DelegatingMap
    public V computeIfPresent(K key, BiFunction<? super K, ? super V, ? extends V> biFunction) {
        return (V) super.computeIfPresent(customKey(key), biFunction);
    }

    @Override // util.map.DelegatingMap
    public V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> biFunction) {
        return (V) super.merge(customKey(key), value, biFunction);
    }

    @Override // util.map.DelegatingMap
    public V remove(Object key) {
        return (V) super.remove(customKey(key));
    }

    @Override // util.map.DelegatingMap
    public boolean replace(K key, V oldValue, V newValue) {
        return super.replace(customKey(key), oldValue, newValue);
    }

    @Override // util.map.DelegatingMap
    public boolean remove(Object key, Object value) {
        return super.remove(customKey(key), value);
    }

    @Override // util.map.DelegatingMap
    public V replace(K key, V value) {
        return (V) super.replace(customKey(key), value);
    }

    public AbstractKeyMap(Map<K, V> map) {
        super(map);
    }

    @Override // util.map.DelegatingMap, java.util.Map
    public final Object compute(Object key, java.util.function.BiFunction biFunction) {
        // Converts the function to the j$ form and calls the keyed overload above, which applies
        // customKey.
        return compute((K) key, BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override // util.map.DelegatingMap, java.util.Map
    public final Object computeIfPresent(Object key, java.util.function.BiFunction biFunction) {
        return computeIfPresent((K) key, BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override // util.map.DelegatingMap, java.util.Map
    public boolean containsKey(Object key) {
        return super.containsKey(customKey(key));
    }

    /**
     * The returned value is what the backing map stores and compares, so keys meant to match must
     * convert to equal objects.
     */
    public abstract Object customKey(Object key);

    @Override // util.map.DelegatingMap, java.util.Map
    public V get(Object key) {
        return (V) super.get(customKey(key));
    }

    @Override // util.map.DelegatingMap, java.util.Map, j$.util.Map
    public V getOrDefault(Object key, V defaultValue) {
        return (V) super.getOrDefault(customKey(key), defaultValue);
    }

    @Override // util.map.DelegatingMap, java.util.Map
    public final Object merge(Object key, Object value, java.util.function.BiFunction biFunction) {
        return merge((K) key, (V) value, BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override // util.map.DelegatingMap, java.util.Map
    public V put(K key, V value) {
        // The key is stored in its converted form, so keySet and entrySet show converted keys, not
        // the ones callers passed.
        return (V) super.put((K) customKey(key), value);
    }

    @Override // util.map.DelegatingMap, java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        // Sends each entry through this.put so every incoming key is converted; the inherited
        // putAll would copy keys unchanged.
        Map$_EL.forEach(map, this::put);
    }
}
