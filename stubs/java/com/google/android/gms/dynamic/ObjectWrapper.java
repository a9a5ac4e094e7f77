// Stand-in for the Play services object wrapper.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T a;

    public ObjectWrapper(T a) { this.a = a; }
}
