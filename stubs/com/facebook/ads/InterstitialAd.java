// Stand-in for the Facebook Audience Network SDK's interstitial: there is no ad network here, so it never loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    /**
     * Does nothing and calls no listener, while the SDK fetches an ad.
     */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        // Always false here; the SDK returns true once an ad has loaded.
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
