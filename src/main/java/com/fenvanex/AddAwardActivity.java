/*
 * Lets a member submit an award with a title, description and picture. The camera icon opens a
 * bottom sheet offering camera or gallery. The picked image returns in onActivityResult, where it
 * is previewed circle-cropped and kept uncropped as a Bitmap. Submit requires a non-empty title
 * and description, then addAward packs the fields and member identifiers into a JSON object and
 * passes it, with the bitmap under the part name "image", to MultipartImagesUpload. The server's
 * message is toasted, and status "200" closes the screen.
 */
package com.fenvanex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvanex.databinding.ActivityAddAwardBinding;
import com.fenvanex.multipart_image.ListenerGetApiData;
import com.fenvanex.multipart_image.MultipartImagesUpload;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAwardActivity extends AppCompatActivity {

    private static final String TAG = AddAwardActivity.class.getSimpleName();
    Context context = AddAwardActivity.this;
    ActivityAddAwardBinding view;
    /**
     * Filled by checkValidation just before addAward reads them, so they hold the trimmed text of
     * the latest submit.
     */
    String title,description;
    /**
     * These request codes let onActivityResult tell camera results from gallery results.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 222;
    private static final int GALLERY_CAPTURE_IMAGE_REQUEST_CODE = 111;
    /**
     * Starts as Uri.EMPTY rather than null and is replaced by each picked image.
     */
    Uri image_uri = Uri.EMPTY;
    /**
     * Holds the uncropped image from the last pick and stays null until one loads. checkValidation
     * does not look at it, so addAward can pass null.
     */
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(AddAwardActivity.this, R.layout.activity_add_award);
        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("Add Award");
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(view -> onBackPressed());
        view.ivCamera.setOnClickListener(view -> {
            dialogAttachment();
        });

        view.tvSubmit.setOnClickListener(view -> checkValidation());
    }

    private void checkValidation() {
        title = view.edTitle.getText().toString().trim();
        description = view.edDescription.getText().toString().trim();

        // Title is checked first, so one tap shows only one toast even when both fields are empty.
        if ("".equals(title)) {
            AppUtils.showToast(context, "Please enter title.");
        } else if ("".equals(description)) {
            AppUtils.showToast(context, "Please enter description.");
        } else {
            addAward();
        }
    }

    private void dialogAttachment() {
        final Dialog dialog = new Dialog(context,R.style.ThemeDialogCustom);
        dialog.setContentView(R.layout.dialog_attachment);

        Window window = dialog.getWindow();

        // Full width with a transparent window background, so the layout's own background shows.
        // Gravity BOTTOM then pins the dialog to the screen's bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_take_a_picture = dialog.findViewById(R.id.tv_take_a_picture);
        TextView tv_choose_a_picture = dialog.findViewById(R.id.tv_choose_a_picture);

        // Each choice dismisses the sheet before launching its picker, so the sheet is gone when
        // the result returns.
        tv_take_a_picture.setOnClickListener(view -> {
            dialog.dismiss();
            cameraIntent();
        });

        tv_choose_a_picture.setOnClickListener(view -> {
            dialog.dismiss();
            galleryIntent();
        });

        tv_cancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // EXTRA_ALLOW_MULTIPLE is set, but only the first picked image is used: getData(), or the
        // first clip item when several are picked.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)),
                GALLERY_CAPTURE_IMAGE_REQUEST_CODE);
    }

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output Uri is given, so the camera returns only a small thumbnail Bitmap in the
        // "data" extra, which onActivityResult reads.
        intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unrelated request codes are ignored, so the previous image and
        // bitmap stay.
        if (resultCode == RESULT_OK && (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE
                || requestCode == GALLERY_CAPTURE_IMAGE_REQUEST_CODE)) {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                // The thumbnail is turned into a Uri so that both sources load through the same
                // Glide call below.
                image_uri = AppUtils.getImageUri(context, photo);
            } else {
                // With multiple selection allowed, a picker may return its images in ClipData with
                // no data Uri. In that case the first clip item is used.
                image_uri = data.getData() != null ? data.getData() : data.getClipData().getItemAt(0).getUri();
            }

            Glide.with(context)
                    .asBitmap()
                    .load(image_uri)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The circle crop applies only to the on-screen preview. The bitmap
                            // field keeps the uncropped resource for upload.
                            Glide.with(context)
                                    .load(resource)
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(view.ivProfile);

                            bitmap = resource;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                    });

        }
    }

    /**
     * Api_implementation
     */
    private void addAward() {
        JSONObject object = new JSONObject();

        try {
            object.put("method", "add_award");
            object.put("title",title);
            object.put("description",description);
            // member_id and user_id come from MaheshwariPreference, and device_id comes from the
            // shared preferences, defaulting to "".
            object.put("member_id", MaheshwariPreference.getInstance(context).getMemberId());
            object.put("user_id", MaheshwariPreference.getInstance(context).getUserId());
            object.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new MultipartImagesUpload(context, object, bitmap, "image", new ListenerGetApiData() {
            @Override
            public void getData(String response) {
                Log.e(TAG, "callApi: " + response);
                try {
                    JSONObject result = new JSONObject(response);
                    // The server's message is toasted whatever the status, and only "200" leaves
                    // the screen. A reply that is not JSON is only logged.
                    AppUtils.showToast(context,result.optString("message"));
                    if ("200".equals(result.optString("status"))) {
                        onBackPressed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Life cycle
     */


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade replaces the default exit. A successful upload also leaves through here.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
