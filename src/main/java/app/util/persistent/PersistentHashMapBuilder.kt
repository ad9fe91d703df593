package app.util.persistent

import A.c1_2
import A.t0_2
import E.i_2
import E.n_2

/**
 * A mutable view over a PersistentHashMap. count holds the size, and modCount rises on every size
 * update.
 */
class PersistentHashMapBuilder<K, V>(map: PersistentHashMap<K, V>) : AbstractMutableMap<K, V>() {

    var baseMap: PersistentHashMap<K, V> = map
        private set
    internal var root: n_2<K, V> = baseMap.m
        private set
    var count: Int = baseMap.n
        private set

    override val size: Int
        get() = count

    internal var mutationTracker: G.b_2 = G.b_2()
        private set

    internal var oldValue: Any? = null

    internal var modCount: Int = 0

    override fun put(key: K, value: V): V? {
        // Reset first, so a value left over from an earlier call is never returned for an absent
        // key.
        oldValue = null
        root = root.l(key.hashCode(), key, value, 0, this)

        @Suppress("UNCHECKED_CAST")
        return oldValue as V?
    }

    override fun clear() {
        root = n_2.e as n_2<K, V>
        updateModCount(0)
    }

    fun removeKey(key: K): V? {
        oldValue = null
        val newRoot = root.n(key.hashCode(), key, 0, this)
        @Suppress("UNCHECKED_CAST")
        root = newRoot ?: n_2.e as n_2<K, V>

        @Suppress("UNCHECKED_CAST")
        return oldValue as V?
    }

    /**
     * Sets the new size and records a modification.
     */
    internal fun updateModCount(newCount: Int) {
        // This increments even when newCount equals count, as in clear() on an empty map.
        ++modCount
        count = newCount
    }

    fun snapshot(): PersistentHashMap<K, V> {
        val mutableBaseMap = baseMap
        // Reference equality: an untouched root hands back the base map itself.
        baseMap = if (root === mutableBaseMap.m){
            mutableBaseMap
        } else {
            // if the root was changed during builder lifetime, reset mutation tracker ownership
            // and create a new map
            mutationTracker = G.b_2()
            PersistentHashMap(root, count)
        }
        return baseMap
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = E.f_2(0, this)

    override val keys: MutableSet<K>
        get() = E.f_2(1, this)

    override val values: MutableCollection<V>
        get() = i_2(this)

    override fun remove(key: K, value: V): Boolean {
        val oldSize = count
        val newRoot = root.o(key.hashCode(), key, value, 0, this)
        @Suppress("UNCHECKED_CAST")
        root = newRoot ?: n_2.e as n_2<K, V>

        // A changed count is the only signal that an entry was removed.
        return oldSize != count
    }

    override fun putAll(from: Map<out K, V>) {
        @Suppress("UNCHECKED_CAST")
        val otherMap: E.c_2<K, V>? = from as? E.c_2<K, V> ?: (from as? PersistentHashMapBuilder<K, V>)?.snapshot()
        if (otherMap != null) {
            val initialSize = count
            val contextIntBuilder = G.a_2()
            root = root.m(otherMap.m, 0, contextIntBuilder, this)
            // a is taken off the sum: 5 here plus 3 there with a = 1 gives 7.
            val expectedSize = initialSize + otherMap.n - contextIntBuilder.a
            // modCount moves only when the size actually changes.
            if (initialSize != expectedSize) updateModCount(expectedSize)
        } else {
            super.putAll(from)
        }
    }

    override operator fun get(key: K): V? = if (key !is t0_2) null else root.g(key.hashCode(), key, 0)

    override fun getOrDefault(key: K, defaultValue: V): V = if (key !is t0_2) defaultValue else super.getOrDefault(key, defaultValue)

    override fun remove(key: K): V? = if (key !is t0_2) null else removeKey(key)

    override fun containsKey(key: K): Boolean = key is t0_2 && root.d(key.hashCode(), key, 0)
    override fun containsValue(value: V): Boolean = value is c1_2<*> && super.containsValue(value)
}
