/*
 * Static helpers that share no state, each a short chain of library calls: building strings on a
 * given or new StringBuilder, making a field accessor from a spec, ending a relative path segment,
 * naming an inspector entry, and mapping a small int code to a name.
 */
package androidx.compose.animation;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import java.util.List;

import properties.FieldAccessor;

import references.FieldAccessorFactory;
import references.FieldAccessorSpec;

public final class AnimationHelpers {
    /**
     * Appends onto the caller's builder, so any earlier contents stay in the returned string; e.g.
     * a builder holding "a" with "bc" and 'd' returns "abcd".
     */
    public static final String appendChar(StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder, not a string, so the caller can keep appending; e.g. ("x=", 3, ", y=",
     * 4, ")") holds "x=3, y=4)".
     */
    public static final StringBuilder concatMixed(String str, int i, String str2, int i2, String str3) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(i);
        stringBuilder.append(str2);
        stringBuilder.append(i2);
        stringBuilder.append(str3);
        return stringBuilder;
    }

    public static final FieldAccessor createFieldAccessor(Class cls, String str, String str2, int i) {
        return FieldAccessorFactory.create(new FieldAccessorSpec(cls, str, str2, i));
    }

    /**
     * Closing right after the curve means the returned node list ends with the close node for this
     * subpath.
     */
    public static final List reflectiveCurveAndClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.reflectiveCurveToRelative(f, f2, f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The name comes from the third argument; the properties sequence is handed back for the
     * caller to fill.
     */
    public static final ValueElementSequence setInspectorName(InspectorInfo inspectorInfo, String str, String str2) {
        inspectorInfo.setName(str2);
        return inspectorInfo.getProperties();
    }

    /**
     * Codes 1 to 3 map to their names; any other code, 0 included, yields the four-letter string
     * "null", not a null reference.
     */
    public static final String transitionModeName(int i) {
        if (i == 1) {
            return "INVARIANT";
        }
        if (i == 2) {
            return "IN";
        }
        return i == 3 ? "OUT" : "null";
    }
}
