/* Stand-in for Google's ad service (not served here, and not rebuilt): it lets Main run and shows no ad. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
