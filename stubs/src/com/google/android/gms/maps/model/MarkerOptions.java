// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Play services, not served here).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    /** Nothing is drawn, so the anchor is not kept. */
    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
