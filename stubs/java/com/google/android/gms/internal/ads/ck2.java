// Stand-in for AdMob's interstitial delegate: e_3 is never ready.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class ck2 {
    public final Delegate e_3 = new Delegate();

    public static class Delegate {
        public boolean isReady() throws RemoteException { return false; }
    }
}
