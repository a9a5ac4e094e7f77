// Stand-in for Firebase crash reporting: a() = the instance, b(on) turns it on or off (does nothing).
package e.g.d.h;

public class d_2 {
    private static final d_2 instance = new d_2();

    public static d_2 a() { return instance; }

    public void b(boolean enabled) {}
}
