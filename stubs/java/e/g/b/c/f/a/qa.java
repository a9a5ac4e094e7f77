// Stand-in for AdMob's adapter creator.
package e.g.b.c.f.a;

public class qa {}
