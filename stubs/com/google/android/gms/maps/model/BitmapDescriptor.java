/* Stand-in for Google's map renderer (not served here): a plain placeholder that lets Main run. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
