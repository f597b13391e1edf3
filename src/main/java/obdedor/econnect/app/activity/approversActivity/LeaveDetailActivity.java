/*
 * Shows one pending leave request for an approver and lets them approve it, reject it, call the
 * applicant or go back to the leave list. onCreate inflates the data-bound layout, then initialize
 * wires views, preferences, the HTTP helper, the list layout and a local broadcast receiver, and
 * process parses the request JSON from the launching intent and fills the bindings. Approve and
 * reject hand the stored request id to GenericRequestAction. Back, the back title, the hardware
 * back key and any broadcast on the leave-detail id all finish this screen and start
 * LeaveActivity. The receiver is registered in initialize and unregistered in onDestroy.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import obdedor.econnect.app.R;
import obdedor.econnect.app.adapter.approversAdapter.LeaveBalanceAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.LeaveBalance;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.PendingLeaveRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.RequestDetails;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.databinding.ActivityLeaveDetailsBinding;
import obdedor.econnect.app.generic.GenericRequestAction;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;

import java.util.ArrayList;

public class LeaveDetailActivity extends AppCompatActivity {


    //region UI References
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.leave_balance)
    RecyclerView leaveBalanceRecyclerView;
    @Bind(R.id.no_leave_balance)
    TextView noLeaveBalance;
    @Bind(R.id.leave_mobile)
    TextView mobile_number;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_back_title)
    TextView tvBackTitle;
    @Bind(R.id.approve_action)
    ImageView approveAction;
    @Bind(R.id.approve_denied)
    ImageView approveDenied;
    // endregion

    //region Initialization
    Context leaveDetailCtx;
    /**
     * Vertical layout for the leave balance list, created once in initialize.
     */
    private LinearLayoutManager mLayoutManager;
    private LeaveBalanceAdapter leaveBalanceAdapter;
    HttpAPI httpRequest;
    ActivityLeaveDetailsBinding leaveDetailsBinding;
    PreferenceManager preferenceManager;
    PendingLeaveRequest pendingLeaveRequest;
    /**
     * Parsed from the request details in process; approve and reject both send this value, so it
     * must be set before any click is handled.
     */
    int requestId;
    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be inflated here, before initialize, because ButterKnife.bind
        // looks the annotated views up in this layout.
        leaveDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_details);
        initialize();
        // Must follow initialize: process uses httpRequest, and the bindings it fills use the
        // views and context set there.
        process();
    }

    private void process() {

        // The extra key IConstant.LEAVE_JSON must match the key the sender uses. A missing extras bundle
        // throws here, and no catch wraps this call.
        String data = getIntent().getExtras().getString(IConstant.LEAVE_JSON);
        Log.d("data", "" + data);
        // The JSON is mapped onto PendingLeaveRequest by the shared HttpAPI helper; the cast
        // assumes it returns that class.
        pendingLeaveRequest = (PendingLeaveRequest) httpRequest.getObjectFromJSON(data, PendingLeaveRequest.class);
        // The id arrives as a string; a non-numeric value throws NumberFormatException here,
        // outside any catch.
        requestId = Integer.parseInt(pendingLeaveRequest.getRequestDetails().getLeaveRequestId());
        setLeaveDetailsBindings();
    }

    private void initialize() {


        ButterKnife.bind(this);
        leaveDetailCtx = LeaveDetailActivity.this;
        preferenceManager = CommonUtil.getPreferencesInstance(leaveDetailCtx);
        // Zero insets let the custom toolbar content reach both edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        httpRequest = HttpAPI.getInstance();

        // region LeaveBalance RecyclerView UI
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fixed size tells the RecyclerView its own size does not change with adapter contents,
        // which skips re-measuring.
        leaveBalanceRecyclerView.setHasFixedSize(true);
        leaveBalanceRecyclerView.setNestedScrollingEnabled(true);
        leaveBalanceRecyclerView.setLayoutManager(mLayoutManager);
        // endregion

        // region Initialize Broadcast
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastMsg, new IntentFilter(String.valueOf(IConstant.BroadcastRequestId.LEAVE_DETAIL.getValue())));
        // endregion
    }

    /**
     * Any matching broadcast, whatever its extras, closes this screen and reopens the list.
     */
    private BroadcastReceiver broadcastMsg = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pushToLeaveRequestActivity();
        }
    };
    private void setLeaveDetailsBindings() {

        try {
            leaveDetailsBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
            leaveDetailsBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);

            RequestDetails requestDetails = pendingLeaveRequest.getRequestDetails();
            // appliedOn is rewritten in place from the input date format to the output one, so the
            // binding below shows the formatted date.
            requestDetails.setAppliedOn(CommonUtil.DateFormatter(leaveDetailCtx.getResources().getString(R.string.input_date_format),
                    leaveDetailCtx.getResources().getString(R.string.output_date_format), requestDetails.getAppliedOn()));

            // Set after the date rewrite; binding first would show the raw value.
            leaveDetailsBinding.setLeaveRequestDetails(requestDetails);


            // Assumes the list is an ArrayList; a different type or a null list throws and lands
            // in the catch below.
            ArrayList<LeaveBalance> leaveBalances = (ArrayList<LeaveBalance>) pendingLeaveRequest.getLeaveBalance();

            // With no balances, the empty-state text replaces the list, e.g. size 0 shows
            // noLeaveBalance and hides the RecyclerView.
            if (leaveBalances.size() > 0) {
                noLeaveBalance.setVisibility(View.GONE);
                leaveBalanceRecyclerView.setVisibility(View.VISIBLE);

                leaveBalanceAdapter = new LeaveBalanceAdapter(leaveDetailCtx, leaveBalances);
                leaveBalanceRecyclerView.setAdapter(leaveBalanceAdapter);
            } else {
                noLeaveBalance.setVisibility(View.VISIBLE);
                leaveBalanceRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Failures are only printed; views keep their layout-defined visibility and the
            // request details may stay unbound.
            e.printStackTrace();
        }

    }

    /**
     * BACK is consumed and opens the list, so the system back stack is never used. Other keys get
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // @formatter:off
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                pushToLeaveRequestActivity();
                return true;
        }
        // @formatter:on
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishing first and then starting LeaveActivity replaces this screen with a new list
     * instance rather than returning to an earlier one.
     */
    public void pushToLeaveRequestActivity() {
        finish();
        startActivity(new Intent(LeaveDetailActivity.this, LeaveActivity.class));
    }

    public void ApproveRejectLeaveRequest(int actionType) {
        // User info is read from stored preferences through a new controller instance each time.
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);

        // The constructed object is not kept; the constructor call itself starts the request, with
        // actionType choosing approve or reject.
        new GenericRequestAction(leaveDetailCtx, IConstant.LEAVE_REQUEST_ACTION, userInfo, IConstant.BroadcastRequestId.LEAVE_DETAIL.getValue(), IConstant.RequestTypes.LEAVE_REQUEST.getRequestValue(), actionType, requestId);

    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initialize so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastMsg);
        super.onDestroy();
    }

    /**
     * These ids must match the listeners attached by the view binder, which all forward here.
     */
    @OnClick({R.id.back, R.id.tv_back_title, R.id.leave_mobile, R.id.approve_action, R.id.approve_denied})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.tv_back_title:
                pushToLeaveRequestActivity();
                break;
            case R.id.leave_mobile:
                // Dials whatever number the field currently shows.
                String mobileNumber = mobile_number.getText().toString();
                CommonUtil.CallUser(mobileNumber);
                break;
            case R.id.approve_action:
                // Approve and reject share one path and differ only in the action type value.
                ApproveRejectLeaveRequest(IConstant.RequestActionType.APPROVE.getValue());
                break;
            case R.id.approve_denied:
                ApproveRejectLeaveRequest(IConstant.RequestActionType.REJECT.getValue());
                break;

        }
    }
}
