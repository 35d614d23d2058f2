/*
 * Converts long values to int either strictly or by clamping, copies numeric collections into int
 * arrays, and wraps a range of an int array as a fixed-size List of Integer. IntArrayAsList reads
 * and writes straight through to a backing array between start (inclusive) and end (exclusive), so
 * the view and whoever holds the array see each other's writes. subList builds a new view over the
 * same array with shifted bounds, and toIntArray2 recognises such views and copies their range
 * without unboxing.
 */
package primitives;

import validation.Checks;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Ints {

    /**
     * Narrows by casting and then widening back; if the round trip changes the value, the long did
     * not fit. Example: 2147483648L casts to -2147483648, which differs from the input, so the
     * check fails with "Out of range".
     */
    public static int checkedCast(long j) {
        int i = (int) j;
        Checks.checkArgument(((long) i) == j, "Out of range: %s", j);
        return i;
    }

    /**
     * Clamps instead of failing: 3000000000L gives Integer.MAX_VALUE, -3000000000L gives
     * Integer.MIN_VALUE, and any in-range value is cast unchanged.
     */
    public static int saturatedCast(long j) {
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return j < -2147483648L ? Integer.MIN_VALUE : (int) j;
    }

    public static int[] toIntArray2(Collection<? extends Number> collection) {
        // A view already holds ints, so its range is copied directly instead of going through
        // boxed elements.
        if (collection instanceof IntArrayAsList) {
            return ((IntArrayAsList) collection).toIntArray();
        }
        // The collection is read once through toArray; every element must be non-null and is
        // narrowed by intValue, so 2.9 becomes 2.
        Object[] array = collection.toArray();
        int length = array.length;
        int[] b2 = new int[length];
        for (int i = 0; i < length; i++) {
            Objects.requireNonNull(array[i]);
            b2[i] = ((Number) array[i]).intValue();
        }
        return b2;
    }

    public static final class IntArrayAsList extends AbstractList<Integer> implements RandomAccess, Serializable {
        private static final long serialVersionUID = 0;
        /**
         * Only indices from start up to but not including end belong to the view, and size is end
         * - start.
         */
        public final int[] array;
        public final int end;
        public final int start;

        /**
         * No bounds are checked here; the caller must pass 0 <= start <= end <= array.length.
         */
        public IntArrayAsList(int[] iArr, int i, int i2) {
            this.array = iArr;
            this.start = i;
            this.end = i2;
        }

        @Override
        public boolean contains(Object obj) {
            if (obj instanceof Integer) {
                int value = ((Integer) obj).intValue();
                // Scans only the viewed range; a non-Integer argument such as a Long never
                // matches.
                for (int i = this.start; i < this.end; i++) {
                    if (this.array[i] == value) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean equals(@NullableDecl Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IntArrayAsList)) {
                // Other kinds of List fall back to AbstractList's element-by-element comparison.
                return super.equals(obj);
            }
            IntArrayAsList intArrayAsList = (IntArrayAsList) obj;
            int size = size();
            if (intArrayAsList.size() != size) {
                return false;
            }
            // Compares offset-adjusted positions, so views over different arrays or ranges are
            // equal when their elements match.
            for (int i = 0; i < size; i++) {
                if (this.array[this.start + i] != intArrayAsList.array[intArrayAsList.start + i]) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Integer get(int i) {
            Checks.checkElementIndex(i, size());
            return Integer.valueOf(this.array[this.start + i]);
        }

        @Override
        public int hashCode() {
            int i = 1;
            for (int i2 = this.start; i2 < this.end; i2++) {
                // The same 31-based fold as List.hashCode, and an Integer hashes to its value, so
                // the result matches that of any equal List.
                i = (i * 31) + this.array[i2];
            }
            return i;
        }

        @Override
        public int indexOf(Object obj) {
            if (obj instanceof Integer) {
                int value = ((Integer) obj).intValue();
                for (int i = this.start; i < this.end; i++) {
                    if (this.array[i] == value) {
                        // Returns a position relative to the view: with start 3 and a match at
                        // array index 5, the result is 2.
                        return i - this.start;
                    }
                }
            }
            return -1;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public int lastIndexOf(Object obj) {
            if (obj instanceof Integer) {
                int value = ((Integer) obj).intValue();
                // Walks backward from end - 1, so the last occurrence is found first.
                for (int i = this.end - 1; i >= this.start; i--) {
                    if (this.array[i] == value) {
                        return i - this.start;
                    }
                }
            }
            return -1;
        }

        @Override
        public Integer set(int i, Integer num) {
            Checks.checkElementIndex(i, size());
            int[] iArr = this.array;
            int i2 = this.start;
            // The old value is read before the null check, so a null num throws before the array
            // changes.
            int i3 = iArr[i2 + i];
            Objects.requireNonNull(num);
            iArr[i2 + i] = num.intValue();
            return Integer.valueOf(i3);
        }

        @Override
        public int size() {
            return this.end - this.start;
        }

        @Override
        public List<Integer> subList(int i, int i2) {
            // Bounds are relative to this view: with start 2, subList(1, 3) covers array indices 3
            // and 4 of the same array.
            Checks.checkPositionIndexes(i, i2, size());
            // An empty range yields the shared empty list instead of a view.
            if (i == i2) {
                return Collections.emptyList();
            }
            int[] iArr = this.array;
            int i3 = this.start;
            return new IntArrayAsList(iArr, i + i3, i3 + i2);
        }

        @Override
        public String toString() {
            // The capacity is a guess of five characters per element.
            StringBuilder sb = new StringBuilder(size() * 5);
            sb.append('[');
            sb.append(this.array[this.start]);
            for (int i = this.start + 1; i < this.end; i++) {
                sb.append(", ");
                sb.append(this.array[i]);
            }
            sb.append(']');
            return sb.toString();
        }

        public int[] toIntArray() {
            // Returns a copy, so writes to the result do not reach the view or its array.
            return Arrays.copyOfRange(this.array, this.start, this.end);
        }

        public IntArrayAsList(int[] iArr) {
            // Views the whole array, from 0 to its length.
            this(iArr, 0, iArr.length);
        }
    }
}
