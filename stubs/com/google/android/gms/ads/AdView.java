/* Stand-in for Google's ad service (not served here, and not rebuilt): it lets Main run and shows no ad. */
package com.google.android.gms.ads;

public class AdView {
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
