/*
 * Pairs an integer code with a text label.
 */
package app.alvania;

public final class LabeledCode {
    public final int code;
    public final String label;

    public LabeledCode(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
