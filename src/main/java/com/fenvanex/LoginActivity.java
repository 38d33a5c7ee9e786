/*
 * Lets a user sign in with a phone number and a one-time code. The send button checks for a
 * 10-digit number and posts a "login" request. On status "200" it opens an OTP dialog, whose OK
 * posts "otpverification". Success stores the returned user fields in preferences and opens the
 * dashboard in a fresh task. The mobile and resend fields carry state between these steps. Both
 * requests go to one API URL, told apart by the "method" parameter, and send the stored device id.
 */
package com.fenvanex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.databinding.ActivityLoginBinding;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    private static final String TAG =LoginActivity.class.getSimpleName() ;
    ActivityLoginBinding view;
    /**
     * The activity itself, used for toasts, dialogs, intents and the preference and queue lookups.
     */
    Context context=this;
    /**
     * Set only by the send button. Resend and verification reuse it, so they always send the
     * number last accepted.
     */
    String mobile;
    /**
     * Cleared by the send button and set by the dialog's resend link. The login success handler
     * reads it to decide whether to open a new OTP dialog.
     */
    boolean resend=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this,R.layout.activity_login);
        init();
    }
    private void init(){
        setOnClickListeners();
    }
    private void setOnClickListeners(){
        view.tvSendOtp.setOnClickListener(v ->{
            // Reset so that a fresh send opens the dialog again on success, even after an earlier
            // resend.
            resend=false;
            mobile=view.edPhone.getText().toString().trim();
            // Only the length is checked, after trimming outer spaces. A number typed with an
            // inner space, such as 12345 67890, has 11 characters and is rejected.
            if(mobile.length()==10){
                this.callApi(mobile);
            }else{
                Toast.makeText(context, "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
            }
        });
        // Opens the dashboard without signing in. finish() removes this screen, so back does not
        // return here.
        view.ivGetStarted.setOnClickListener(v -> {
           Intent intent=new Intent(context, DashboardActivity.class);
           startActivity(intent);
           overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
           finish();
        });
        // Unlike the dashboard path, login is not finished, so back from sign-up returns here.
        view.viewSignUp.setOnClickListener(v -> {
            Intent intent=new Intent(context, SignUpActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        });
    }
    private void callApi(String mobile) {
        // Shown before the request is queued and dismissed first thing in both the success and
        // error callbacks.
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");dialog.show();
        StringRequest req=new StringRequest(Request.Method.POST, AppUtils.API_URL ,response->{
            dialog.dismiss();
            Log.e(TAG, "callApi: "+response );
            try{
                JSONObject result=new JSONObject(response);
                // The server's message is toasted for any response that parses as JSON, successful
                // or not.
                AppUtils.showToast(context,result.optString("message"));
                // optString turns a numeric 200 into "200" and a missing status into an empty
                // string. So only a 200 status, as number or string, counts as success.
                if("200".equals(result.optString("status"))){
                    // a resend keeps the OTP dialog that is already open
                    if(!resend){
                        dialogConfirm();
                    }
                }
            }catch (JSONException e){
                // A body that is not JSON lands here and the user sees only the generic message.
                e.printStackTrace();
                AppUtils.showToast(context,"Something went wrong.Please try again.");
            }
        },
                error -> {
                    // Timeouts, connection failures and HTTP error codes all end here; nothing is
                    // retried.
                    dialog.dismiss();
                    Log.e(TAG, "callApi: "+error );
                    AppUtils.showToast(context,"Something went wrong.Please try again.");
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> param=new HashMap<>();
                param.put("method","login");
                // This is callApi's argument, which every caller passes from the mobile field.
                param.put("mobile",(mobile));
                // Sends an empty string if no device id was ever stored.
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id",""));
                return param;
            }
        };
        // Each call adds to the app's one request queue.
        RequestQueue requestQueue= MyApplication.getRequestQueue(context);
        // 20-second timeout and no retry: each resend would send a new one-time code.
        req.setRetryPolicy(new DefaultRetryPolicy(20000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }

    private void dialogConfirm(){
        // A new dialog is built on each successful first send. Back or a touch outside closes it.
        Dialog dialog=new Dialog(context,R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_otp_verify);
        // Views are looked up after setContentView on the dialog; looking them up earlier would
        // find nothing.
        EditText ed_otp=dialog.findViewById(R.id.ed_otp);
        TextView tv_resend_otp=dialog.findViewById(R.id.tv_resend_otp);
        TextView tv_ok=dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel=dialog.findViewById(R.id.tv_cancel);
        tv_ok.setOnClickListener(view -> {
            String otp =ed_otp.getText().toString().trim();
            // Trimming comes first, so input of only spaces counts as empty and the dialog stays
            // open.
            if("".equals(otp)){
                AppUtils.showToast(context,"Please enter OTP");
            }else{
                // The dialog closes before verification. If verification fails, the user must tap
                // send again to get a new dialog.
                dialog.dismiss();
                verifyOtp(otp);
            }
        });
        tv_resend_otp.setOnClickListener(view ->{
            // Stays true until the send button is pressed again. Each resend's success then only
            // shows a toast.
            resend=true;
            this.callApi(mobile);
        });
        tv_cancel.setOnClickListener(view ->dialog.dismiss());
        dialog.show();
    }
    private void verifyOtp(String otp){
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");dialog.show();
        StringRequest req=new StringRequest(Request.Method.POST, AppUtils.API_URL ,response->{
            dialog.dismiss();
            Log.e(TAG, "callApi: "+response );
            try{
                JSONObject result=new JSONObject(response);
                AppUtils.showToast(context,result.optString("message"));
                // Any other status leaves the user on this screen with just the server's message.
                if("200".equals(result.optString("status"))){
                    saveData(result);
                }
            }catch (JSONException e){
                e.printStackTrace();
                AppUtils.showToast(context,"Something went wrong.Please try again.");
            }
        },
                error -> {
                    dialog.dismiss();
                    Log.e(TAG, "callApi: "+error );
                    AppUtils.showToast(context,"Something went wrong.Please try again.");
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> param=new HashMap<>();
                param.put("method","otpverification");
                param.put("mobile",(mobile));
                param.put("otp",otp);
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id",""));
                return param;
            }
        };
        RequestQueue requestQueue= MyApplication.getRequestQueue(context);
        // 20-second timeout and no retry: a resend would check a code already used.
        req.setRetryPolicy(new DefaultRetryPolicy(20000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }
    private void saveData(JSONObject result){
        // Each field is read with optString, so a key missing from user_data is stored as an empty
        // string.
        JSONObject user_data=result.optJSONObject("user_data");
        // The login flag is written before the user fields.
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
        Intent i=new Intent(context, DashboardActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen and all earlier ones, so back from the
        // dashboard leaves the app instead of returning to login.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same fade used when entering screens.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
}
