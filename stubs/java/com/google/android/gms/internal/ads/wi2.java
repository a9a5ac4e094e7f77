// Stand-in for AdMob's settings manager.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class wi2 {
    public void I4(qa creator) throws RemoteException {}

    public void X() throws RemoteException {}

    public void r7(String s, ObjectWrapper<?> listener) throws RemoteException {}

    public void D3(wk2 configuration) throws RemoteException {}
}
