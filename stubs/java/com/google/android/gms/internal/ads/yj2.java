// Stand-in for AdMob's request parcel.
package com.google.android.gms.internal.ads;

public class yj2 {}
