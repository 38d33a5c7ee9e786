/*
 * Stand-in for part of the Google Maps Android API (play-services-maps), which needs Google Play
 * services and so can't run here. Only what MapViewFragment calls; the map is plain text that
 * shows the markers and the camera position.
 */
package com.google.android.gms.maps.model;

/**
 * A marker's position, set through the builder call position().
 */
public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng latLng) {
        this.position = latLng;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
