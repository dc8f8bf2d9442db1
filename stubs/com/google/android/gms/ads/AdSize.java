// Stand-in for the ad library's AdSize (com.google.android.gms.ads), which no registry reachable
// here serves: only BANNER, the member the maps use.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Holds no dimensions, unlike the library's.
     */
    public static final AdSize BANNER = new AdSize();
}
