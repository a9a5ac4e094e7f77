// Stand-in for AdMob's rewarded ad callback base.
package e.g.b.c.a.b0;

public class b_2 {}
