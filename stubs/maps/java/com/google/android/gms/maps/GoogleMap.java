/*
 * Stand-in for part of the Google Maps Android API (play-services-maps), which needs Google Play
 * services and so can't run here. Only what MapViewFragment calls; the map is plain text that
 * shows the markers and the camera position.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

/**
 * Writes one line per marker and a last line for the camera into its text view.
 */
public final class GoogleMap {
    private final TextView textView;
    private final StringBuilder markers = new StringBuilder();
    private String camera = "";

    GoogleMap(TextView textView) {
        this.textView = textView;
    }

    public void addMarker(MarkerOptions options) {
        markers.append("Marker: ").append(format(options.getPosition())).append('\n');
        show();
    }

    public void moveCamera(CameraUpdate update) {
        camera = "Camera: " + format(update.target) + " zoom " + update.zoom;
        show();
    }

    private void show() {
        textView.setText(markers + camera);
    }

    private static String format(LatLng latLng) {
        return String.format(Locale.ENGLISH, "%.6f, %.6f", latLng.latitude, latLng.longitude);
    }
}
