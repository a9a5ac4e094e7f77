// Stand-in for the Kotlin runtime's null checks.
package c.y;

public class z {
    /** Throws NullPointerException(message) when value is null. */
    public static void s(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Throws NullPointerException(message) when value is null. */
    public static void q(Object value, String message) {
        s(value, message);
    }
}
