/*
 * Shows one expense claim passed in as JSON and lets an approver call the claimant or approve,
 * reject or refer the claim back. onCreate sets the data-bound layout, then initialize binds
 * views, prepares the list and registers a local broadcast receiver, and only then process parses
 * the intent extra, keeps the request id and fills the bindings and the expense list. The action
 * buttons hand an action type and the request id to GenericRequestAction together with the
 * EXPENSE_DETAILS broadcast id. A broadcast on that id, the back controls and the Back key all
 * finish the screen and open ExpenseClaimsActivity.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import obdedor.econnect.app.R;
import obdedor.econnect.app.adapter.approversAdapter.ExpenseClaimAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.ClaimsInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.Expense;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.RequestInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.databinding.ActivityExpenseClaimDetailsBinding;
import obdedor.econnect.app.generic.GenericRequestAction;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;

import java.util.ArrayList;

public class ExpenseClaimsDetailActivity extends AppCompatActivity {


    /**
     * Stays null until process parses the intent extra.
     */
    ClaimsInfo claimsInfo;
    PreferenceManager preferenceManager;
    Context expenseClaimsDetailCtx;
    HttpAPI httpRequest;
    /**
     * Keeps its default of 0 when there are no extras or parsing yields no ClaimsInfo.
     */
    int requestId;
    ActivityExpenseClaimDetailsBinding activityExpenseClaimDetailsBinding;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.expenseClaim_mobile)
    TextView mobile_number;
    @Bind(R.id.expenseClaim_details_recycler)
    RecyclerView expenseClaimDetailsRecycler;
    @Bind(R.id.no_expense_details)
    TextView noExpenseDetails;


    private LinearLayoutManager mLayoutManager;
    private ExpenseClaimAdapter expenseClaimAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here first, because ButterKnife.bind in initialize looks the
        // views up in it.
        activityExpenseClaimDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_expense_claim_details);
        initialize();
        process();

    }


    /**
     * Reads the EXPENSE_JSON extra and turns it into ClaimsInfo through HttpAPI, so httpRequest
     * must already be set by initialize.
     */
    private void process() {
        Bundle dataBundle = getIntent().getExtras();
        if (dataBundle != null) {
            String data = dataBundle.getString(IConstant.EXPENSE_JSON);

            Log.d("data", data + "");

            claimsInfo = (ClaimsInfo) httpRequest.getObjectFromJSON(data, ClaimsInfo.class);
            if (claimsInfo != null) {
                // The id arrives as a string, e.g. "1024", and parseInt makes it 1024. A
                // non-numeric value throws here, and nothing in this method catches it.
                requestId = Integer.parseInt(claimsInfo.getRequestInfo().getRequestId());
                setExpenseClaimDetailsBindings();
            }
        } else {
            // With no extras at all, only a toast is shown and the layout stays unbound.
            CommonUtil.showLongToast(expenseClaimsDetailCtx, "Expense Claim Detail Information is Unavailable");
        }
    }

    private void initialize() {


        ButterKnife.bind(this);
        expenseClaimsDetailCtx = this;
        preferenceManager = CommonUtil.getPreferencesInstance(expenseClaimsDetailCtx);
        // Zero insets let the toolbar content start at the screen edge.
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        httpRequest = HttpAPI.getInstance();
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        expenseClaimDetailsRecycler.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself.
        expenseClaimDetailsRecycler.setHasFixedSize(true);
        expenseClaimDetailsRecycler.setNestedScrollingEnabled(true);
        expenseClaimDetailsRecycler.setLayoutManager(mLayoutManager);
        // The action string is the enum's numeric value as text. It matches the broadcast id
        // passed to GenericRequestAction, so that request's broadcast reaches broadcastMsg.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastMsg, new IntentFilter(String.valueOf(IConstant.BroadcastRequestId.EXPENSE_DETAILS.getValue())));


    }

    /**
     * Sets the fonts and header data first, then picks between the list and the empty-state text.
     */
    private void setExpenseClaimDetailsBindings() {
        try {
            activityExpenseClaimDetailsBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
            activityExpenseClaimDetailsBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);
            RequestInfo requestInfo = claimsInfo.getRequestInfo();
            if (requestInfo != null) {
                activityExpenseClaimDetailsBinding.setExpenseClaimDetails(requestInfo);
            }

            // The cast needs getExpenses to return an ArrayList at runtime. A null list or another
            // type throws, and the catch below handles it.
            ArrayList<Expense> expenseDetails = (ArrayList<Expense>) claimsInfo.getExpenses();

            // An empty list hides the recycler and shows the no_expense_details text instead.
            if (expenseDetails.size() > 0) {
                noExpenseDetails.setVisibility(View.GONE);
                expenseClaimDetailsRecycler.setVisibility(View.VISIBLE);

                expenseClaimAdapter = new ExpenseClaimAdapter(expenseClaimsDetailCtx, expenseDetails);
                expenseClaimDetailsRecycler.setAdapter(expenseClaimAdapter);
            } else {
                noExpenseDetails.setVisibility(View.VISIBLE);
                expenseClaimDetailsRecycler.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // A failure is only printed, and whatever bindings were already applied stay in place.
            e.printStackTrace();
        }

    }

    /**
     * A single handler serves all seven ids; these are the same ids the ViewBinder wires to
     * onClick.
     */
    @OnClick({R.id.expenseClaim_mobile, R.id.expenseClaim_approve, R.id.expenseClaim_reject, R.id.expenseClaim_refer_back, R.id.back, R.id.tv_back_title, R.id.backLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
            case R.id.back:
            case R.id.tv_back_title:
                pushToExpenseClaimsActivity();
                break;

            case R.id.expenseClaim_mobile:
                // The number is read from the displayed text, so it is whatever the layout shows
                // in that view.
                String mobileNumber = mobile_number.getText().toString();
                CommonUtil.CallUser(mobileNumber);
                break;
            case R.id.expenseClaim_approve:
                ExpenseRequestAction(IConstant.RequestActionType.APPROVE.getValue());
                break;
            case R.id.expenseClaim_reject:
                ExpenseRequestAction(IConstant.RequestActionType.REJECT.getValue());
                break;
            case R.id.expenseClaim_refer_back:
                ExpenseRequestAction(IConstant.RequestActionType.REFER_BACK.getValue());
                break;


        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            pushToExpenseClaimsActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * No intent flags are set, so a new ExpenseClaimsActivity is started after this one is
     * finished.
     */
    public void pushToExpenseClaimsActivity() {
        finish();
        startActivity(new Intent(this, ExpenseClaimsActivity.class));
    }


    /**
     * Builds the user from stored preferences and starts the request by constructing
     * GenericRequestAction; no reference to it is kept.
     */
    public void ExpenseRequestAction(int actionType) {
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        new GenericRequestAction(expenseClaimsDetailCtx, IConstant.EXPENSE_CLAIMS_REQUEST_ACTION, userInfo, IConstant.BroadcastRequestId.EXPENSE_DETAILS.getValue(), IConstant.RequestTypes.EXPENSE_CLAIMS.getRequestValue(), actionType, requestId);

    }

    /**
     * Any broadcast on the registered action closes the screen, whatever the intent carries.
     */
    private BroadcastReceiver broadcastMsg = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            pushToExpenseClaimsActivity();
        }
    };

    @Override
    protected void onDestroy() {

        // Pairs with the registration in initialize so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(ExpenseClaimsDetailActivity.this).unregisterReceiver(broadcastMsg);
        super.onDestroy();
    }
}
