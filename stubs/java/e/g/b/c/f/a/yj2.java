// Stand-in for AdMob's request parcel.
package e.g.b.c.f.a;

public class yj2 {}
