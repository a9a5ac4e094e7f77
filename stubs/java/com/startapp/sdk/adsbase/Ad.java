// Stand-in for a StartApp ad.
package com.startapp.sdk.adsbase;

public class Ad {
    public String getType() { return "none"; }
}
