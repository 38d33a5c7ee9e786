/*
 * Shows the signed-in user's stored profile in editable fields, lets the user change birth date,
 * gender, number visibility and avatar, and posts the changes to the server. init wires the
 * listeners and the spinner before setUpData fills the form from MaheshwariPreference, so the
 * radio listener already tracks is_hide_number when setUpData checks a button. Update runs
 * checkValidation, which copies the fields into member strings that callUpdateProfileApi sends,
 * together with the picked picture kept in pic. When the reply's status is "200", saveData writes
 * the returned user back to the preferences and restarts at the dashboard. Logout clears the
 * preferences and restarts at the login screen.
 */
package com.fenvanex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvanex.adapter.CommonSpinnerAdapter;
import com.fenvanex.databinding.ActivityProfileBinding;
import com.fenvanex.model.CommonDropDownModel;
import com.fenvanex.multipart_image.ListenerGetApiData;
import com.fenvanex.multipart_image.MultipartImagesUpload;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity {
    private final String TAG=ProfileActivity.class.getSimpleName();
    ActivityProfileBinding view;
    Context context=this;

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result;
     * results with any other code are ignored there.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 222;
    private static final int GALLERY_CAPTURE_IMAGE_REQUEST_CODE = 111;

    /**
     * Spinner rows, indexed by spinner position; the selection listener copies a row's name, not
     * its id, into gender.
     */
    private ArrayList<CommonDropDownModel> genderArrayList;
    private CommonSpinnerAdapter adapter;
    /**
     * Snapshot of the form that checkValidation takes just before sending; getParams reads these
     * fields when Volley builds the body, so they must be set before the request is queued.
     */
    String name, contact_number, member_id, dob, address, gender, father_name;
    /**
     * 1 hides the contact number and 0 shows it; the radio group listener rewrites it on each
     * change, and it is sent as text.
     */
    int is_hide_number = 1;
    /**
     * Encoded picked picture; it stays empty until a picture finishes loading, and that empty
     * string is then sent as image.
     */
    String pic="";
    /**
     * Location of the last picked picture; it stays Uri.EMPTY until onActivityResult sets it.
     */
    Uri image_uri = Uri.EMPTY;
   /**
    * Date the picker opens on: today at first, then the last picked date; it is never parsed from
    * the stored DOB.
    */
   private  Calendar myCalendar;
    /**
     * Full-size copy of the last picked picture, read only by callUpdateProfileMultipartApi.
     */
    Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view=DataBindingUtil.setContentView(this,R.layout.activity_profile);
        init();
    }

    private void init(){
        myCalendar = Calendar.getInstance();

        // Listeners and the adapter come first, because setUpData checks a radio button and calls
        // setSelection, which need the radio listener and the spinner adapter in place.
        setOnClickListeners();
        spinnerSetUp();
        setUpData();

    }

    private void spinnerSetUp(){
        genderArrayList=new ArrayList<>();
        // Position 0 is a placeholder row; checkValidation rejects it by its name.
        genderArrayList.add(new CommonDropDownModel("0","Gender*"));
        genderArrayList.add(new CommonDropDownModel("1","Male"));
        genderArrayList.add(new CommonDropDownModel("2","Female"));

        adapter=new CommonSpinnerAdapter(context, R.layout.spinner_item, genderArrayList);
        view.spinnerGender.setAdapter(adapter);

        view.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the row's display name, e.g. position 2 gives "Female"; getParams later
                // turns the name back into a code.
                gender=genderArrayList.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
    private void setUpData() {
        view.edName.setText(MaheshwariPreference.getInstance(context).getFirstName());

        view.edFathersName.setText(MaheshwariPreference.getInstance(context).getFatherName());
        // The father name and member id fields are switched on only when nothing is stored for
        // them; otherwise they keep whatever enabled state the layout gives them.
        if (MaheshwariPreference.getInstance(context).getFatherName().isEmpty()){
            view.edFathersName.setEnabled(true);
        }

        view.edMemberId.setText(MaheshwariPreference.getInstance(context).getMemberId());
        if (MaheshwariPreference.getInstance(context).getMemberId().isEmpty()){
            view.edMemberId.setEnabled(true);
        }
        view.edContactNumber.setText(MaheshwariPreference.getInstance(context).getContactNumber());
        view.edAddress.setText(MaheshwariPreference.getInstance(context).getAddress());
        view.tvDob.setText(MaheshwariPreference.getInstance(context).getDOB());


        // If the stored image fails to load, the dummy_profile drawable is shown instead, and
        // either one is cropped to a circle.
        Glide.with(context).load(MaheshwariPreference.getInstance(context).getUserImage())
                .error(R.drawable.dummy_profile).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view.ivProfile);

        // Compares the stored value as text, so anything other than "1", including an empty value,
        // checks No.
        if ("1".equals(MaheshwariPreference.getInstance(context).getIsHideNumber())){
            view.radioYes.setChecked(true);
        }else{
            view.radioNo.setChecked(true);
        }

        // Stored gender "0" means Male (spinner position 1), anything else Female
        if ("0".equals(MaheshwariPreference.getInstance(context).getGender())){
            view.spinnerGender.setSelection(1);
        }else{
            view.spinnerGender.setSelection(2);
        }
    }

    private void setOnClickListeners() {

        view.ivCamera.setOnClickListener(v -> {
                dialogAttachment();
        });

        view.ivBack.setOnClickListener(v -> onBackPressed());


        view.tvUpdate.setOnClickListener(v->
                        checkValidation());

        view.ivLogout.setOnClickListener(v->logout());

        view.tvDob.setOnClickListener(v -> {
            // The picker opens on myCalendar, so a second opening starts on the date picked
            // before.
            DatePickerDialog pickerDialog=new  DatePickerDialog(context, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            // Caps the picker at the current moment, so a birth date in the future can't be
            // chosen.
            pickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            pickerDialog.show();
        });

        view.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any checked id other than radio_yes counts as showing the number.
                if (i==R.id.radio_yes){
                    is_hide_number=1;
                }else{
                    is_hide_number=0;

                }
            }
        });

    }

    /**
     * Checks the fields in a fixed order and shows a toast only for the first one that fails; the
     * request goes out only when all of them pass.
     */
    private void checkValidation() {
        name = view.edName.getText().toString().trim();
        father_name = view.edFathersName.getText().toString().trim();
        contact_number =  view.edContactNumber.getText().toString().trim();
        member_id =  view.edMemberId.getText().toString().trim();
        dob =  view.tvDob.getText().toString().trim();
        address =  view.edAddress.getText().toString().trim();

        if ("".equals(name)){
            AppUtils.showToast(context,"Please enter name");
        }else if ("".equals(father_name)){
            AppUtils.showToast(context,"Please enter father name");
        }else if ("".equals(contact_number)){
            AppUtils.showToast(context,"Please enter contact number");
        }else if ("".equals(member_id)){
            AppUtils.showToast(context,"Please enter Member id");
        }else if ("".equals(dob)){
            AppUtils.showToast(context,"Please select DOB");
        }else if ("Gender*".equals(gender)){
            AppUtils.showToast(context,"Please select gender");
        }else if ("".equals(address)){
            AppUtils.showToast(context,"Please select address");
        }else{
            callUpdateProfileApi();
        }
    }

    private void dialogAttachment() {
        // Bottom sheet of three choices: full width, wrapped height, pinned to the bottom, with a
        // transparent window so only the layout's own background shows.
        final Dialog dialog = new Dialog(context,R.style.ThemeDialogCustom);
        dialog.setContentView(R.layout.dialog_attachment);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_take_a_picture = dialog.findViewById(R.id.tv_take_a_picture);
        TextView tv_choose_a_picture = dialog.findViewById(R.id.tv_choose_a_picture);

        // Each choice dismisses the dialog before starting the picker, so the dialog isn't left
        // open behind the other app.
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
        // Multiple selection is allowed; onActivityResult uses the first picture picked.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), GALLERY_CAPTURE_IMAGE_REQUEST_CODE);
    }

    private void cameraIntent() {
        // With no output Uri given, the camera app returns only a small thumbnail bitmap in the
        // result's "data" extra, which onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave image_uri, bitmap and pic as they were.
        if (resultCode == Activity.RESULT_OK && (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE || requestCode == GALLERY_CAPTURE_IMAGE_REQUEST_CODE)) {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                // The camera thumbnail is turned into a Uri by AppUtils.getImageUri, so both
                // sources end up loaded the same way below.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                image_uri = AppUtils.getImageUri(context, photo);
            } else {
                // A single pick arrives in getData; with several picks getData is null and the
                // first ClipData item is used.
                image_uri = data.getData() != null ? data.getData() : data.getClipData().getItemAt(0).getUri();

                }

            // Load the bitmap at its own size to show in the avatar and send as Base64
            Glide.with(context).asBitmap().load(image_uri).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    Glide.with(context).load(resource)
                            .apply(RequestOptions.circleCropTransform())
                            .into(view.ivProfile);
                    // bitmap and pic change only once loading finishes, so an update sent before
                    // then carries the previous pic, which is empty if no picture was loaded yet.
                    bitmap=resource;
                    pic= AppUtils.convertBitmapToBase64(resource);

                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });


        }
    }



    private void callUpdateProfileApi() {

        // Blocks the screen until one of the two listeners dismisses it.
        ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        // Each update goes to the app's one RequestQueue.
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            dialog.dismiss();
            view.tvUpdate.setVisibility(View.VISIBLE);
            Log.e(TAG, "callApi: " +  response);
            try {
                JSONObject result = new JSONObject(response);
                AppUtils.showToast(context, result.optString("message"));

                // The status is compared as text; the server's message is shown whatever the
                // status, and only "200" saves the returned data and leaves the screen.
                if ("200".equals(result.optString("status"))) {
                    saveData(result);
                }
            } catch (JSONException e) {
             // A reply that isn't valid JSON lands here and shows a generic error toast.
             e.printStackTrace();
             AppUtils.showToast(context, "Something went wrong.Please try again.");
            }
        }, error -> {
            // Network failures and timeouts, after the retry below, end here; the dialog is closed
            // and Update is shown again.
            dialog.dismiss();
            view.tvUpdate.setVisibility(View.VISIBLE);
            Log.e(TAG, "callApi: " + String.valueOf(error));
            AppUtils.showToast(context, "Something went wrong.Please try again.");
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();

                param.put("user_id", MaheshwariPreference.getInstance(context).getUserId());
                param.put("method", "profile_update_multipart");
                param.put("mobile", contact_number);
                param.put("father_name", father_name);
                param.put("name", name);
                param.put("member_id", member_id);
                param.put("dob", dob);
                // Male is sent as "0" and any other name as "1", the same codes setUpData reads,
                // where "0" selects Male.
                if ("Male".equals(gender))
                    param.put("gender", "0");
                else
                    param.put("gender", "1");
                param.put("address", address);
                // Sends the current is_hide_number as text, e.g. 1 becomes "1".
                param.put("is_hide_number", "" + is_hide_number);
                param.put("image", pic);
                // Falls back to an empty device_id when none has been saved.
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));

                // getParams runs on Volley's network thread when it builds the request body, so the
                // update button is hidden, on the main thread, only once the request is actually
                // going out. Both listeners make it visible again.
                view.tvUpdate.post(() -> view.tvUpdate.setVisibility(View.GONE));
                return param;
            }

        };

        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // 2000 ms timeout, one retry, multiplier 1.0: Volley adds 2000 × 1.0 to the timeout, so
        // the retry waits up to 4000 ms, about 6 s in all before the error listener runs.
        req.setRetryPolicy(new DefaultRetryPolicy(
                2000,
                1,
                1.0f));
        requestQueue.add(req);

    }
    /**
     * Sends the same fields as JSON through MultipartImagesUpload, together with the bitmap and
     * the name "image", and handles the reply like callUpdateProfileApi, minus the progress dialog
     * and the error toast.
     */
    private void callUpdateProfileMultipartApi() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", MaheshwariPreference.getInstance(context).getUserId());
            object.put("method", "profile_update_multipart");
            object.put("mobile", contact_number);
            object.put("father_name", father_name);
            object.put("name", name);
            object.put("member_id", member_id);
            object.put("dob", dob);
            if ("Male".equals(gender))
                object.put("gender", "0");
            else
                object.put("gender", "1");
            object.put("address", address);
            object.put("is_hide_number", "" + is_hide_number);
            // Here the encoded picture goes under "resume", while the bitmap is passed to
            // MultipartImagesUpload separately.
            object.put("resume", pic);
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
                    AppUtils.showToast(context, result.optString("message"));

                    if ("200".equals(result.optString("status"))) {
                        saveData(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void saveData(JSONObject result) {
        // Expects a "user_data" object in the reply; each field is read with optString, so a
        // missing key is stored as an empty string.
        JSONObject user_data = result.optJSONObject("user_data");
        // Sets the login status to 1 and overwrites every stored profile field, so the dashboard
        // and the next visit here show the server's values.
        MaheshwariPreference.getInstance(context).setLoginStatus(1);
        MaheshwariPreference.getInstance(context).setUserId(user_data.optString("id"));
        MaheshwariPreference.getInstance(context).setFirstName(user_data.optString("first_name"));
        MaheshwariPreference.getInstance(context).setFatherName(user_data.optString("father_name"));
        MaheshwariPreference.getInstance(context).setEmail(user_data.optString("email"));
        MaheshwariPreference.getInstance(context).setMemberID(user_data.optString("member_id"));
        MaheshwariPreference.getInstance(context).setGender(user_data.optString("gender"));
        MaheshwariPreference.getInstance(context).setDOB(user_data.optString("dob"));
        MaheshwariPreference.getInstance(context).setAddress(user_data.optString("address"));
        MaheshwariPreference.getInstance(context).setContactNumber(user_data.optString("contact_number"));
        MaheshwariPreference.getInstance(context).setUserImage(user_data.optString("user_image"));
        MaheshwariPreference.getInstance(context).setIsHideNumber(user_data.optString("is_hide_number"));


        Intent intent = new Intent(context, DashboardActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing task, so Back from the dashboard can't
        // return to this form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();


    }

    /**
     * Asks for confirmation first; only Yes clears the preferences and opens the login screen,
     * while No just closes the dialog.
     */
    public void logout(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure, You want to Logout?");
        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Preferences are cleared before the login screen starts, so it never sees
                        // the old user.
                        MaheshwariPreference.getInstance(context).clearPrefs();
                        Intent intent = new Intent(context, LoginActivity.class);
                        // Clearing the task also removes this activity, so no explicit finish is
                        // needed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });

        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a fade, matching the other screen changes here.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * Month is zero-based, so picking 5 March 2000 sets the text to "5/3/2000"; day and month are
     * not zero-padded.
     */
    DatePickerDialog.OnDateSetListener date = (dates, year, month, day) -> {
        // Saving the pick in myCalendar makes the next picker open on it.
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DAY_OF_MONTH, day);
        view.tvDob.setText(day + "/" + (month + 1) + "/" + year);
    };


}
