// Stand-in for AdMob's rewarded ad load callback: a = failed with an error code, b = loaded.
package e.g.b.c.a.b0;

public interface c_2 {
    void a(int errorCode);

    void b();
}
