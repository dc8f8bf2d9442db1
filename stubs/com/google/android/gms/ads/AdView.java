// Stand-in for the ad library's AdView (com.google.android.gms.ads), which no registry reachable
// here serves: a plain empty View with only the members the maps call. It loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Drops the size, which the real AdView keeps.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
