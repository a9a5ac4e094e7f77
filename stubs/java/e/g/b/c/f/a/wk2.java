// Stand-in for AdMob's request configuration parcel.
package e.g.b.c.f.a;

import e.g.b.c.a.m;

public class wk2 {
    public wk2(m configuration) {}
}
