// Stand-in for AdMob's ad listener base.
package e.g.b.c.a;

public class b_2 {
    // The load failed with this error code.
    public void a(int errorCode) {}

    // The ad was closed.
    public void b() {}
}
