/*
 * Shows an approver the pending travel expense claims, which they can search, open, approve or
 * reject. onCreate sets the data-bound layout, then initialize binds the views and registers a
 * local broadcast receiver, then process starts a Retrofit call whose callback builds the list
 * adapter. Row clicks go through onTravelExpenseClickListener: a card opens the details screen,
 * while approve and reject store the claim id in requestId and pass the action to
 * GenericRequestAction. A broadcast under the travel expense list id tells the adapter which row
 * to drop. A text watcher filters the last loaded response without calling the API again.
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
import obdedor.econnect.app.adapter.approversAdapter.PendingTravelExpListAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalRequest.general.GetPendingRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.PendingTravelExpenseRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.databinding.ActivityTravelExpenseRequestBinding;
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
import retrofit2.Response;

/* Display User Travel Expense Requests. */
public class TravelExpenseActivity extends AppCompatActivity {
    /**
     * Created once in initialize and attached again whenever a search rebuilds the adapter.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Set by the cancel button, so the empty-text callback caused by clearing the field does not
     * start a second load. Any non-empty input resets it.
     */
    boolean isSearchCancel = false;
    /**
     * Claim id from the last approve or reject tap. ApproveRejectTravelExpenseRequest reads it, so
     * it must be set before that call.
     */
    int requestId;
    String data;

    ActivityTravelExpenseRequestBinding travelExpenseRequestBinding;

