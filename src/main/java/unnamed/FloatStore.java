/*
 * Holds float arrays keyed first by a target object and then by a string name. getFloat reads back
 * the first element of one array.
 */
package unnamed;

import java.util.HashMap;

public final class FloatStore {
    public final HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    /**
     * Returns NaN when the target or key is absent, or when the array is null or empty. For key
     * "a" mapped to {0.5f, 2f}, it returns 0.5.
     */
    public final float getFloat(String key, Object target) {
        float notFound;
        HashMap<Object, HashMap<String, float[]>> valuesByTarget = this.values;
        if (!valuesByTarget.containsKey(target)) {
            return Float.NaN;
        }
        HashMap<String, float[]> entries = valuesByTarget.get(target);
        if (entries != null && entries.containsKey(key)) {
            float[] floats = entries.get(key);
            boolean missing = floats == null;
            notFound = Float.NaN;
            if (missing) {
                return notFound;
            }
            boolean hasValue = floats.length > 0;
            if (hasValue) {
                float first = floats[0];
                return first;
            }
            return notFound;
        }
        return Float.NaN;
    }
}
