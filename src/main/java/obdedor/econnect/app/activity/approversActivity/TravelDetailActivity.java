/*
 * Shows one pending travel request, passed in as JSON, and lets the approver approve, reject or
 * refer it back, or call the listed mobile number. onCreate first sets the data-binding layout,
 * then initialize binds the views, sets up the journey list and registers a local broadcast
 * receiver. process then parses the request and fills the bindings. Each approval action goes
 * through GenericRequestAction with the stored requestId. A broadcast on the travel-details id, a
 * back button or the back key all close this screen and start TravelActivity. onDestroy
 * unregisters the receiver again.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import obdedor.econnect.app.R;
import obdedor.econnect.app.adapter.approversAdapter.TravelJourneyAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.JourneyDetail;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.RequestInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.TravelRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.databinding.ActivityTravelDetailsBinding;
import obdedor.econnect.app.generic.GenericRequestAction;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;

import java.util.ArrayList;

public class TravelDetailActivity extends AppCompatActivity {
    ActivityTravelDetailsBinding travelDetailsBinding;
    @Bind(R.id.backLayout)
    FrameLayout backLayout;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Parsed from the intent's JSON in process, and stays null if there are no extras or the parse
     * yields nothing.
     */
    TravelRequest travelRequest;
    Context travelDetailCtx;
    PreferenceManager preferenceManager;
    HttpAPI httpRequest;
    @Bind(R.id.journey_details_recycler)
    RecyclerView journeyDetailsRecycler;
    @Bind(R.id.no_journey_details)
    TextView noJourneyDetails;
    private TravelJourneyAdapter travelJourneyAdapter;
    private LinearLayoutManager mLayoutManager;
    @Bind(R.id.tv_back_title)
    TextView tvBackTitle;
    @Bind(R.id.travel_mobile)
    TextView mobile_number;
    /**
     * Numeric id of the request, parsed from the request info. TravelRequestAction sends it with
     * every approve, reject or refer-back call.
     */
    int requestId;

    /**
     * Receives the travel details broadcast and returns to the travel list
     */
    private BroadcastReceiver broadcastMsg = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pushToTravelRequestActivity();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before initialize runs ButterKnife.bind, or the required
        // lookups would not find the views.
        travelDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_travel_details);
        initialize();
        process();
    }

    private void process() {
        Bundle dataBundle = getIntent().getExtras();
        if (dataBundle != null) {

            String data = dataBundle.getString(IConstant.TRAVEL_JSON);
            Log.d("data", "" + data);
            // The JSON string is turned into a TravelRequest through the shared HttpAPI instance
            // created in initialize, so process must run after initialize.
            travelRequest = (TravelRequest) httpRequest.getObjectFromJSON(data, TravelRequest.class);
            if (travelRequest != null) {
                // The request id arrives as a string and must hold a plain integer for parseInt.
                requestId = Integer.parseInt(travelRequest.getRequestInfo().getRequestId());
                setTravelDetailsBindings();
            }
        } else {
            // This toast appears only when the intent has no extras at all. Extras without the
            // IConstant.TRAVEL_JSON key take the branch above instead.
            CommonUtil.showLongToast(travelDetailCtx, "Travel Detail Information is Unavailable");
        }
    }

    /**
     * Loading Views and Initialise all the Basic Variables
     */
    private void initialize() {
        // Binding Views.
        ButterKnife.bind(this);
        // The activity is kept as its own context for the preferences, resources, adapter and
        // action calls below.
        travelDetailCtx = this;
        preferenceManager = CommonUtil.getPreferencesInstance(travelDetailCtx);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);

        httpRequest = HttpAPI.getInstance();

        mLayoutManager = new LinearLayoutManager(this);
        journeyDetailsRecycler.setLayoutManager(mLayoutManager);

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        journeyDetailsRecycler.setHasFixedSize(true);
        journeyDetailsRecycler.setNestedScrollingEnabled(true);
        journeyDetailsRecycler.setLayoutManager(mLayoutManager);

        // The filter's action is the text form of the TRAVEL_DETAILS id. TravelRequestAction
        // passes that same id to GenericRequestAction.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastMsg,
                new IntentFilter(String.valueOf(IConstant.BroadcastRequestId.TRAVEL_DETAILS.getValue())));
    }

    private void setTravelDetailsBindings() {
        try {
            travelDetailsBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
            travelDetailsBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);

            RequestInfo requestInfo = travelRequest.getRequestInfo();
            if (requestInfo != null) {
                // The applied date is rewritten in place from the input to the output format
                // before the request info is bound. The bound object therefore holds the display
                // form.
                requestInfo.setAppliedDate(CommonUtil.DateFormatter(travelDetailCtx.getResources().getString(R.string.input_date_format), travelDetailCtx
                        .getResources().getString(R.string.output_date_format), requestInfo.getAppliedDate()));
                travelDetailsBinding.setTravelRequestInfo(requestInfo);
            }

            // The journey list is cast to ArrayList, so the getter must return that type. If it
            // returns null, size throws and the catch below leaves the list views unchanged, while
            // the fonts and request info are already bound.
            ArrayList<JourneyDetail> journeyDetails = (ArrayList<JourneyDetail>) travelRequest.getJourneyDetails();
            // For example, three journeys hide the placeholder and show the recycler with an
            // adapter of three items, while an empty list does the opposite.
            if (journeyDetails.size() > 0) {
                noJourneyDetails.setVisibility(View.GONE);
                journeyDetailsRecycler.setVisibility(View.VISIBLE);
                travelJourneyAdapter = new TravelJourneyAdapter(travelDetailCtx, journeyDetails);
                journeyDetailsRecycler.setAdapter(travelJourneyAdapter);
            } else {
                noJourneyDetails.setVisibility(View.VISIBLE);
                journeyDetailsRecycler.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onClick Events
     *
     * @param view
     */

    @OnClick({R.id.backLayout, R.id.back, R.id.tv_back_title, R.id.travel_approve, R.id.travel_reject, R.id.travel_refer_back, R.id.travel_mobile})
    public void onClick(View view) {
        // Every id in the OnClick annotation has a case, and the three back views share one path.
        switch (view.getId()) {
            case R.id.backLayout:
            case R.id.back:
            case R.id.tv_back_title:
                pushToTravelRequestActivity();
                break;
            case R.id.travel_mobile:
                // The number dialled is whatever text the mobile view shows at the time of the
                // click.
                String mobileNumber = mobile_number.getText().toString();
                CommonUtil.CallUser(mobileNumber);
                break;
            case R.id.travel_approve:
                // The three action buttons differ only in the RequestActionType value they pass.
                TravelRequestAction(IConstant.RequestActionType.APPROVE.getValue());
                break;
            case R.id.travel_reject:
                TravelRequestAction(IConstant.RequestActionType.REJECT.getValue());
                break;
            case R.id.travel_refer_back:
                TravelRequestAction(IConstant.RequestActionType.REFER_BACK.getValue());
                break;
        }

    }

    /**
     * Handling the Back press Event
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key leads back to the list and is reported as handled; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pushToTravelRequestActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Move to the Travel Request Activity
     */
    public void pushToTravelRequestActivity() {
        // finish does not end the activity at once, so startActivity can still be called on it
        // afterwards.
        finish();
        startActivity(new Intent(this, TravelActivity.class));
    }

    /**
     * Travel Request Action
     *
     * @param actionType
     */
    public void TravelRequestAction(int actionType) {
        // The user info is read from the stored preferences on each action, not cached in the
        // activity.
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        new GenericRequestAction(travelDetailCtx, IConstant.TRAVEL_REQUEST_ACTION, userInfo, IConstant.BroadcastRequestId.TRAVEL_DETAILS.getValue(),
                IConstant.RequestTypes.TRAVEL.getRequestValue(), actionType, requestId);
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in initialize, so the receiver no longer fires after
        // the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastMsg);
        super.onDestroy();
    }
}
