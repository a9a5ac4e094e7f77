// Stand-in for AdMob's rewarded delegate: never loaded, a load answers "no ad", a show shows nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class sh {
    public final Delegate a = new Delegate();
    public final Context b;

    public sh(Context b) { this.b = b; }

    public static class Delegate {
        // Loads: answers "no ad" (code 3).
        public void I0(yj2 request, ai callback) throws RemoteException { callback.a.onRewardedAdFailedToLoad(3); }

        // Is loaded.
        public boolean Z() throws RemoteException { return false; }

        // Sets the show callback.
        public void q3(uh callback) throws RemoteException {}

        // Shows.
        public void N4(ObjectWrapper<?> activity) throws RemoteException {}
    }
}
