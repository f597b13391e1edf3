/*
 * Shows one travel expense claim and lets the approver act on it. onCreate inflates the data-bound
 * layout, then initialize wires the views, the shared HttpAPI and a local broadcast receiver.
 * process then parses the JSON extra into a TravelClaimRequest, keeps its claim id and fills the
 * binding and both lists. Approve, reject and refer back all go through
 * ApproveRejectTravelExpenseRequest with that id and the TRAVEL_EXPENSE_DETAILS broadcast id. A
 * local broadcast with that id, the back key and the three back views all end in
 * pushToTravelExpenseActivity, and onDestroy removes the receiver that initialize registered.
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
import obdedor.econnect.app.adapter.approversAdapter.TravelExpenseClaimDetailsAdapter;
import obdedor.econnect.app.adapter.approversAdapter.TravelExpenseDetailsAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.ClaimDetails;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.Detail;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.Expensedetail;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.databinding.ActivityTravelExpenseDetailsBinding;
import obdedor.econnect.app.generic.GenericRequestAction;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;

import java.util.ArrayList;

/**
 * Detail screen for one travel expense claim, read from the IConstant.TRAVEL_JSON extra, with approve,
 * reject and refer-back actions; the list screen is started again whenever this one closes.
 */
public class TravelExpenseDetailActivity extends AppCompatActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_back_title)
    TextView tvBackTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @Bind(R.id.backLayout)
    FrameLayout backLayout;
    @Bind(R.id.claim_details_recycler)
    RecyclerView claimDetailsRecycler;
    @Bind(R.id.expense_details_recycler)
    RecyclerView expenseDetailsRecycler;
    /**
     * Holds this activity itself, set in initialize, and is used wherever a Context is passed on.
     */
    Context travelExpenseDetailCtx;
    @Bind(R.id.travel_mobile)
    TextView mobile_number;
    ActivityTravelExpenseDetailsBinding travelExpenseDetailsBinding;
    TravelClaimRequest travelClaimRequest;
    HttpAPI httpRequest;
    private TravelExpenseDetailsAdapter travelExpenseDetailsAdapter;
    private TravelExpenseClaimDetailsAdapter travelExpenseClaimDetailsAdapter;
    PreferenceManager preferenceManager;
    @Bind(R.id.no_claim_details)
    TextView noClaimDetails;
    @Bind(R.id.no_expense_details)
    TextView noExpenseDetails;
    /**
     * Claim id of the shown request, parsed in process; it stays at the int default 0 if no
     * request was parsed.
     */
    int requestId;
    private LinearLayoutManager mLayoutManager;
    /**
     * Any local broadcast whose action matches the filter registered in initialize closes this
     * screen and reopens the list.
     */
    private BroadcastReceiver broadcastMsg = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            pushToTravelExpenseActivity();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set here first, because ButterKnife.bind in initialize looks views up
        // in it.
        travelExpenseDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_travel_expense_details);

        // initialize has to come before process, since process uses httpRequest and the views that
        // initialize prepares.
        initialize();

        process();

    }

    /**
     * Reads the JSON from the launching intent, turns it into a TravelClaimRequest and binds it; a
     * missing extras bundle only produces a toast.
     */
    private void process() {
        Bundle dataBundle = getIntent().getExtras();
        if (dataBundle != null) {
            // The key IConstant.TRAVEL_JSON must match the key the sender uses;
            // otherwise data is null and nothing is bound.
            String data = dataBundle.getString(IConstant.TRAVEL_JSON);
            // Appending an empty string renders a missing value as the text null in the log.
            Log.d("data", data + "");
            // getObjectFromJSON returns a general object, hence the cast; a null result skips both
            // the claim id and the binding, leaving the screen unfilled.
            travelClaimRequest = (TravelClaimRequest) httpRequest.getObjectFromJSON(data, TravelClaimRequest.class);

            if (travelClaimRequest != null) {
                // The claim id arrives as a string and is parsed once here; this is the value the
                // approve, reject and refer back actions send.
                requestId = Integer.parseInt(travelClaimRequest.getTravelClaimInfo().getClaimId());
                setTravelExpenseDetailsBindings();
            }
        } else {
            CommonUtil.showLongToast(travelExpenseDetailCtx, "Travel Detail Information is Unavailable");
        }
    }

    /**
     * Binds the views, sets up the toolbar, the preference and HTTP helpers and both recyclers,
     * and registers the broadcast receiver.
     */
    private void initialize() {
        ButterKnife.bind(this);
        travelExpenseDetailCtx = this;

        preferenceManager=CommonUtil.getPreferencesInstance(travelExpenseDetailCtx);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        httpRequest = HttpAPI.getInstance();
        // Each recycler gets its own vertical LinearLayoutManager, because one layout manager
        // cannot be attached to two RecyclerViews.
        mLayoutManager = new LinearLayoutManager(this);
        claimDetailsRecycler.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        claimDetailsRecycler.setHasFixedSize(true);
        claimDetailsRecycler.setNestedScrollingEnabled(true);
        claimDetailsRecycler.setLayoutManager(mLayoutManager);

        // The field is reassigned here, so after initialize it refers only to the expense list's
        // manager.
        mLayoutManager = new LinearLayoutManager(this);
        expenseDetailsRecycler.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        expenseDetailsRecycler.setHasFixedSize(true);
        expenseDetailsRecycler.setNestedScrollingEnabled(true);
        expenseDetailsRecycler.setLayoutManager(mLayoutManager);

        // The filter action is the text form of the TRAVEL_EXPENSE_DETAILS id, the same id
        // ApproveRejectTravelExpenseRequest hands to GenericRequestAction; registration is paired
        // with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastMsg,
                new IntentFilter(String.valueOf(IConstant.BroadcastRequestId.TRAVEL_EXPENSE_DETAILS.getValue())));

    }

    /**
     * Sets fonts and model objects on the data binding, then for each of the two lists shows
     * either the recycler with a new adapter or its empty label.
     */
    private void setTravelExpenseDetailsBindings() {
        // Any exception thrown during binding is printed and swallowed, leaving the views as they
        // were set up to that point.
        try {
            travelExpenseDetailsBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
            travelExpenseDetailsBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);

            TravelClaimInfo claimInfo = travelClaimRequest.getTravelClaimInfo();
            if (claimInfo != null) {
                travelExpenseDetailsBinding.setTravelClaimInfo(claimInfo);
            }

            ClaimDetails claimDetails = travelClaimRequest.getClaimDetails();
            if (claimDetails != null) {
                travelExpenseDetailsBinding.setClaimDetails(claimDetails);
            }


            // A missing ClaimDetails or details list counts as empty.
            ArrayList<Detail> claimDetail = claimDetails != null && claimDetails.getDetails() != null
                    ? (ArrayList<Detail>) claimDetails.getDetails() : new ArrayList<Detail>();

            // Exactly one of the label and the recycler is visible: with three claim detail rows
            // the recycler shows, and with none only the label shows.
            if (claimDetail.size() > 0) {
                noClaimDetails.setVisibility(View.GONE);
                claimDetailsRecycler.setVisibility(View.VISIBLE);
                travelExpenseClaimDetailsAdapter = new TravelExpenseClaimDetailsAdapter(travelExpenseDetailCtx, claimDetail);
                claimDetailsRecycler.setAdapter(travelExpenseClaimDetailsAdapter);

            } else {
                noClaimDetails.setVisibility(View.VISIBLE);
                claimDetailsRecycler.setVisibility(View.GONE);
            }

            // setting expense details adapter

            ArrayList<Expensedetail> expensedetails = travelClaimRequest.getExpensedetails() != null
                    ? (ArrayList<Expensedetail>) travelClaimRequest.getExpensedetails() : new ArrayList<Expensedetail>();
            // Empty or missing expense lists get the same treatment as claim details.
            if (expensedetails.size() > 0) {

                // get(0) is reached only inside the size check, so the list has at least one entry
                // here.
                Log.d("ExpenseDetails", expensedetails.size() + " " + expensedetails.get(0).getFare());
                noExpenseDetails.setVisibility(View.GONE);
                expenseDetailsRecycler.setVisibility(View.VISIBLE);
                travelExpenseDetailsAdapter = new TravelExpenseDetailsAdapter(travelExpenseDetailCtx, expensedetails);
                expenseDetailsRecycler.setAdapter(travelExpenseDetailsAdapter);
            } else {

                noExpenseDetails.setVisibility(View.VISIBLE);
                expenseDetailsRecycler.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all seven clickable views and branches on the view id.
     */
    @OnClick({R.id.backLayout, R.id.back, R.id.tv_back_title, R.id.travel_mobile, R.id.travel_approve, R.id.travel_reject, R.id.travel_refer_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
            case R.id.back:
            case R.id.tv_back_title:
                pushToTravelExpenseActivity();
                break;

            case R.id.travel_mobile:
                // The number dialled is whatever text the bound phone view currently shows.
                String mobileNumber = mobile_number.getText().toString();
                CommonUtil.CallUser(mobileNumber);
                break;

            case R.id.travel_approve:
                // All three decisions share ApproveRejectTravelExpenseRequest and differ only in
                // the action type value passed.
                ApproveRejectTravelExpenseRequest(IConstant.RequestActionType.APPROVE.getValue());
                break;

            case R.id.travel_reject:
                ApproveRejectTravelExpenseRequest(IConstant.RequestActionType.REJECT.getValue());
                break;

            case R.id.travel_refer_back:
                ApproveRejectTravelExpenseRequest(IConstant.RequestActionType.REFER_BACK.getValue());
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pushToTravelExpenseActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Because finish does not end the current method, the start call below still runs, and the
     * list screen comes up as a new activity.
     */
    public void pushToTravelExpenseActivity() {
        // close current activity
        finish();
        // go back to the travel expense list
        startActivity(new Intent(this, TravelExpenseActivity.class));
    }

    /**
     * Builds a GenericRequestAction from the stored user, the current requestId, the travel
     * expense request type and the chosen action; the log line below runs right after
     * construction, whatever the request's outcome.
     */
    public void ApproveRejectTravelExpenseRequest(int actionType) {
        // The user object is rebuilt from saved preferences on every action rather than kept in a
        // field.
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        new GenericRequestAction(travelExpenseDetailCtx,IConstant.TRAVEL_EXPENSE_REQUEST_ACTION,userInfo,
                IConstant.BroadcastRequestId.TRAVEL_EXPENSE_DETAILS.getValue(),
                IConstant.RequestTypes.TRAVEL_EXPENSE_REQUEST.getRequestValue(), actionType,requestId);

        Log.d("Data:","ApproveReject");
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver registered in initialize, so a later broadcast cannot reach a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastMsg);
        super.onDestroy();
    }
}
