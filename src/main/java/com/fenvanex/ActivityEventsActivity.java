/*
 * Lists events from the API. init sets the title, wires back, builds a vertical RecyclerView whose
 * adapter is given eventsArrayList, then posts an "event_list" request. Each entry of
 * "event_list_array" in a status-"200" reply becomes an EventsModel with a formatted date text and
 * is appended to that list before the adapter is notified. Tapping a row opens EventDetailActivity
 * with the tapped model in the "model" extra.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.fenvanex.adapter.EventListAdapter;
import com.fenvanex.databinding.ActivityEventsBinding;
import com.fenvanex.model.EventsModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MyApplication;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityEventsActivity extends AppCompatActivity {

    private static final String TAG = ActivityEventsActivity.class.getSimpleName();
    private ActivityEventsBinding view;
    private Context context = ActivityEventsActivity.this;
    private EventListAdapter adapter;
    /**
     * Created in recyclerViewSetUp before the adapter, and only appended to afterwards by the
     * response callback.
     */
    private ArrayList<EventsModel> eventsArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(ActivityEventsActivity.this,R.layout.activity_events);
        init();

    }

    private void init() {
        view.actionBar.tvTitle.setText("Activities / Events");
        setOnClickListeners();
        recyclerViewSetUp();
        eventList();
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(view1 -> onBackPressed());
    }

    private void recyclerViewSetUp() {
        eventsArrayList = new ArrayList<>();
        view.rvEvent.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        view.rvEvent.setNestedScrollingEnabled(false);
        // A row tap hands its model whole to the detail screen as an intent extra, with a fade
        // transition.
        adapter = new EventListAdapter(context, eventsArrayList, (model, position) -> {
            Intent intent = new Intent(context,EventDetailActivity.class);
            intent.putExtra("model",model);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
        view.rvEvent.setAdapter(adapter);
    }

    private void eventList() {
        ProgressDialog progressDialog = ProgressDialog.show(context,"","Please Wait..");
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            progressDialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                if ("200".equals(result.optString("status"))) {
                    JSONArray event_list = result.optJSONArray("event_list_array");
                    // A missing or non-array "event_list_array" gives null, so a "200" reply
                    // without it still reaches notifyDataSetChanged with no rows added.
                    if (event_list != null){
                        for (int i = 0; i < event_list.length(); i++) {
                            JSONObject object = event_list.optJSONObject(i);
                            // date stays "" when a date fails to parse, and the event is still
                            // added with an empty date.
                            String date="";
                            try {
                                // An end date that is empty or the text "null" gives a single
                                // formatted start date. Otherwise both dates go through
                                // outputFormat and are joined as "<from> - <to>".
                                if ("".equals(object.optString("event_to")) || "null".equals(object.optString("event_to"))){
                                    Date fromDate = AppUtils.inputFormat.parse(object.optString("event_date"));
                                    date = AppUtils.outputFormat.format(fromDate);
                                }else{
                                    Date fromDate = AppUtils.inputFormat.parse(object.optString("event_date"));
                                    Date toDate = AppUtils.inputFormat.parse(object.optString("event_to"));
                                    date = AppUtils.outputFormat.format(fromDate) +" - "+AppUtils.outputFormat.format(toDate);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Fields absent from the entry come back from optString as "" rather
                            // than stopping the loop.
                            eventsArrayList.add(new EventsModel(
                                    object.optString("id"),
                                    object.optString("title"),
                                    object.optString("description"),
                                    date,
                                    object.optString("contact_number"),
                                    object.optString("contact_number2"),
                                    object.optString("address"),
                                    object.optString("location_latitude"),
                                    object.optString("location_longitude"),
                                    object.optString("banner_image")
                            ));
                        }
                    }
                    // Runs only for status "200". Any other status leaves the list unchanged and
                    // shows no message.
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                // The opt* reads never throw, so only the first JSONObject construction lands
                // here, when the whole reply is not a JSON object and no rows were added.
                e.printStackTrace();
                AppUtils.showToast(context, "Something went wrong.Please try again.");
            }
        }, error -> {
            progressDialog.dismiss();
            Log.e(TAG, "callApi: " + error);
            AppUtils.showToast(context, "Something went wrong.Please try again.");
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("method", "event_list");

                // These go as POST form fields. device_id falls back to "" when none was stored.
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));

                return param;
            }

        };

        RequestQueue requestQueue = MyApplication.getRequestQueue(context);

        //Set timeout
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The retry policy gives a 20000 ms first timeout. With the default multiplier of 1, a
        // retry waits 40000 ms.
        requestQueue.add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade replaces the default exit animation, and the back arrow also goes through here.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
