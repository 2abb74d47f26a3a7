// Stand-in for com.google.android.gms.maps.UiSettings (Google Play services, not served here).
package com.google.android.gms.maps;

/**
 * The flags are only stored and read back; unlike the real class, setting one changes no gesture
 * or button, since nothing is drawn.
 */
public final class UiSettings {
    private boolean scroll = true;
    private boolean myLocationButton = true;
    private boolean rotate = true;
    private boolean tilt = true;
    private boolean zoom = true;

    UiSettings() {
    }

    public boolean isScrollGesturesEnabled() {
        return scroll;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotate;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tilt;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tilt = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoom;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }
}
