/*
 * Value type with no stored fields: every instance equals every other, hashes to 0 and prints
 * all-zero margins, so ZERO is interchangeable with any new instance.
 */
package layout;

import org.jetbrains.annotations.NotNull;

public final class MarginValues {

    @NotNull
    public static final MarginValues ZERO = new MarginValues(0);

    public MarginValues() {
    }

    /**
     * The int argument is ignored; the resulting state matches the no-arg constructor.
     */
    public MarginValues(int i) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarginValues)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "MarginValues(start=0, top=0, end=0, bottom=0)";
    }
}
