/*
 * Turns each address in the "images" string array argument into an AttachmentModel and shows the
 * list through ImagesGalleryAdapter in a two-column grid. The adapter's click callback hands back
 * the tapped model and its ImageView. The fragment then starts FullImageActivity with the model's
 * url as the "url" extra and a scene transition that shares that ImageView. The list and the
 * adapter are built anew each time the view is created.
 */
package com.fenvanex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvanex.FullImageActivity;
import com.fenvanex.R;
import com.fenvanex.adapter.ImagesGalleryAdapter;
import com.fenvanex.databinding.FragmentPhotosBinding;
import com.fenvanex.model.AttachmentModel;

import java.util.ArrayList;

/**
 * Shows the picture addresses of the "images" argument as a two-column grid; a tap opens the
 * picture at full size.
 */
public class PhotosFragment extends Fragment {
    private static final String TAG = PhotosFragment.class.getSimpleName();
    private FragmentPhotosBinding view;
    private ArrayList<AttachmentModel> attachmentArrayList;
    private ImagesGalleryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = DataBindingUtil.inflate(inflater, R.layout.fragment_photos, container, false);
        recyclerViewSetUp();
        return view.getRoot();
    }

    private void recyclerViewSetUp() {
        attachmentArrayList = new ArrayList<>();
        // The "images" argument must be present; an empty array gives an empty grid.
        for (String image : getArguments().getStringArrayList("images")) {
            attachmentArrayList.add(new AttachmentModel(image));
        }
        // 2 is the span count: five pictures fill three rows, the last holding one cell.
        view.rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With nested scrolling off, the grid does not pass its scroll gestures to a scrolling
        // parent.
        view.rvPhotos.setNestedScrollingEnabled(false);
        adapter = new ImagesGalleryAdapter(getContext(), attachmentArrayList, (model, imageView) -> {
            // Opens the tapped photo at full size, with the shared element name of FullImageActivity.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), imageView, "imageMain");
            Intent intent = new Intent(getContext(), FullImageActivity.class);
            intent.putExtra("url", model.getUrl());
            // toBundle carries the transition options into startActivity; requireActivity in the
            // callback throws if the fragment has been detached when the tap arrives.
            startActivity(intent, optionsCompat.toBundle());
        });
        view.rvPhotos.setAdapter(adapter);
    }
}
