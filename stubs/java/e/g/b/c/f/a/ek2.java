// Stand-in for AdMob's initialisation status.
package e.g.b.c.f.a;

public class ek2 {
    public ek2(bk2 settings) {}
}
