/*
 * Shows the signed-in approver's pending expense claims in a list, with search by employee name
 * and approve or reject actions per claim. onCreate binds the views, registers a local broadcast
 * receiver and then fetches the claims through Retrofit. The callback either builds the adapter or
 * shows the empty layout with the server's message. The last response is kept in
 * pendingExpenseClaimsRequest, and the search watcher filters it on each keystroke without
 * refetching. Row clicks either open the detail screen or store requestId and pass the action to
 * GenericRequestAction, and a later broadcast on the expense list id asks the adapter to reload
 * that row.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import obdedor.econnect.app.R;
import obdedor.econnect.app.adapter.approversAdapter.PendingExpenseListAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalRequest.general.GetPendingRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.ClaimsInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.PendingExpenseClaimsRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.RequestInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.databinding.ActivityExpenseClaimRequestBinding;
import obdedor.econnect.app.exceptions.ErrorHandler;
import obdedor.econnect.app.generic.GenericRequestAction;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;
import obdedor.econnect.app.widgets.SnapScrollListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpenseClaimsActivity extends AppCompatActivity {
    /**
     * In this class the generated binding is used only to pass the two font names to the layout.
     */
    ActivityExpenseClaimRequestBinding expenseClaimRequestBinding;
    @Bind(R.id.expense_recycler)
    RecyclerView expenseRecycler;
    @Bind(R.id.no_expense)
    TextView noExpense;
    @Bind(R.id.search_view)
     EditText searchEditText;
    @Bind(R.id.cancel_btn)
    Button cancelBtn;
    @Bind(R.id.no_expense_layout)
    RelativeLayout noExpenseLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * One vertical layout manager is shared by the initial load and by every search result.
     */
    private LinearLayoutManager mLayoutManager;
    PendingExpenseListAdapter pendingExpenseListAdapter;
    /**
     * Set from each 2xx response body, which may be null; the search filter reads its full claim
     * list and never narrows this field itself.
     */
    PendingExpenseClaimsRequest pendingExpenseClaimsRequest;
    PreferenceManager preferenceManager;
    Context expenseCtx;
    HttpAPI httpRequest;
    String data;
    /**
     * Request id of the row last approved or rejected, written by the click listener just before
     * ApproveRejectExpenseRequest reads it.
     */
    int requestId;
    /**
     * Set by the cancel button so that the empty-text callback it triggers does not start a second
     * load; typing any character clears it again.
     */
    boolean isSearchCancel = false;

    /**
     * Returns 0 for a null tag; otherwise the tag must be a RequestInfo whose id string parses as
     * an int, e.g. "42" gives 42, while a non-numeric id throws NumberFormatException.
     */
    public int getRequestId(Object model){
        int requestId =0;
        if(model != null) {
            RequestInfo expenseRequestInfo = (RequestInfo)model;
             requestId =  Integer.parseInt(expenseRequestInfo.getRequestId());
        }
        return  requestId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expenseClaimRequestBinding = DataBindingUtil.setContentView(this,R.layout.activity_expense_claim_request);
        // initialize must run before process, because process uses the bound views, the layout
        // manager and the HTTP client that initialize sets up.
        initialize();
        process();
    }

    public void ApproveRejectExpenseRequest(int actionType){
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        // The id is taken from the requestId field rather than a parameter, so callers set that
        // field first; the EXPENSE_LIST broadcast id passed here is the same value the receiver in
        // initialize is registered for.
        new GenericRequestAction(expenseCtx,IConstant.EXPENSE_CLAIMS_REQUEST_ACTION,userInfo, IConstant.BroadcastRequestId.EXPENSE_LIST.getValue(),IConstant.RequestTypes.EXPENSE_CLAIMS.getRequestValue(),actionType,requestId);
        Log.d("Data:","ApproveReject");
    }


    private void process() {
        setLayoutTypeface();
        // The load is asynchronous, so the list may still be empty when the search watcher and
        // scroll listener are attached.
        LoadExpenseClaimsRequest();
        addSearchExpenseClaimsListener();
        expenseRecycler.addOnScrollListener(new SnapScrollListener());
    }

    private void initialize() {
        ButterKnife.bind(this);
        expenseCtx = this;
        preferenceManager = CommonUtil.getPreferencesInstance(expenseCtx);
        // Zero insets let the toolbar's content start at the screen edge.
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        httpRequest = HttpAPI.getInstance();
        mLayoutManager = new LinearLayoutManager(this);
        expenseRecycler.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        expenseRecycler.setHasFixedSize(true);
        expenseRecycler.setNestedScrollingEnabled(true);
        expenseRecycler.setLayoutManager(mLayoutManager);
        // Registered here and unregistered in onDestroy, so broadcasts on the EXPENSE_LIST id
        // reach broadcastMsg for as long as this activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastMsg,
                new IntentFilter(String.valueOf(IConstant.BroadcastRequestId.EXPENSE_LIST.getValue())));
    }

    private void setLayoutTypeface() {
        expenseClaimRequestBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
        expenseClaimRequestBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);
    }
    @OnClick({R.id.tv_back_title, R.id.back, R.id.backLayout, R.id.cancel_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_title:
            case R.id.back:
            case R.id.backLayout:
                // All three back controls behave the same way as the hardware back key in
                // onKeyDown.
                CommonUtil.pushToDashboard(expenseCtx);
                break;
            case R.id.cancel_btn:
                // The flag must be set before setText, because clearing the text calls the
                // watcher's onTextChanged at once, which would otherwise start its own load
                // alongside the one below.
                isSearchCancel = true;
                searchEditText.setText("");
                LoadExpenseClaimsRequest();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        // Back is consumed and goes to the dashboard instead of finishing; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CommonUtil.pushToDashboard(expenseCtx);
            return true;
        }
        return super.onKeyDown(keyCode, e);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastMsg);
        super.onDestroy();
    }

    private void LoadExpenseClaimsRequest() {
        try {
            // The dialog is shown here and hidden again in each callback path and in the outer
            // catch.
            CommonUtil.ShowProcessDialog(expenseCtx, true);
            UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
            GetPendingRequest pendingRequest = new GetPendingRequest(userInfo.getAuthToken(),
                    userInfo.getUserId(), userInfo.getEmpId(), IConstant.RequestTypes.EXPENSE_CLAIMS.getRequestValue());
            Call<PendingExpenseClaimsRequest> eConnectExpenseClaimsRequest = httpRequest.getEConnectAPIService()
                    .getPendingExpenseClaimRequest(pendingRequest);
            // On Android, Retrofit runs the call off the main thread and delivers onResponse or
            // onFailure back on it, so the views can be changed directly in these callbacks.
            eConnectExpenseClaimsRequest.enqueue(new Callback<PendingExpenseClaimsRequest>() {
                @Override
                public void onResponse(Call<PendingExpenseClaimsRequest> call, Response<PendingExpenseClaimsRequest> response) {
                    try {
                        CommonUtil.ShowProcessDialog(expenseCtx, false);
                        Log.d("Code", "" + response.code());
                        int resCode = response.code();
                        // The HTTP status is checked first against the half-open range
                        // [SUCCESS_START, SUCCESS_END); the body then carries its own application
                        // response code.
                        if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                            pendingExpenseClaimsRequest = response.body();
                            Log.d("Leave Msg", "" + httpRequest.setObjectToJSON(pendingExpenseClaimsRequest, null));
                            // A 2xx reply with no body only hides the dialog, leaving the previous
                            // list or empty layout on screen.
                            if (pendingExpenseClaimsRequest != null) {
                                Log.d("data Message", "" + response.message());
                                Log.d("data Body", "" + response.body().toString());
                                int responseCode = pendingExpenseClaimsRequest.getResponseCode();
                                if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()) {
                                    if (pendingExpenseClaimsRequest.getClaimsInfo() != null) {
                                        int size = pendingExpenseClaimsRequest.getClaimsInfo().size();
                                        // A null claims list and an empty one both show the empty
                                        // layout with the server's message in place of the list.
                                        if (size > 0) {
                                            setRecyclerVisibile(true);
                                            // A new adapter is built on each load; the cast
                                            // expects getClaimsInfo to return an ArrayList, and
                                            // any other list type throws here and ends in the
                                            // generic error toast below.
                                            pendingExpenseListAdapter = new PendingExpenseListAdapter(expenseCtx, (ArrayList<ClaimsInfo>) pendingExpenseClaimsRequest.getClaimsInfo(), onExpenseClickListener);
                                            expenseRecycler.setAdapter(pendingExpenseListAdapter);
                                        } else {
                                            setRecyclerVisibile(false);
                                            noExpense.setText(pendingExpenseClaimsRequest.getResponseMessage());
                                        }
                                    } else {
                                        setRecyclerVisibile(false);
                                        noExpense.setText(pendingExpenseClaimsRequest.getResponseMessage());
                                    }
                                } else {
                                    // For an application error the list is hidden, but the
                                    // empty-layout text is replaced only for USER_ALERT_1, so
                                    // other codes keep whatever text it already had.
                                    ErrorHandler.ResponseErrorHandler(expenseCtx, new ErrObject(responseCode, pendingExpenseClaimsRequest.getResponseMessage()));
                                    Log.d("ResponseCode", "" + responseCode);
                                    Log.d("ResponseMsg", "" + pendingExpenseClaimsRequest.getResponseMessage());
                                    setRecyclerVisibile(false);
                                    if (responseCode == IConstant.ResponseCode.USER_ALERT_1.getValue()) {
                                        noExpense.setText(pendingExpenseClaimsRequest.getResponseMessage());
                                    }
                                }
                            }
                        } else {
                            // A non-2xx status goes to the connection handler with the status and
                            // its reason phrase, and the list is left as it was.
                            ErrorHandler.ConnectionErrorHandler(expenseCtx, new ErrObject(resCode, response.message()));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtil.showLongToast(expenseCtx, getResources().getString(R.string.alert_error));
                    }
                }

                @Override
                public void onFailure(Call<PendingExpenseClaimsRequest> call, Throwable t) {
                    CommonUtil.ShowProcessDialog(expenseCtx, false);
                    // An IOException marks a transport failure, such as no connectivity or a
                    // timeout, and is reported as NETWORK_ERR; any other throwable gets the
                    // generic toast.
                    if (t instanceof IOException) {
                        Log.d("Error", "Network Error " + t.getMessage());
                        ErrorHandler.ConnectionErrorHandler(expenseCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                    } else {
                        t.printStackTrace();
                        CommonUtil.showLongToast(expenseCtx, getResources().getString(R.string.alert_error));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when building or enqueuing the call throws; no callback will run then, so
            // the dialog is hidden here.
            CommonUtil.ShowProcessDialog(expenseCtx, false);
        }
    }

    /**
     * The list and the empty layout are shown one at a time, never together.
     */
    public void setRecyclerVisibile(boolean visibileFlag) {
        if (visibileFlag) {
            noExpenseLayout.setVisibility(View.GONE);
            expenseRecycler.setVisibility(View.VISIBLE);
        } else {
            noExpenseLayout.setVisibility(View.VISIBLE);
            expenseRecycler.setVisibility(View.GONE);
        }
    }

    public void addSearchExpenseClaimsListener(){
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching ignores case because both the query and each employee name are
                // lowercased, so "ann" matches "Anna" as a substring.
                CharSequence search = s.toString().toLowerCase();
                if (search.length() > 0) {
                    isSearchCancel = false;
                    cancelBtn.setVisibility(View.VISIBLE);
                    // Each keystroke filters the full list kept from the last load rather than the
                    // previous result, so deleting characters widens the matches without a new
                    // request; before any response is stored, nothing is filtered.
                    if (pendingExpenseClaimsRequest != null && pendingExpenseClaimsRequest.getClaimsInfo() != null) {
                        List<ClaimsInfo> filteredClaimInfoRequest = new ArrayList<>();
                        List<ClaimsInfo> pendingExpenseClaims = pendingExpenseClaimsRequest.getClaimsInfo();
                        for (int searchLooper =0;searchLooper < pendingExpenseClaims.size();searchLooper++) {
                            RequestInfo requestInfo = pendingExpenseClaims.get(searchLooper).getRequestInfo();
                            String text = requestInfo.getEmployeeName();
                            if (text.toLowerCase().contains(search)) {
                                filteredClaimInfoRequest.add(pendingExpenseClaimsRequest.getClaimsInfo().get(searchLooper));
                            }
                        }
                        int size = filteredClaimInfoRequest.size();
                        expenseRecycler.setLayoutManager(mLayoutManager);
                        // A fresh adapter replaces the old one each time, and it gets the same
                        // click listener, so detail, approve and reject keep working on filtered
                        // rows.
                        pendingExpenseListAdapter = new PendingExpenseListAdapter(expenseCtx, (ArrayList<ClaimsInfo>) filteredClaimInfoRequest, onExpenseClickListener);
                        expenseRecycler.setAdapter(pendingExpenseListAdapter);
                        pendingExpenseListAdapter.notifyDataSetChanged();
                        if (size > 0)
                            setRecyclerVisibile(true);
                        else
                            setRecyclerVisibile(false);
                    }
                } else {
                    // Empty text hides the cancel button and reloads from the server, unless the
                    // cancel button caused the change and has already started that load.
                    cancelBtn.setVisibility(View.GONE);
                    if (!isSearchCancel) {
                        LoadExpenseClaimsRequest();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public View.OnClickListener onExpenseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The card and both action buttons share this listener and are told apart by id; each
            // carries its data in its view tag, a ClaimsInfo for the card and a RequestInfo for
            // the action buttons.
            if (v.getId() == R.id.expenses_card_view) {
                Log.d("Item Click", "Card Click");
                ClaimsInfo claimsInfo = (ClaimsInfo) v.getTag();
                Intent intent = new Intent(ExpenseClaimsActivity.this, ExpenseClaimsDetailActivity.class);
                // The claim travels to the detail screen as a JSON string under the
                // IConstant.EXPENSE_JSON key.
                data = httpRequest.setObjectToJSON(claimsInfo, null);
                intent.putExtra(IConstant.EXPENSE_JSON, data);
                // This screen finishes before the detail screen starts, so it is removed from the
                // back stack.
                finish();
                startActivity(intent);
            } else if (v.getId() == R.id.expense_approve_action) {
                Log.d("Item Click", "Approve Click");
                requestId = getRequestId(v.getTag());
                ApproveRejectExpenseRequest(IConstant.RequestActionType.APPROVE.getValue());
            } else if (v.getId() == R.id.expense_reject_action) {
                requestId = getRequestId(v.getTag());
                ApproveRejectExpenseRequest(IConstant.RequestActionType.REJECT.getValue());
            }
        }
    };

    /*Approve reject request receiver*/

    private BroadcastReceiver broadcastMsg = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    // The broadcast's BROADCAST_INTENT_VAR extra picks the row to reload; a missing extra
                    // or an absent adapter throws and is only logged, leaving the list unchanged.
                    int reqId = intent.getExtras().getInt(IConstant.BROADCAST_INTENT_VAR);
                    pendingExpenseListAdapter.reloadList(reqId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

}
