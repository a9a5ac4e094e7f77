// Stand-in for AdMob's adapter creator.
package com.google.android.gms.internal.ads;

public class qa {}
