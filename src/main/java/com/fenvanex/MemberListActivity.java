/*
 * Shows committee members in a vertical list, loaded once when the screen opens. init sets the
 * title and back arrow, creates the list and its adapter, then posts a "member_list" request. On
 * status "200" each member in the response becomes a CommitteeMembersModel, appended to the list
 * the adapter shows, and the adapter is refreshed. recyclerViewSetUp must run before memberList,
 * because the response handler writes to the list and the adapter it creates.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.adapter.MembersListAdapter;
import com.fenvanex.databinding.ActivityMemberListBinding;
import com.fenvanex.model.CommitteeMembersModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberListActivity extends AppCompatActivity {
    private static final String TAG = MemberListActivity.class.getSimpleName();
    private Context context=this;
    private MembersListAdapter adapter;
    /**
     * Shared with the adapter. Rows appear by adding here and then notifying the adapter.
     */
    private ArrayList<CommitteeMembersModel> membersArrayList;
    ActivityMemberListBinding view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this,R.layout.activity_member_list);
        init();
    }

    private void init(){
        // Sets the title on the included action bar layout.
        view.actionBar.tvTitle.setText("Committee Members List");
        setOnClickListeners();
        recyclerViewSetUp();
        // Must follow recyclerViewSetUp, because the response handler uses membersArrayList and
        // adapter.
        memberList();
    }
    private void setOnClickListeners(){
        // The back arrow goes through onBackPressed, so it gets the same fade as the system back
        // button.
        view.actionBar.ivBack.setOnClickListener(view-> onBackPressed());
    }
    private void recyclerViewSetUp(){
        membersArrayList=new ArrayList<>();
        view.rvMembers.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        view.rvMembers.setNestedScrollingEnabled(false);
        adapter=new MembersListAdapter(context, membersArrayList,(model, position) ->{});
        view.rvMembers.setAdapter(adapter);
    }
    private void memberList() {
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");dialog.show();
        StringRequest req=new StringRequest(Request.Method.POST, AppUtils.API_URL ,response->{
            dialog.dismiss();
            Log.e(TAG, "callApi: "+response );
            try{
                JSONObject result=new JSONObject(response);
                // Any other status leaves the list empty and shows no message.
                if("200".equals(result.optString("status"))){
                    // optJSONArray returns null when the key is missing or holds something other
                    // than an array; that case falls to the single-object branch.
                    JSONArray member_list = result.optJSONArray("member_list_array");
                    if(member_list!=null){
                        for(int i=0;i<member_list.length();i++){
                            JSONObject object=member_list.optJSONObject(i);
                            // Keys map to constructor arguments in order: id, name, house number,
                            // street, colony or area, city, pincode, mobile1. Missing keys become
                            // empty strings.
                            membersArrayList.add(new CommitteeMembersModel(object.optString("id"),object.optString("name_eng"),object.optString("house_no_eng"),object.optString("street_eng")
                            ,object.optString("colony_area_eng"),object.optString("city_eng"),object.optString("pincode"),object.optString("mobile1")));
                        }
                    }else{
                        // a single member may come as an object instead of an array
                        JSONObject object=result.optJSONObject("member_list_array");
                        if(object!=null){
                            membersArrayList.add(new CommitteeMembersModel(object.optString("id"),object.optString("name_eng"),object.optString("house_no_eng"),object.optString("street_eng")
                                    ,object.optString("colony_area_eng"),object.optString("city_eng"),object.optString("pincode"),object.optString("mobile1")));
                        }
                    }
                   // Called once after all rows are added, even when none were.
                   adapter.notifyDataSetChanged();
                }
            }catch (JSONException e){e.printStackTrace();AppUtils.showToast(context,"Something went wrong.Please try again.");}
        },
                error -> {
                    // Ends the spinner; the list stays empty.
                    dialog.dismiss();
                    Log.e(TAG, "callApi: "+error );
                    AppUtils.showToast(context,"Something went wrong.Please try again.");
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> param=new HashMap<>();
                param.put("method","member_list");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id",""));
                return param;
            }
        };
        RequestQueue requestQueue= MyApplication.getRequestQueue(context);
        // Volley's default retry count and backoff apply. With a 2000 ms first timeout and a
        // multiplier of 1, the single retry waits 4000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(2000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same fade as the login screen's back handling.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
}