    /**
     * Last response body with a success HTTP code. Search filters this copy, and until a response
     * arrives it is null and typing filters nothing.
     */
    PendingTravelExpenseRequest pendingTravelExpResponse;
    /**
     * Replaced on every load and every search, so a broadcast removal acts on whichever list is
     * currently shown.
     */
    PendingTravelExpListAdapter pendingTravelExpAdapter;
    Context travelExpenseCtx;
    PreferenceManager preferenceManager;
    HttpAPI httpRequest;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.travel_expense_recycler)
    RecyclerView travelExpenseRecycler;
    @Bind(R.id.no_travel_expense)
    TextView noTravelExpense;
    @Bind(R.id.search_view)
    EditText searchEditText;
    @Bind(R.id.cancel_btn)
    Button cancelBtn;
    @Bind(R.id.no_travel_expense_layout)
    RelativeLayout noTravelExpenseLayout;

    /*Click Function :
            if travel expense request card has been clicked pass to travel expense details activity
            if travel expense approve or reject button has been clicked notify to travel expense API*/
    public View.OnClickListener onTravelExpenseClickListener
            = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A card's tag is the whole TravelClaimRequest, while the approve and reject tags are
            // read as TravelClaimInfo by getRequestId.
            if (v.getId() == R.id.travel_expenses_card_view) {
                Log.d("Item Click","Card Click");
                Intent travelExpDetailsIntent;

                TravelClaimRequest travelClaimRequest = (TravelClaimRequest) v.getTag();
                travelExpDetailsIntent = new Intent(TravelExpenseActivity.this,TravelExpenseDetailActivity.class);

                // The claim travels as a JSON string under the key IConstant.TRAVEL_JSON, not as the
                // object itself. The details screen must read it back with that exact key.
                data = httpRequest.setObjectToJSON(travelClaimRequest,null);
                travelExpDetailsIntent.putExtra(IConstant.TRAVEL_JSON,data);
                // This screen is finished before the details screen starts, so it is not left
                // under it.
                TravelExpenseActivity.this.finish();
                startActivity(travelExpDetailsIntent);
            } else if(v.getId()==R.id.travel_expense_approve_action){
                Log.d("Item Click","Approve Click");
                // requestId is written first because ApproveRejectTravelExpenseRequest takes the
                // id from the field, not from a parameter.
                requestId = getRequestId(v.getTag());
                ApproveRejectTravelExpenseRequest(IConstant.RequestActionType.APPROVE.getValue());
            }else if(v.getId()== R.id.travel_expense_reject_action){
                Log.d("Item Click","Reject Click");
                requestId = getRequestId(v.getTag());
                ApproveRejectTravelExpenseRequest(IConstant.RequestActionType.REJECT.getValue());
            }
        }
    };

    /**
     * Returns 0 for a null tag. Otherwise the claim id text must be numeric: "42" gives 42, while
     * a non-numeric id makes parseInt throw NumberFormatException, which nothing here catches.
     */
    public int getRequestId(Object claimObject){
        int reqId=0;
        if(claimObject!=null) {
            TravelClaimInfo travelClaimInfo = (TravelClaimInfo) claimObject;
            reqId = Integer.parseInt(travelClaimInfo.getClaimId());
        }
        return reqId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through data binding here, and that binding object later receives the
        // font names in setLayoutTypeface.
        travelExpenseRequestBinding = DataBindingUtil.setContentView(this, R.layout.activity_travel_expense_request);

        // initialize must run first: process uses the bound views, httpRequest and
        // preferenceManager that it sets up.
        initialize();
        process();
    }

    /*Function :
            send request to API with request Id and request type*/
    public void ApproveRejectTravelExpenseRequest(int actionType){
        // The user is read again from preferences on each action, so the call uses the currently
        // stored user.
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);

        // The broadcast id passed here is the same TRAVEL_EXPENSE_LIST value whose text is the
        // action registered in initialize.
        new GenericRequestAction(travelExpenseCtx,IConstant.TRAVEL_EXPENSE_REQUEST_ACTION,
                userInfo, IConstant.BroadcastRequestId.TRAVEL_EXPENSE_LIST.getValue(),IConstant.RequestTypes.TRAVEL_EXPENSE_REQUEST.getRequestValue(),actionType,requestId);

        Log.d("Data:","ApproveReject");
    }

    private void process() {
        setLayoutTypeface();
        // The load is asynchronous. The search listener is attached right after it, before any
        // response has arrived.
        LoadTravelExpenseRequest();
        addSearchTravelExpenseListener();
        travelExpenseRecycler.addOnScrollListener(new SnapScrollListener());
    }


    /*broadcastMsg: Broadcast msg to dismiss travel expense request from the list if only
                    approved or rejected by user */
    private BroadcastReceiver broadcastMsg = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    // The sending side is expected to put the handled request's id under
                    // BROADCAST_INTENT_VAR; the adapter then drops that row. A missing extra reads as 0,
                    // and an adapter still null before the first load throws, which the catch only
                    // logs.
                    int reqId = intent.getExtras().getInt(IConstant.BROADCAST_INTENT_VAR);
                    pendingTravelExpAdapter.reloadList(reqId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void initialize() {
        // Must come before any view field is used. The fields below stay null until bind runs.
        ButterKnife.bind(this);
         travelExpenseCtx = this;
        preferenceManager= CommonUtil.getPreferencesInstance(travelExpenseCtx);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);

        httpRequest = HttpAPI.getInstance();
        mLayoutManager = new LinearLayoutManager(this);
        travelExpenseRecycler.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        travelExpenseRecycler.setHasFixedSize(true);
        travelExpenseRecycler.setNestedScrollingEnabled(true);
        travelExpenseRecycler.setLayoutManager(mLayoutManager);
        // The filter's action is the decimal text of the list id. Registration lasts until
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastMsg,
                new IntentFilter(String.valueOf(IConstant.BroadcastRequestId.TRAVEL_EXPENSE_LIST.getValue())));
    }

    private void setLayoutTypeface() {
        travelExpenseRequestBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
        travelExpenseRequestBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);
    }

    /**
     * The three back views lead to the dashboard, and the cancel button clears the search and
     * reloads.
     */
    @OnClick({R.id.backLayout, R.id.back, R.id.tv_back_title, R.id.cancel_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
            case R.id.back:
            case R.id.tv_back_title:
                CommonUtil.pushToDashboard(travelExpenseCtx);
                break;
            case R.id.cancel_btn:
                // The flag is set before the text is cleared. Clearing fires onTextChanged with
                // empty text, which then skips its reload, so the explicit call below makes
                // exactly one API request.
                isSearchCancel=true;
                searchEditText.setText("");
                LoadTravelExpenseRequest();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CommonUtil.pushToDashboard(travelExpenseCtx);
            return true;
        }
        // Only back is consumed; it leads to the dashboard instead of the default finish. Other
        // keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initialize. Without it the receiver would outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastMsg);
        super.onDestroy();
    }

    /*Api : call API to fetch pending user Travel Expense Request */
    private void LoadTravelExpenseRequest() {
        try {
            // The progress dialog is hidden again on every path: at the start of onResponse, in
            // onFailure, and in the catch below if building the call throws.
            CommonUtil.ShowProcessDialog(travelExpenseCtx, true);

            UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);

            // The request carries the user's auth token, user id and employee id together with the
            // travel expense request type.
            GetPendingRequest pendingRequest = new GetPendingRequest(userInfo.getAuthToken(), userInfo.getUserId(),
                    userInfo.getEmpId(), IConstant.RequestTypes.TRAVEL_EXPENSE_REQUEST.getRequestValue());

            Call<PendingTravelExpenseRequest> eConnectTravelExpCall = httpRequest.getEConnectAPIService().getPendingTravelExpenseRequest(pendingRequest);
            eConnectTravelExpCall.enqueue(new retrofit2.Callback<PendingTravelExpenseRequest>() {
                @Override
                public void onResponse(Call<PendingTravelExpenseRequest> call, Response<PendingTravelExpenseRequest> response) {
                    try {
                        CommonUtil.ShowProcessDialog(travelExpenseCtx, false);
                        Log.d("Code", "" + response.code());

                        int resCode = response.code();
                        // The range check on the HTTP status includes the lower bound and excludes
                        // the upper one. A status outside it goes to the connection handler with
                        // that status and its message.
                        if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                            pendingTravelExpResponse = response.body();
                            Log.d("Leave Msg",""+httpRequest.setObjectToJSON(pendingTravelExpResponse,null));
                            // A null body with a success status shows nothing new, and the dialog
                            // is already hidden.
                            if (pendingTravelExpResponse != null) {
                                Log.d("data Message", "" + response.message());
                                Log.d("data Body", "" + response.body().toString());

                                final int responseCode = pendingTravelExpResponse.getResponseCode();
                                // The server's own response code inside the body is checked
                                // separately from the HTTP status.
                                if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()) {

                                    if (pendingTravelExpResponse.getTravelClaimRequest() != null) {
                                        int size = pendingTravelExpResponse.getTravelClaimRequest().size();
                                        // An empty list and a missing list both show the server's
                                        // message in the empty view.
                                        if (size > 0) {
                                            setRecyclerVisibile(true);
                                            pendingTravelExpAdapter = new PendingTravelExpListAdapter(travelExpenseCtx,
                                                    (ArrayList) pendingTravelExpResponse.getTravelClaimRequest(),
                                                    onTravelExpenseClickListener);
                                            travelExpenseRecycler.setAdapter(pendingTravelExpAdapter);
                                        } else{
                                            setRecyclerVisibile(false);
                                            noTravelExpense.setText(pendingTravelExpResponse.getResponseMessage());
                                        }
                                    } else {
                                        setRecyclerVisibile(false);
                                        noTravelExpense.setText(pendingTravelExpResponse.getResponseMessage());
                                    }
                                } else {
                                    // Any other body code goes to ErrorHandler and hides the list.
                                    // Only USER_ALERT_1 also puts the message into the empty view.
                                    ErrorHandler.ResponseErrorHandler(travelExpenseCtx, new ErrObject(responseCode, pendingTravelExpResponse.getResponseMessage()));
                                    Log.d("ResponseCode", "" + responseCode);
                                    Log.d("ResponseMsg", "" + pendingTravelExpResponse.getResponseMessage());
                                    setRecyclerVisibile(false);

                                    if(responseCode == IConstant.ResponseCode.USER_ALERT_1.getValue()){
                                        noTravelExpense.setText(pendingTravelExpResponse.getResponseMessage());
                                    }
                                }
                            }
                        } else {
                            ErrorHandler.ConnectionErrorHandler(travelExpenseCtx, new ErrObject(resCode,response.message()));
                        }
                    } catch (Exception e) {
                        // Exceptions thrown while reading the body or updating views end up here
                        // and show a generic alert toast.
                        e.printStackTrace();
                        CommonUtil.showLongToast(travelExpenseCtx, getResources().getString(R.string.alert_error));
                    }

                }

                @Override
                public void onFailure(Call<PendingTravelExpenseRequest> call, Throwable t) {
                    CommonUtil.ShowProcessDialog(travelExpenseCtx, false);

                    // An IOException means the request never got a response, so it goes to the
                    // connection handler with NETWORK_ERR. Any other throwable shows a generic alert.
                    if (t instanceof IOException) {
                        Log.d("Error", "Network Error " + t.getMessage());
                        ErrorHandler.ConnectionErrorHandler(travelExpenseCtx, new ErrObject(IConstant.NETWORK_ERR,t.getMessage()));
                    } else {
                        t.printStackTrace();
                        CommonUtil.showLongToast(travelExpenseCtx, getResources().getString(R.string.alert_error));
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            CommonUtil.ShowProcessDialog(travelExpenseCtx, false);
        }
    }

    /*Function : set recycler view and no data layout visibility*/
    public void setRecyclerVisibile(boolean visibileFlag) {
        // Exactly one of the list and the empty layout is visible after each call.
        if (visibileFlag) {
            noTravelExpenseLayout.setVisibility(View.GONE);
            travelExpenseRecycler.setVisibility(View.VISIBLE);
        } else {
            noTravelExpenseLayout.setVisibility(View.VISIBLE);
            travelExpenseRecycler.setVisibility(View.GONE);
        }
    }

    /*Function : search travel expense request*/
    public void addSearchTravelExpenseListener() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The query is lowercased, and each name and travel type is lowercased before
                // comparison, so matching ignores case.
                CharSequence query =charSequence.toString().toLowerCase();
                if(query.length()>0) {
                    isSearchCancel = false;
                    cancelBtn.setVisibility(View.VISIBLE);
                    // Filtering always starts from the full last response, not from the previous
                    // filtered result, so deleting characters widens the matches again.
                    if(pendingTravelExpResponse!=null) {
                        List<TravelClaimRequest> filteredPendingTravelExpRequest = new ArrayList<>();

                        // A success without a claim list is searched as an empty list.
                        List<TravelClaimRequest> travelClaimRequests = pendingTravelExpResponse.getTravelClaimRequest() != null
                                ? pendingTravelExpResponse.getTravelClaimRequest() : new ArrayList<TravelClaimRequest>();
                        TravelClaimInfo travelClaimInfo;
                        String travelExpenseUserName;
                        String natureOfTravel;
                        // A claim is kept when the query occurs in the employee name or in the
                        // nature of travel. The else-if adds a claim that matches both only once.
                        // For example, "air" keeps a claim whose nature of travel is "Air".
                        for (int searchLooper = 0; searchLooper < travelClaimRequests.size(); searchLooper++) {
                            travelClaimInfo = travelClaimRequests.get(searchLooper).getTravelClaimInfo();
                            travelExpenseUserName = travelClaimInfo.getEmployeeName();
                            natureOfTravel = travelClaimInfo.getNatureOfTravel();
                            if (travelExpenseUserName.toLowerCase().contains(query)) {
                                filteredPendingTravelExpRequest.add(pendingTravelExpResponse.getTravelClaimRequest().get(searchLooper));
                            } else if (natureOfTravel.toLowerCase().contains(query)) {
                                filteredPendingTravelExpRequest.add(pendingTravelExpResponse.getTravelClaimRequest().get(searchLooper));
                            }
                        }

                        int size = filteredPendingTravelExpRequest.size();
                        // Approve and reject taps on filtered rows still use the shared click
                        // listener, so they behave as on the full list.
                        travelExpenseRecycler.setLayoutManager(mLayoutManager);
                        pendingTravelExpAdapter = new PendingTravelExpListAdapter(travelExpenseCtx,
                                (ArrayList) filteredPendingTravelExpRequest, onTravelExpenseClickListener);
                        travelExpenseRecycler.setAdapter(pendingTravelExpAdapter);
                        pendingTravelExpAdapter.notifyDataSetChanged();
                        // A query with no matches shows the empty layout, but its text is not
                        // changed by the search.
                        if (size > 0) {
                            setRecyclerVisibile(true);
                        } else
                            setRecyclerVisibile(false);
                    }
                }else{
                    cancelBtn.setVisibility(View.GONE);
                    // Clearing the text by typing reloads from the API. Clearing it through cancel
                    // skips this, because onClick already reloads.
                    if(!isSearchCancel)
                        LoadTravelExpenseRequest();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
