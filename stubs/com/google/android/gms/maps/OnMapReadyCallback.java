/* Stand-in for Google's map renderer (not served here): a plain placeholder that lets Main run. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
