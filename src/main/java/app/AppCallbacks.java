/*
 * Static helpers for integer clamping and for string building in fixed argument orders; kind is
 * only stored by the constructor.
 */
package app;

public final class AppCallbacks {

    public final int kind;

    public AppCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Integer division runs before the offset and the floor: a=10, b=3, i1=4, i2=1, i3=5 gives
     * 30/4=7, 7+1=8, max(8,5)=8; an i1 of zero throws ArithmeticException.
     */
    public static int scaleToFit(int a, int b, int i1, int i2, int i3) {
        return Math.max((a * b / i1) + i2, i3);
    }

    /**
     * Output order is b, then c, then the char a.
     */
    public static String joinWithChar(char a, String b, String c) {
        return new StringBuilder(b).append(c).append(a).toString();
    }

    public static String appendInt(int a, String b) {
        return new StringBuilder(b).append(a).toString();
    }

    /**
     * Mutates the caller's builder, so the appended text stays in it after the call.
     */
    public static String appendIntAndChar(StringBuilder a, int i0, char i) {
        a.append(i0);
        a.append(i);
        return a.toString();
    }

    public static String appendBoth(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static StringBuilder newStringBuilder(int a, String b, String c) {
        return new StringBuilder(b).append(a).append(c);
    }
}
