/*
 * Stand-in for part of the Google Maps Android API (play-services-maps), which needs Google Play
 * services and so can't run here. Only what MapViewFragment calls; the map is plain text that
 * shows the markers and the camera position.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
