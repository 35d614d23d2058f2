/*
 * Analyzes a ConstraintSet by gathering its entries' index bits into BitSets, grouped either per
 * entry as the IdentityBitSetMap matches them or per key under HashMap equality, and then asking
 * questions about those groups. isResolvable ties them together: a set whose entries all have
 * supertype keys passes at once; otherwise, for mode 1 on a mergeable set, entries are copied with
 * the default relation into a fresh set, and the set passes when some entry group has more than
 * one bit while no key group has exactly one. The remaining methods are generic BitSet collection
 * checks, string concatenation, a Compose box-policy helper and a code-to-name map, none keeping
 * state.
 */
package androidx.compose.animation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import constraints.ConstraintEntry;
import constraints.ConstraintSet;
import constraints.IdentityBitSetMap;
import constraints.Relation;
import constraints.SupertypeKey;

import entries.Defaults;
import entries.KeyedEntry;

import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import maps.ObjectMap;

import transforms.Transformer;

public final class GroupAnalyzer implements Transformer {
    /**
     * Shared stateless instance used as the Transformer.
     */
    public static final GroupAnalyzer INSTANCE = new GroupAnalyzer();

    /**
     * Compares every set with the first; a one-element collection is true, and an empty one throws
     * NoSuchElementException from the first next().
     */
    public static final boolean allBitSetsEqual(Collection collection) {
        Iterator it = collection.iterator();
        BitSet set = (BitSet) it.next();
        while (it.hasNext()) {
            if (!((BitSet) it.next()).equals(set)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets each entry's index bit in the BitSet the map holds for that entry, creating it on first
     * sight; an empty set yields an empty collection.
     */
    public static final Collection collectBitSetsByEntry(ConstraintSet constraintSet) {
        ObjectMap<ConstraintEntry, BitSet> identityBitSetMap = new IdentityBitSetMap();
        Iterator it = constraintSet.iterator();
        while (it.hasNext()) {
            ConstraintEntry entry = (ConstraintEntry) it.next();
            BitSet bitSet = identityBitSetMap.get(entry);
            if (bitSet == null) {
                bitSet = new BitSet();
                identityBitSetMap.put(entry, bitSet);
            }
            bitSet.set(entry.index);
        }
        return identityBitSetMap.values();
    }

    /**
     * Pools indices by entry.key; e.g. entries (k, 0), (k, 2), (m, 1) give k→{0, 2} and m→{1}.
     */
    public static final Map getBitSetsByKey(ConstraintSet constraintSet) {
        HashMap hashMap = new HashMap();
        Iterator it = constraintSet.iterator();
        while (it.hasNext()) {
            ConstraintEntry entry = (ConstraintEntry) it.next();
            BitSet bitSet = (BitSet) hashMap.get(entry.key);
            if (bitSet == null) {
                bitSet = new BitSet();
                hashMap.put(entry.key, bitSet);
            }
            bitSet.set(entry.index);
        }
        return hashMap;
    }

    /**
     * Vacuously true for an empty set, which makes isResolvable return true for it.
     */
    public static final boolean hasOnlySupertypes(ConstraintSet constraintSet) {

        Iterator it = constraintSet.iterator();
        while (it.hasNext()) {
            if (!(((ConstraintEntry) it.next()).key instanceof SupertypeKey)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rebuilds the key map on every call; with the example above, m→{1} makes this true.
     */
    public static final boolean hasSingleBitGroup(ConstraintSet constraintSet) {
        for (BitSet bitSet : (Collection<BitSet>) getBitSetsByKey(constraintSet).values()) {
            if (bitSet.cardinality() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Existential counterpart of hasOnlySupertypes, so false for an empty set.
     */
    public static final boolean hasSupertypeEntry(ConstraintSet constraintSet) {
        Iterator it = constraintSet.iterator();
        while (it.hasNext()) {
            if (((ConstraintEntry) it.next()).key instanceof SupertypeKey) {
                return true;
            }
        }
        return false;
    }

    // True when some entry group has several bits set and no key maps to exactly one bit.
    public static final boolean isResolvable(int i, ConstraintSet constraintSet) {
        ConstraintSet candidates;
        // Checked before any grouping, so an all-supertype or empty set is accepted without
        // building maps.
        if (hasOnlySupertypes(constraintSet)) {
            return true;
        }
        // Only mode 1 on a mergeable set is rewritten; any other mode, or a set that is not
        // mergeable, is tested as given.
        if (i != 1 || !constraintSet.mergeable) {
            candidates = constraintSet;
        } else {
            candidates = new ConstraintSet(true);
            Iterator it = constraintSet.iterator();
            while (it.hasNext()) {
                ConstraintEntry entry = (ConstraintEntry) it.next();
                // Each copy keeps the entry's key and origin but takes Relation.DEFAULT, and goes
                // into a new mergeable set.
                candidates.add(new ConstraintEntry(entry, entry.key, entry.origin, Relation.DEFAULT), null);
            }
        }
        // anyMultiBit runs first and short-circuits, so the key grouping is built only when some
        // entry group has two or more bits.
        return anyMultiBit(collectBitSetsByEntry(candidates)) && !hasSingleBitGroup(candidates);
    }

    /**
     * Hands back its argument unchanged; anything that is not a KeyedEntry throws
     * ClassCastException at the cast.
     */
    @Override
    public Object apply(Object obj) {
        KeyedEntry keyedEntry = (KeyedEntry) obj;
        int value = Defaults.value;
        return keyedEntry;
    }

    /**
     * Strictly more than one bit; empty sets and an empty collection give false.
     */
    public static final boolean anyMultiBit(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (((BitSet) it.next()).cardinality() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as anyMultiBit for exactly one bit; noSingleBit below returns the opposite answer.
     */
    public static final boolean anySingleBit(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (((BitSet) it.next()).cardinality() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * ORs into a new BitSet, so the inputs are left as they were; an empty collection gives an
     * empty set.
     */
    public static final BitSet unionAll(Collection collection) {
        BitSet bitSet = new BitSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            bitSet.or((BitSet) it.next());
        }
        return bitSet;
    }

    /**
     * Collects the lowest set bit of each set and returns it when they all agree, or 0 as soon as
     * two differ; e.g. {2, 5} and {2} give 2, while {2} and {3} give 0. An empty collection
     * returns -1, and an empty member set makes set(-1) throw IndexOutOfBoundsException.
     */
    public static final int uniqueSetBit(Collection collection) {
        BitSet bitSet = new BitSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            bitSet.set(((BitSet) it.next()).nextSetBit(0));
            if (bitSet.cardinality() > 1) {
                return 0;
            }
        }
        return bitSet.nextSetBit(0);
    }

    /**
     * True for an empty collection.
     */
    public static final boolean noSingleBit(Collection collection) {
        for (BitSet bitSet : (Collection<BitSet>) collection) {
            if (bitSet.cardinality() == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * The policy is computed with top-start alignment before the replaceable group keyed by i2
     * opens, and the caller must end that group.
     */
    public static final MeasurePolicy rememberTopStartBoxPolicy(Alignment.Companion companion, boolean z, Composer composer, int i, int i2) {
        Alignment topStart = companion.getTopStart();
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, z, composer, i);
        composer.startReplaceableGroup(i2);
        return rememberBoxMeasurePolicy;
    }

    /**
     * Returns the whole builder as a string, so earlier contents are included.
     */
    public static final String appendThree(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        return stringBuilder.toString();
    }

    /**
     * Returns nothing; the result stays in the caller's builder.
     */
    public static final void appendFour(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
    }

    /**
     * Codes 1 and 2 map to names; any other code gives the string "null".
     */
    public static final String kindName(int i) {
        if (i == 1) {
            return "SUPERTYPE";
        }
        return i == 2 ? "COMMON" : "null";
    }
}
