/*
 * Lets the user compose a miss-you notice by picking a date (today or earlier) and a time, typing
 * a title and description, and optionally attaching a camera or gallery picture. The picker
 * callbacks write their formatted choices into the date and time text views. An attached image
 * arrives in onActivityResult, where Glide decodes it and stores it in pic as Base64. On submit,
 * checkValidation copies the form into fields and only then calls missYouAdd, whose getParams
 * reads those fields when Volley builds the POST body; a reply with status 200 closes the screen.
 */
package com.fenvanex;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvanex.databinding.ActivityAddMissYouBinding;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MyApplication;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMissYouActivity extends AppCompatActivity {

    private static final String TAG = AddMissYouActivity.class.getSimpleName();
    /**
     * The activity itself, used for dialogs, toasts, Glide loads and the shared request queue.
     */
    private final Context context = AddMissYouActivity.this;
    private ActivityAddMissYouBinding view;
    /**
     * Holds the picked date, and both pickers open on its values; the date listener changes only
     * year, month and day, so the time picker opens at the hour and minute when the screen was
     * created.
     */
    private Calendar myCalendar;

    /**
     * Filled by checkValidation just before missYouAdd and read later in getParams, so the posted
     * values are those present at the last submit tap.
     */
    private String title, description, mDate, mTime;
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 222;
    private static final int GALLERY_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private int mHour, mMinute ;
    /**
     * Base64 of the attached picture, posted as the image parameter; it stays empty when no
     * picture was attached.
     */
    String pic ="";
    private Bitmap bitmap;
    /**
     * Set from either the camera or the gallery result, so that both sources go through one Glide
     * load.
     */
    private Uri image_uri = Uri.EMPTY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_add_miss_you);

        init();
    }

    private void init() {
        myCalendar = Calendar.getInstance();
        view.actionBar.tvTitle.setText("Add Miss You");
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());
        view.ivCamera.setOnClickListener(v -> dialogAttachment());
        view.tvDate.setOnClickListener(view -> {
            DatePickerDialog pickerDialog = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            // The upper limit is the current moment, so no future day can be chosen.
            pickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            pickerDialog.show();
        });
        view.tvTime.setOnClickListener(v -> {
            mHour = myCalendar.get(Calendar.HOUR_OF_DAY);
            mMinute = myCalendar.get(Calendar.MINUTE);
            // The final false shows a 12-hour dial; the choice still arrives as hours 0 to 23 and
            // is converted by updateTime.
            new TimePickerDialog(AddMissYouActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker v, int hourOfDay, int minute) {
                    updateTime(hourOfDay, minute);
                }
            }, mHour, mMinute, false).show();
        });
        view.tvSubmit.setOnClickListener(v -> {
            checkValidation();
        });
    }

    // Shows the picked 24-hour time in 12-hour AM/PM form
    final void updateTime(int hours, int mins) {

        String timeSet = "";
        // Worked cases: 13:05 gives "1:05 PM", 0:30 gives "12:30 AM", 12:00 gives "12:00 PM" and
        // 9:07 stays "9:07 AM".
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12) {
            timeSet = "PM";
        } else {
            timeSet = "AM";
        }

        String minutes = "";
        // Only minutes are padded: 7 becomes "07", while hours stay unpadded, as in "9:07 AM".
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);

        String aTime = hours + ":" + minutes + " " + timeSet;
        view.tvTime.setText(aTime);
    }

    private void checkValidation() {
        title = view.edTitle.getText().toString().trim();
        description = view.edDescription.getText().toString().trim();
        mDate = view.tvDate.getText().toString().trim();
        mTime = view.tvTime.getText().toString().trim();

        // The text views keep their placeholder strings until a picker sets them, so a match means
        // nothing was chosen. The checks run in order and only the first failure is shown. Title
        // and description are trimmed, so whitespace alone counts as empty, and no picture is
        // required.
        if (getString(R.string.select_date).equals(mDate)) {
            AppUtils.showToast(context, "Please select date.");
        } else if (getString(R.string.select_time).equals(mTime)) {
            AppUtils.showToast(context, "Please select time.");
        } else if ("".equals(title)) {
            AppUtils.showToast(context, "Please enter title.");
        } else if ("".equals(description)) {
            AppUtils.showToast(context, "Please enter description.");
        } else {
            missYouAdd();
        }
    }

    private void dialogAttachment() {
        Dialog dialog = new Dialog(context, R.style.ThemeDialogCustom);
        dialog.setContentView(R.layout.dialog_attachment);
        Window window = dialog.getWindow();
        // The sheet spans the full width and is pinned to the bottom over a transparent window
        // background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_take_a_picture = dialog.findViewById(R.id.tv_take_a_picture);
        TextView tv_choose_a_picture = dialog.findViewById(R.id.tv_choose_a_picture);
        tv_take_a_picture.setOnClickListener(view -> {
            // Each option closes the sheet before launching, so the sheet is gone when the user
            // returns.
            dialog.dismiss();
            cameraIntent();
        });
        tv_choose_a_picture.setOnClickListener(view -> {
            dialog.dismiss();
            galleryIntent();
        });
        tv_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Several images may be selected, but only the first is read in onActivityResult: getData,
        // or the first clip item when several are picked.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), GALLERY_CAPTURE_IMAGE_REQUEST_CODE);
    }

    private void cameraIntent() {
        // No EXTRA_OUTPUT is given, so the camera returns only a small bitmap in the "data" extra,
        // which onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves image_uri and pic as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE || requestCode == GALLERY_CAPTURE_IMAGE_REQUEST_CODE) {

                if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    // The camera bitmap is turned into a Uri so that it follows the same load path
                    // as a gallery pick.
                    image_uri = AppUtils.getImageUri(context, photo);
                } else {
                    // A single pick arrives in getData. With multiple selection, getData can be
                    // null and the items come as clip data, of which only item 0 is used.
                    image_uri = data.getData() != null ? data.getData() : data.getClipData().getItemAt(0).getUri();
                }

                // Decoded at the picture's own size, so the notice stores the picture as picked.
                Glide.with(context).asBitmap().load(image_uri).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The preview is circle-cropped, but pic keeps the uncropped bitmap. The
                        // callback runs asynchronously, so a submit made before it fires posts the
                        // previous pic.
                        Glide.with(context).load(resource).apply(RequestOptions.circleCropTransform()).into(view.ivProfile);
                        bitmap = resource;
                        pic = AppUtils.convertBitmapToBase64(resource);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) { }
                });
            }
        }
    }

    /**
     * monthOfYear starts at 0, so 0 is shown as 1. The text has the form day/month/year without
     * padding and is posted unchanged as miss_date.
     */
    DatePickerDialog.OnDateSetListener date = (v, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        view.tvDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
    };

    private void missYouAdd(){
        // The dialog blocks the form until either the success or the error callback dismisses it.
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    dialog.dismiss();
                    Log.e(TAG, "callApi: " + response);
                    try {
                        JSONObject result = new JSONObject(response);
                        AppUtils.showToast(context, result.optString("message"));
                        // optString renders a numeric 200 as "200", so the check matches whether
                        // the server sends a number or a string. The server's message is toasted
                        // in every parsed case, not only on success.
                        if ("200".equals(result.optString("status"))) {
                            onBackPressed();
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is reported as a failed request is; the
                        // progress dialog is already dismissed, so the screen stays usable.
                        e.printStackTrace();
                        AppUtils.showToast(context, "Something went wrong.Please try again.");
                    }
                },
                error -> {
                    dialog.dismiss();
                    Log.e(TAG, "callApi: " + error);
                    AppUtils.showToast(context, "Something went wrong.Please try again.");
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                // "method" selects the server action at the shared API_URL; device_id comes from
                // shared preferences and is empty when it was never stored.
                param.put("method", "miss_you_add");
                param.put("title",title);
                param.put("description", description);
                param.put("miss_date",mDate);
                param.put("miss_time",mTime);
                param.put("image",pic);
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };

        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // 20000 ms timeout and no retry, so a slow reply never makes Volley post the notice twice.
        req.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The same fade plays for the back arrow, the system back and the close after a successful
        // post.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
