/*
 * Runs the member sign-up screen: it gathers a profile photo, text fields, gender, birth date and
 * a hide-number choice, checks them, and sends them with the photo in one multipart upload. The
 * photo arrives through the attachment dialog, then the camera or gallery result, then a Glide
 * load that finally sets bitmap. The spinner, date picker and radio group write gender, myCalendar
 * and tvDob, and is_hide_number as the user acts. checkValidation copies the text fields into the
 * string fields and only then calls callSignUpApi, which reads them back into the JSON body. A
 * "200" reply replaces this screen with LoginActivity.
 */
package com.fenvanex;

import android.app.DatePickerDialog;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvanex.adapter.CommonSpinnerAdapter;
import com.fenvanex.databinding.ActivitySignUpBinding;
import com.fenvanex.model.CommonDropDownModel;
import com.fenvanex.multipart_image.ListenerGetApiData;
import com.fenvanex.multipart_image.MultipartImagesUpload;
import com.fenvanex.utill.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends AppCompatActivity {

    /**
     * Binding for activity_sign_up, assigned in onCreate before any listener is attached; every
     * view access in this class goes through it.
     */
    ActivitySignUpBinding view;
    private static final String TAG = SignUpActivity.class.getSimpleName();
    private Context context = this;

    /**
     * Copies of the form taken at the moment Sign Up is tapped; gender is instead written by the
     * spinner listener whenever the selection changes.
     */
    String name, father_name, member_id, contact_number, dob, address, gender;
    private ArrayList<CommonDropDownModel> genderArrayList;
    private CommonSpinnerAdapter adapter;
    /**
     * Decoded profile photo; it stays null until a Glide load in onActivityResult completes, and
     * checkValidation refuses to submit while it is null.
     */
    Bitmap bitmap;
    /**
     * Remembers the last picked birth date so the picker reopens on it; until a date is picked it
     * holds the time init ran.
     */
    private Calendar myCalendar;
    /**
     * Uri of the chosen photo, replaced on every accepted camera or gallery result before Glide
     * decodes it.
     */
    Uri image_uri = Uri.EMPTY;
    /**
     * Request codes that let onActivityResult tell a camera result (222) from a gallery result
     * (111); results with any other code are ignored.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 222;
    private static final int GALLERY_CAPTURE_IMAGE_REQUEST_CODE = 111;

    /**
     * Starts at 1; the radio group sets 1 for radio_yes and 0 for any other checked button, and
     * the value is sent as the string "1" or "0".
     */
    int is_hide_number = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        // init runs after the binding exists, since each setup step reaches views through it.
        init();
    }

    private void init() {
        myCalendar=Calendar.getInstance();
        setOnClickListeners();
        spinnerSetUp();
    }

    private void spinnerSetUp() {
        genderArrayList=new ArrayList<>();
        // Position 0 is a placeholder whose name "Gender*" checkValidation rejects, so the user
        // must move to Male or Female.
        genderArrayList.add(new CommonDropDownModel("0","Gender*"));
        genderArrayList.add(new CommonDropDownModel("1","Male"));
        genderArrayList.add(new CommonDropDownModel("2","Female"));
        adapter=new CommonSpinnerAdapter(context,R.layout.spinner_item,genderArrayList);
        view.spinnerGender.setAdapter(adapter);
        view.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the display name, not the id; callSignUpApi later maps "Male" to "0" and
                // any other name to "1".
                gender=genderArrayList.get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setOnClickListeners() {
        view.ivCamera.setOnClickListener(v -> {
            dialogAttachment();
        });
        view.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        view.tvDob.setOnClickListener(v -> {
            // Opens on the date held in myCalendar; the chosen date comes back through the date
            // listener field.
            DatePickerDialog datePickerDialog=new DatePickerDialog(context,date,myCalendar.get(Calendar.YEAR),myCalendar.get(Calendar.MONTH),myCalendar.get(Calendar.DAY_OF_MONTH));
            // Caps the picker at the current moment so no future birth date can be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        view.ivSignUp.setOnClickListener(v ->{
            checkValidation();
        });

        view.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGrp, int i) {

                if (i == R.id.radio_yes) {
                    is_hide_number = 1;
                } else {
                    is_hide_number = 0;
                }
            }
        });
    }

    /**
     * Fields are read and trimmed first so callSignUpApi sends exactly what was checked. Checks
     * run top to bottom and stop at the first failure with a single toast, photo first; e.g. with
     * a photo and name but an empty father name, only "Please enter father name" appears. Member
     * id is never checked and may be sent empty.
     */
    private void checkValidation() {
        name = view.edName.getText().toString().trim();
        father_name=view.edFathersName.getText().toString().trim();
        contact_number=view.edContactNumber.getText().toString().trim();
        member_id=view.edMemberId.getText().toString().trim();
        dob=view.tvDob.getText().toString().trim();
        address=view.edAddress.getText().toString().trim();
        if(bitmap==null){
            AppUtils.showToast(context,"Please select profile image.");
        }else if("".equals(name)){
            AppUtils.showToast(context,"Please enter name");
        }else if("".equals(father_name)){
            AppUtils.showToast(context,"Please enter father name");
        }else if("".equals(contact_number)){
            AppUtils.showToast(context,"Please enter contact number");
        }else if("DOB".equals(dob)){
            AppUtils.showToast(context,"Please select DOB");
        }else if("Gender*".equals(gender)){
            AppUtils.showToast(context,"Please select gender");
        }else if("".equals(address)){
            AppUtils.showToast(context,"Please select address");
        }else{
            callSignUpApi();
        }

    }

    /**
     * Builds the body from the fields checkValidation just filled and hands it, with the bitmap
     * under the form name "image", to MultipartImagesUpload. A JSONException only prints its
     * trace; the upload still starts with whatever keys were added before it.
     */
    private void callSignUpApi() {
        JSONObject object=new JSONObject();
        try {
            object.put("method", "signup");
            object.put("mobile",  contact_number);
            object.put("name",  name);
            object.put("father_name",  father_name);
            object.put("member_id",  member_id);
            object.put("dob",  dob);
            // Server codes differ from the spinner ids: Male goes as "0" and Female (spinner id
            // "2") as "1".
            if("Male".equals(gender)){
                object.put("gender",  "0");
            }else{
                object.put("gender",  "1");
            }
            object.put("address",  address);
            object.put("is_hide_number", is_hide_number + "");
            // device_id is read from shared preferences and sent as "" when nothing was stored.
            object.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        new MultipartImagesUpload(context, object, bitmap, "image", new ListenerGetApiData() {
            @Override
            public void getData(String response) {
                Log.e(TAG, "callApi: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server message is shown for every parsed reply, success or not; only
                    // status "200" leaves the screen.
                    AppUtils.showToast(context, jsonObject.optString("message"));
                    if ("200".equals(jsonObject.optString("status"))) {

                            Intent i=new Intent(context,LoginActivity.class);
                            startActivity(i);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            // finish removes sign-up from the back stack, so Back from the login
                            // screen does not return here.
                            finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Shows a bottom-sheet style dialog: full width, content height, transparent window background
     * and bottom gravity. Each option dismisses the dialog before starting its intent.
     */
    private void dialogAttachment() {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialogCustom);
        dialog.setContentView(R.layout.dialog_attachment);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        TextView tv_cancel ,tv_take_a_picture ,tv_choose_a_picture;
        tv_cancel=dialog.findViewById(R.id.tv_cancel);
        tv_take_a_picture=dialog.findViewById(R.id.tv_take_a_picture);
        tv_choose_a_picture=dialog.findViewById(R.id.tv_choose_a_picture);

        tv_take_a_picture.setOnClickListener(v -> {
            dialog.dismiss();
            cameraIntent();
        });
        tv_choose_a_picture.setOnClickListener(v -> {
            dialog.dismiss();
            galleryIntent();
        });

        tv_cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The picker may allow multiple images; onActivityResult uses the first one picked.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), GALLERY_CAPTURE_IMAGE_REQUEST_CODE);
    }
    /**
     * With no output Uri extra, the camera app returns only a small thumbnail Bitmap in the
     * result's "data" extra, which onActivityResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes fall through without touching image_uri or
        // bitmap.
        if (resultCode == RESULT_OK && (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE || requestCode == GALLERY_CAPTURE_IMAGE_REQUEST_CODE)) {

            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                // The thumbnail is turned into a Uri through AppUtils.getImageUri so both sources
                // load through the same Uri path below.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                  image_uri = AppUtils.getImageUri(context, photo);
            }else {
                // A single pick arrives in getData; with multiple selection allowed the picks come
                // in ClipData, and only item 0 is used.
                image_uri = data.getData() != null ? data.getData() : data.getClipData().getItemAt(0).getUri();
            }
            // Glide decodes in the background and calls onResourceReady on the main thread, so
            // bitmap is set some time after this method returns; tapping Sign Up before then still
            // fails the photo check.
            Glide.with(context).asBitmap()
                    .load(image_uri)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The profile view shows a circle-cropped copy, while bitmap keeps the
                            // uncropped decode that gets uploaded.
                            Glide.with(context).load(resource).apply(RequestOptions.circleCropTransform()).into(view.ivProfile);
                            bitmap = resource;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                    });

        }
    }


    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker v, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // monthOfYear is zero-based, so 1 is added, and no field is zero-padded: 5 March 2001
            // arrives as (2001, 2, 5) and shows "5/3/2001", the exact string later sent as dob.
            view.tvDob.setText(dayOfMonth+"/"+(monthOfYear+1)+"/"+year);
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Swaps the default exit animation for a fade, matching the transition used when moving on
        // to login.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
