/*
 * Lists the signed-in approver's pending travel requests, filters them by search text, and lets
 * the approver open, approve or reject one. onCreate binds the layout first. initialize then wires
 * the views, the recycler and a local broadcast receiver, and process loads the list from the
 * server and adds the search listener. LoadTravelRequest keeps the last server answer in
 * pendingTravelRequestResponse. The search filter reads that answer and swaps in a new adapter
 * built over the matching items. Item clicks reach onTravelActionClickListener: a card opens the
 * detail screen with the request as JSON, and approve or reject pass the request id to
 * GenericRequestAction with the same TRAVEL_LIST id the receiver listens on.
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
import obdedor.econnect.app.adapter.approversAdapter.PendingTravelListAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalRequest.general.GetPendingRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.PendingTravelRequestList;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.RequestInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.TravelRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.databinding.ActivityTravelRequestBinding;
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

public class TravelActivity extends AppCompatActivity {

    HttpAPI httpRequest;
    Context travelCtx;
    PreferenceManager preferenceManager;
    PendingTravelListAdapter pendingTravelListAdapter;
    ActivityTravelRequestBinding travelRequestBinding;
    /**
     * Holds the last list response; it stays null until a response body arrives, and while it is
     * null typing in the search box filters nothing.
     */
    PendingTravelRequestList pendingTravelRequestResponse;
    String data;

    /**
     * This field is set by getRequestId just before each approve or reject call, and
     * ApproveRejectReferBackTravelRequest reads it rather than taking a parameter, so that order
     * must be kept.
     */
    int requestId;
    //Binding Layouts
    @Bind(R.id.travel_recycler_view)
    RecyclerView travelRecycler;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.no_travel)
    TextView noTravel;
    @Bind(R.id.no_travel_layout)
    RelativeLayout noTravelLayout;

    @Bind(R.id.search_view)
    EditText searchEditText;

    @Bind(R.id.cancel_btn)
    Button cancelBtn;

    private LinearLayoutManager mLayoutManager;

    /**
     * This listener is handed to every adapter this screen builds. A card's tag must be a
     * TravelRequest and an action button's tag must be a RequestInfo, because each case casts the
     * tag to that type.
     */
    public View.OnClickListener onTravelActionClickListener =new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            switch (v.getId())
            {
                case R.id.travel_card_view:

                    final TravelRequest travelRequest = (TravelRequest) v.getTag();
                    final Intent intent = new Intent(TravelActivity.this, TravelDetailActivity.class);
                    data = httpRequest.setObjectToJSON(travelRequest, null);
                    intent.putExtra(IConstant.TRAVEL_JSON, data);
                    // The list finishes before the detail screen starts, so the detail screen
                    // replaces this one rather than stacking on it.
                    finish();
                    startActivity(intent);

                    break;
                case R.id.travel_approve_action:
                    requestId=getRequestId(v.getTag());
                    ApproveRejectReferBackTravelRequest(IConstant.RequestActionType.APPROVE.getValue());
                    break;
                case R.id.travel_reject_action:
                    requestId=getRequestId(v.getTag());
                    ApproveRejectReferBackTravelRequest(IConstant.RequestActionType.REJECT.getValue());
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        travelRequestBinding = DataBindingUtil.setContentView(this, R.layout.activity_travel_request);
        initialize();
        process();
    }

    /**
     * Set by the cancel button so that the empty-text event caused by clearing the box does not
     * start a second load; typing any text resets it to false.
     */
    boolean isSearchCancel=false;
    private void process() {

        setLayoutTypeface();
        LoadTravelRequest();
        addSearchTravelListener();
    travelRecycler.addOnScrollListener(new SnapScrollListener());

    }

    private void initialize() {

        // ButterKnife.bind must run before toolbar, travelRecycler and the other bound views are
        // used, since they are null until then.
        ButterKnife.bind(this);
        travelCtx = this;
        preferenceManager = CommonUtil.getPreferencesInstance(travelCtx);
        // Removes the toolbar's start and end content insets so its custom layout reaches both
        // edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        httpRequest=HttpAPI.getInstance();
        mLayoutManager = new LinearLayoutManager(this);
        travelRecycler.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        travelRecycler.setHasFixedSize(true);
        travelRecycler.setNestedScrollingEnabled(true);
        travelRecycler.setLayoutManager(mLayoutManager);
        // Receives the action result for the travel list id; the receiver is registered here and
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastMsg, new IntentFilter(String.valueOf(IConstant.BroadcastRequestId.TRAVEL_LIST.getValue())));


    }

    /**
     * The three back views all go to the dashboard. For cancel, the flag is set before the text is
     * cleared, so the watcher's empty-text branch skips its own load, and then exactly one reload
     * is started here.
     */
    @OnClick({R.id.back, R.id.tv_back_title,R.id.backLayout, R.id.cancel_btn})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.backLayout:
            case R.id.back:
            case R.id.tv_back_title:
                CommonUtil.pushToDashboard(travelCtx);
                break;
            case R.id.cancel_btn:
                isSearchCancel=true;
                searchEditText.setText("");
                LoadTravelRequest();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key also goes to the dashboard, and returning true stops the default
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            CommonUtil.pushToDashboard(travelCtx);
            return true;
        }
        // Only back is consumed; other hardware keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initialize, so the receiver is not called after the activity
        // is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastMsg);
        super.onDestroy();
    }
    private void setLayoutTypeface() {
        // Sends the font names into the binding variables that the layout reads.
        travelRequestBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
        travelRequestBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);
    }

    private BroadcastReceiver broadcastMsg = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent!=null)
            {
                try {

                    // A missing extras bundle, or an adapter not yet built because no list has
                    // loaded, throws here, and the catch only logs it. reloadList acts on
                    // whichever adapter is current, which may be a filtered one.
                    int reqId=intent.getExtras().getInt(IConstant.BROADCAST_INTENT_VAR);
                    pendingTravelListAdapter.reloadList(reqId);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

        }
    };

    private void LoadTravelRequest() {
        try {
            // The progress dialog shown here is hidden on every exit: first thing in onResponse,
            // first thing in onFailure, and in the outer catch.
            CommonUtil.ShowProcessDialog(travelCtx, true);
            UserInfo userInfo= new eConnectController().getUserObject(preferenceManager);
            // The request is built from the stored user's token, user id and employee id, with the
            // travel request type.
            GetPendingRequest pendingRequest = new GetPendingRequest(userInfo.getAuthToken(), userInfo.getUserId(),userInfo.getEmpId(),IConstant.RequestTypes.TRAVEL.getRequestValue());

            Call<PendingTravelRequestList> eConnectTravelRequestCall = httpRequest.getEConnectAPIService().getPendingTravelRequest(pendingRequest);
            eConnectTravelRequestCall.enqueue(new retrofit2.Callback<PendingTravelRequestList>() {
                @Override
                public void onResponse(Call<PendingTravelRequestList> call, Response<PendingTravelRequestList> response) {
                    try
                    {
                        CommonUtil.ShowProcessDialog(travelCtx, false);
                        Log.d("Code", ""+response.code());
                        int resCode = response.code();
                        // Half-open range as in the other checks: SUCCESS_START counts and
                        // SUCCESS_END does not. Any other status goes to ConnectionErrorHandler
                        // with the status and the HTTP message.
                        if((resCode>=IConstant.SUCCESS_START) && (resCode<IConstant.SUCCESS_END))
                        {
                            pendingTravelRequestResponse= response.body();
                            Log.d("Leave Msg", ""+httpRequest.setObjectToJSON(pendingTravelRequestResponse, null));
                            if(pendingTravelRequestResponse!=null)
                            {
                                Log.d("data Message", ""+response.message());
                                Log.d("data Body", ""+response.body().toString());
                                int responseCode = pendingTravelRequestResponse.getResponseCode();
                                // With a success code there are three outcomes: a non-empty list
                                // shows the recycler with a new adapter, while an empty or null
                                // list hides it and shows the server's message in noTravel.
                                if(responseCode== IConstant.ResponseCode.SUCCESS.getValue())
                                {

                                    if(pendingTravelRequestResponse.getTravelRequest()!=null) {
                                        int listSize = pendingTravelRequestResponse.getTravelRequest().size();

                                        if(listSize>0)
                                        {
                                            setRecyclerVisibile(true);
                                            // The cast requires the bean to return an ArrayList.
                                            // Any other List type throws here, and the catch below
                                            // turns that into the error toast.
                                            pendingTravelListAdapter = new PendingTravelListAdapter(travelCtx, (ArrayList<TravelRequest>) pendingTravelRequestResponse.getTravelRequest(),onTravelActionClickListener);
                                            travelRecycler.setAdapter(pendingTravelListAdapter);
                                        }
                                        else
                                        {
                                            setRecyclerVisibile(false);
                                            noTravel.setText(pendingTravelRequestResponse.getResponseMessage());
                                        }
                                    }
                                    else
                                    {
                                        setRecyclerVisibile(false);
                                        noTravel.setText(pendingTravelRequestResponse.getResponseMessage());
                                    }
                                }
                                else
                                {
                                    // For a non-success code the list is hidden. Only USER_ALERT_1
                                    // writes the server message into the empty view; other codes
                                    // leave the text that was there before.
                                    ErrorHandler.ResponseErrorHandler(travelCtx, new ErrObject(responseCode,pendingTravelRequestResponse.getResponseMessage()));

                                    Log.d("ResponseCode", "" + responseCode);
                                    Log.d("ResponseMsg", "" +pendingTravelRequestResponse.getResponseMessage());
                                    setRecyclerVisibile(false);
                                    if(responseCode== IConstant.ResponseCode.USER_ALERT_1.getValue())
                                    {
                                        noTravel.setText(pendingTravelRequestResponse.getResponseMessage());
                                    }

                                }
                            }
                        }
                        else
                        {
                            ErrorHandler.ConnectionErrorHandler(travelCtx, new ErrObject(resCode,response.message()));
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        // Any exception while handling the response, including a bad cast or a
                        // null field, ends in this generic error toast.
                        CommonUtil.showLongToast(travelCtx, getResources().getString(R.string.alert_error));
                    }
                }
                @Override
                public void onFailure(Call<PendingTravelRequestList> call, Throwable t) {

                    CommonUtil.ShowProcessDialog(travelCtx, false);
                    // An IOException goes to the connection handler; any other failure shows the
                    // generic toast.
                    if (t instanceof IOException)
                    {
                        Log.d("Error", "Network Error");
                        // NETWORK_ERR marks a network failure with no HTTP status.
                        ErrorHandler.ConnectionErrorHandler(travelCtx, new ErrObject(IConstant.NETWORK_ERR,t.getMessage()));

                    } else
                    {
                        t.printStackTrace();
                        CommonUtil.showLongToast(travelCtx, getResources().getString(R.string.alert_error));
                    }
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
            // Covers failures before the call is queued, such as a null user object, and hides the
            // dialog that was just shown.
            CommonUtil.ShowProcessDialog(travelCtx, false);
        }

    }

    /**
     * Exactly one of the empty-state layout and the recycler is visible after each call.
     */
    public void setRecyclerVisibile(boolean visibileFlag)
    {
        if(visibileFlag)
        {
            noTravelLayout.setVisibility(View.GONE);
            travelRecycler.setVisibility(View.VISIBLE);
        }
        else
        {
            noTravelLayout.setVisibility(View.VISIBLE);
            travelRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the requestId field set by the click listener. Only GenericRequestAction's constructor
     * is called and the object is not kept, and the TRAVEL_LIST id passed here is the one the
     * receiver in initialize listens on.
     */
    public void ApproveRejectReferBackTravelRequest(int actionType) {
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        new GenericRequestAction(travelCtx, IConstant.TRAVEL_REQUEST_ACTION,userInfo, IConstant.BroadcastRequestId.TRAVEL_LIST.getValue(), IConstant.RequestTypes.TRAVEL.getRequestValue(), actionType, requestId);
        Log.d("Data-Travel:", "ApproveRejectReferBack");
    }

    /**
     * A null tag yields 0. A non-null tag must be a RequestInfo whose id is a decimal string, so
     * "42" gives 42. A non-numeric id throws NumberFormatException, which neither this method nor
     * the click listener catches.
     */
    public int getRequestId(Object obj)
    {
        int reqId=0;
        if(obj!=null)
        {
            RequestInfo requestInfo= (RequestInfo) obj;
            reqId=Integer.parseInt(requestInfo.getRequestId());

        }
        return  reqId;

    }
    public void addSearchTravelListener() {
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Matching is a case-insensitive substring test: the text is lowered here and both
                // fields are lowered below, so typing "AIR" matches a nature of "Air travel".
                String text = s.toString().toLowerCase();

                // Any non-empty text clears the cancel flag, so a later manual clear triggers a
                // reload again.
                if(text.length()>0) {
                    isSearchCancel=false;
                    cancelBtn.setVisibility(View.VISIBLE);
                    List<TravelRequest> filteredPendingTravelRequest = new ArrayList<TravelRequest>();

                    if (pendingTravelRequestResponse != null)
                    {
                        // A success without a travel list is searched as an empty list.
                        List<TravelRequest> pendingTravelRequests= pendingTravelRequestResponse.getTravelRequest() != null
                                ? pendingTravelRequestResponse.getTravelRequest() : new ArrayList<TravelRequest>();

                        // A null employee name or nature throws here, and the text watcher does not
                        // catch it.
                        for (int i = 0; i <pendingTravelRequests.size(); i++)
                        {

                            RequestInfo requestInfo = pendingTravelRequests.get(i).getRequestInfo();
                            String travelUserName = requestInfo.getEmployeeName();
                            String travelNature=requestInfo.getNatureOfTravel();
                            // The name is tested before the nature, and the else-if means an item
                            // that matches both is still added only once.
                            if (travelUserName.toLowerCase().contains(text))
                            {
                                filteredPendingTravelRequest.add(pendingTravelRequestResponse.getTravelRequest().get(i));

                            }
                            else if (travelNature.toLowerCase().contains(text))
                            {
                                filteredPendingTravelRequest.add(pendingTravelRequestResponse.getTravelRequest().get(i));
                            }
                        }

                        int filterListSize=filteredPendingTravelRequest.size();

                        // Every keystroke builds a fresh adapter over the filtered list. Later
                        // broadcasts and reloads act on this filtered adapter until the list is
                        // loaded again.
                        travelRecycler.setLayoutManager(mLayoutManager);
                        pendingTravelListAdapter = new PendingTravelListAdapter(travelCtx, (ArrayList<TravelRequest>) filteredPendingTravelRequest, onTravelActionClickListener);
                        travelRecycler.setAdapter(pendingTravelListAdapter);
                        pendingTravelListAdapter.notifyDataSetChanged();

                        // An empty filter result shows the empty-state layout without changing its
                        // message, so it keeps the last server text.
                        if(filterListSize>0)
                        {
                            setRecyclerVisibile(true);
                        }
                        else
                        {
                            setRecyclerVisibile(false);
                        }

                    }
                }
                else
                {
                    // For empty text the cancel button is hidden, and the list is reloaded from
                    // the server unless the cancel button caused the clear; in that case onClick
                    // has already started the load.
                    cancelBtn.setVisibility(View.GONE);
                    if(!isSearchCancel) {
                        LoadTravelRequest();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
