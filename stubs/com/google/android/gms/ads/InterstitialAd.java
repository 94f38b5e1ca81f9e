/* Stand-in for Google's ad service (not served here, and not rebuilt): it lets Main run and shows no ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** Loaded once loadAd is called; show() tells the listener at once that the ad was closed. */
public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
