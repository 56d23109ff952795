// Stand-in for the AdMob SDK's AdListener: with no ad network no ad opens, so nothing calls it.
package com.google.android.gms.ads;

/**
 * Only onAdOpened exists here; the SDK also has onAdLoaded and onAdClosed.
 */
public abstract class AdListener {
    public void onAdOpened() {
    }
}
