/*
 * Parses the "lat" and "lng" string arguments into a LatLng, then asks the nested map fragment for
 * its map asynchronously. When the map is ready, onMapReady adds a marker at that point and
 * centres the camera on it at zoom 15. latLng is set before getMapAsync is called, so it is filled
 * by the time the callback reads it.
 */
package com.fenvanex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenvanex.R;
import com.fenvanex.databinding.FragmentMapViewBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows the "lat" and "lng" arguments as a marker on a map centred on it.
 */
public class MapViewFragment extends Fragment implements OnMapReadyCallback {
    private static final String TAG = MapViewFragment.class.getSimpleName();
    private FragmentMapViewBinding view;
    private LatLng latLng;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = DataBindingUtil.inflate(inflater, R.layout.fragment_map_view, container, false);
        // Both arguments must be decimal strings such as "23.18"; a missing one or text that is
        // not a number makes Double.parseDouble throw, and the view is not created.
        latLng = new LatLng(Double.parseDouble(getArguments().getString("lat")), Double.parseDouble(getArguments().getString("lng")));
        // The map is looked up by the id map in the child fragment manager, after the layout that
        // holds it is inflated.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        return view.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.addMarker(new MarkerOptions().position(latLng));
        // 15 is a street-level zoom in Google Maps; moveCamera jumps there without animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }
}
