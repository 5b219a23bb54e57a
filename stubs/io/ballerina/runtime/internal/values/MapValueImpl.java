// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A mapping value that keeps its keys in insertion order. Threads may share it: each access holds
 * its lock, and iteration goes over a copy taken under the lock, whose iterator removes from the map.
 */
public class MapValueImpl<K, V> extends AbstractMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private final Map<K, V> entries = new LinkedHashMap<>();

    public MapValueImpl(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public synchronized V get(Object key) {
        return entries.get(key);
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return entries.put(key, value);
    }

    @Override
    public synchronized V remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public synchronized int size() {
        return entries.size();
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        List<Entry<K, V>> copy = new ArrayList<>();
        synchronized (this) {
            entries.forEach((key, value) -> copy.add(new SimpleImmutableEntry<>(key, value)));
        }
        return new AbstractSet<>() {
            @Override
            public int size() {
                return copy.size();
            }

            @Override
            public Iterator<Entry<K, V>> iterator() {
                Iterator<Entry<K, V>> members = copy.iterator();
                return new Iterator<>() {
                    private Entry<K, V> last;

                    @Override
                    public boolean hasNext() {
                        return members.hasNext();
                    }

                    @Override
                    public Entry<K, V> next() {
                        return last = members.next();
                    }

                    @Override
                    public void remove() {
                        synchronized (MapValueImpl.this) {
                            entries.remove(last.getKey(), last.getValue());
                        }
                    }
                };
            }
        };
    }
}
