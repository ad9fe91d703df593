package app.util.persistent;

import A.PersistentMap;
import A.StateObject;
import A.StateRecord;

import E.PersistentHashMapBase;
import E.TrieNode;

import java.util.Map;

/**
 * Keys are StateObject and values StateRecord; lookups with other types report absence instead of
 * casting.
 */
public final class PersistentHashMap extends PersistentHashMapBase implements PersistentMap {
    /**
     * Shared empty map built on TrieNode.EMPTY with 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof StateObject)) {
            return false;
        }
        return super.containsKey((StateObject) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof StateRecord)) {
            return false;
        }
        return super.containsValue((StateRecord) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof StateObject)) {
            // A key of another type gives null, just as a missing key does.
            return null;
        }
        return (StateRecord) super.get((StateObject) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof StateObject)) {
            // A key of another type returns the caller's default unchanged.
            return obj2;
        }
        return (StateRecord) super.getOrDefault((StateObject) obj, (StateRecord) obj2);
    }

    public PersistentHashMap(TrieNode trieNode, int i) {
        super(trieNode, i);
    }
}
