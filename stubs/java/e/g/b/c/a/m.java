// Stand-in for AdMob's request configuration (-1 = unset).
package e.g.b.c.a;

public class m {
    public int a = -1, b = -1;
}
