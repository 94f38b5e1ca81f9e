/* Stand-in for Google's ad service (not served here, and not rebuilt): it lets Main run and shows no ad. */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
