// Stand-in for the ad library's AdRequest (com.google.android.gms.ads), which no registry
// reachable here serves: only Builder().build(), the members the maps call. No network.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
