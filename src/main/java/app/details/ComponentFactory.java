/*
 * Stores an int chosen at construction and offers static helpers: a linear float transform, plus
 * string joins that append to a caller-supplied StringBuilder and return everything it holds.
 */
package app.details;

public final class ComponentFactory {
    public final int variant;

    public ComponentFactory(int i) {
        this.variant = i;
    }

    /**
     * Computes (value - offset) * scale + shift; for example 5, 1, 2, 3 gives 4 * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float value, float offset, float scale, float shift) {
        float temp1 = value - offset;
        float temp2 = temp1 * scale;
        float result = temp2 + shift;
        return result;
    }

    /**
     * Any text already in the builder stays at the front of the result, and the builder keeps the
     * appended text afterwards.
     */
    public static String appendWithValue(int value, String prefix, StringBuilder stringBuilder) {
        stringBuilder.append(prefix);
        stringBuilder.append(value);
        String result = stringBuilder.toString();
        return result;
    }

    public static String concat(String prefix, String suffix) {
        String result = prefix + suffix;
        return result;
    }

    public static String joinStrings(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
        String result = stringBuilder.toString();
        return result;
    }
}
