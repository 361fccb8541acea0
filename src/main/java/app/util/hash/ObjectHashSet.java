package app.util.hash;

import com.badlogic.gdx.math.MathUtils;

/** Open-addressing hash set with linear probing. */
public final class ObjectHashSet<T> {
  /**
   * Growing at three quarters full keeps at least one slot empty, which ends every probe loop
   * below.
   */
  public final float loadFactor = .75f;
  public T[] table;
  public int size;

  public int mask;

  /** Size at which the table is doubled. */
  public int threshold;

  /**
   * Creates an empty hash set with a load factor of {@code .75f}.
   */
  public ObjectHashSet() {
    // The capacity must be a power of two so that mask = capacity - 1 keeps only the low bits of a
    // hash as a valid index.
    int initialCapacity = MathUtils.nextPowerOfTwo(16);
    mask = initialCapacity - 1;
    // For example, a capacity of 16 gives a threshold of 12.
    threshold = (int) (initialCapacity * loadFactor);
    @SuppressWarnings("unchecked")
    T[] array = (T[]) new Object[initialCapacity];
    table = array;
  }

  public boolean add(T element) {
    // A null element throws here. Null also marks an empty slot, so null can never be stored.
    int code = hash(element.hashCode());
    T[] localTable = table;
    int localMask = mask;
    int index = code & localMask;
    T existing = localTable[index];
    if (existing != null) {
      // Duplicates are found by equals along the probe chain, so each element is stored at most
      // once.
      if (existing.equals(element)) {
        return false;
      }
      do {
        index = (index + 1) & localMask;
        existing = localTable[index];
        if (existing == null) {
          break;
        }
        if (existing.equals(element)) {
          return false;
        }
      } while (true);
    }
    localTable[index] = element;

    // The check runs after the insert, so the table doubles as soon as size reaches the threshold.
    if (++size >= threshold) {
      // Double the table and reinsert every element.
      T[] oldTable = table;
      int oldCapacity = oldTable.length;
      int newCapacity = oldCapacity << 1;

      int newMask = newCapacity - 1;
      @SuppressWarnings("unchecked")
      T[] newTable = (T[]) new Object[newCapacity];

      // Exactly size slots are occupied. Scanning down from the top finds each of them once, so
      // the inner loop cannot run past index 0.
      for (int i = size; i-- != 0; ) {
        // Search for the next slot which is occupied.
        while (true) {
          if (oldTable[--oldCapacity] != null) {
            break;
          }
        }

        // Insert there.
        int slot = hash(oldTable[oldCapacity].hashCode()) & newMask;
        // Elements are already distinct, so reinsertion needs no equals check and only looks for a
        // free slot.
        if (newTable[slot] != null) {
          do {
            slot = (slot + 1) & newMask;
          } while (newTable[slot] != null);
        }
        newTable[slot] = oldTable[oldCapacity];
      }

      mask = newMask;
      threshold = (int) (newCapacity * loadFactor);
      table = newTable;
    }
    return true;
  }

  /**
   * Empties slot {@code pos} and moves later entries of its probe chain back so that they stay reachable.
   */
  public boolean shiftKeys(int pos, T[] array, int localMask) {
    // The caller must pass a slot that holds an element, because size is decremented
    // unconditionally.
    size--;
    while (true) {
      int next = pos + 1;
      while (true) {
        next &= localMask;
        T m = array[next];
        if (m == null) {
          array[pos] = null;
          return true;
        }

        int slot = hash(m.hashCode()) & localMask;

        // The entry at next may move back to pos only if its home slot is outside the cyclic range
        // (pos, next]. The two branches cover the ranges with and without wrap-around.
        if (pos <= next ? pos >= slot || slot > next : pos >= slot && slot > next) {
          array[pos] = m;
          pos = next;
          break;
        }
        next++;
      }
    }
  }

  /**
   * @param  x one-to-transform hash value.
   * @return the hash value for {@code x}.
   */
  public static int hash(int x) {
    // This is Fibonacci hashing.
    x *= -1640531527;
    // Mixing the high half into the low half matters because the index keeps only the low bits.
    return x ^ x >>> 16;
  }
}
