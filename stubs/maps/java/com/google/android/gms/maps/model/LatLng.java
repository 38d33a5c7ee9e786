/*
 * Stand-in for part of the Google Maps Android API (play-services-maps), which needs Google Play
 * services and so can't run here. Only what MapViewFragment calls; the map is plain text that
 * shows the markers and the camera position.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
