/*
 * Shows the approver's pending service requests in a list and lets the user search, approve,
 * reject or open them, reloading on demand. onCreate sets the data-bound layout, then initialize
 * binds views and registers a local broadcast receiver, then process loads the list through an
 * asynchronous Retrofit call whose callback builds a PendingServiceRequestAdapter over the
 * response. The adapter's views call back into onServiceRequestClickListener, which either opens a
 * detail screen or hands approval or rejection to GenericRequestAction. A local broadcast carrying
 * a request id makes the adapter reload, and the search watcher filters the last full response
 * held in pendingServiceRequest into a fresh adapter on each keystroke.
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
import obdedor.econnect.app.adapter.approversAdapter.PendingServiceRequestAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalRequest.general.GetPendingRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.PendingServiceRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.RequestInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.ServiceRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.databinding.ActivityServiceRequestBinding;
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

public class ServiceRequestActivity extends AppCompatActivity {
    /*Binding Variable*/
    ActivityServiceRequestBinding serviceRequestBinding;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.service_request_recycler)
    RecyclerView serviceRequestRecycler;
    @Bind(R.id.no_service_request)
    TextView noServiceRequest;
    @Bind(R.id.no_service_request_layout)
    RelativeLayout noServiceRequestLayout;
    @Bind(R.id.search_view)
    EditText searchEditText;
    @Bind(R.id.cancel_btn)
    Button cancelBtn;
    /*Search Flag*/
    boolean isSearchCancel = false;
    /**
     * Replaced on each successful non-empty load and on each non-empty search, and null until the
     * first of these happens.
     */
    PendingServiceRequestAdapter pendingServiceAdapter;
    /*Load Service Object*/
    PendingServiceRequest pendingServiceRequest;
    /*Access Shared Object*/
    PreferenceManager preferenceManager;
    /**
     * Shared HttpAPI instance, used both to reach the API service and to serialize objects to
     * JSON.
     */
    HttpAPI httpRequest;
    /**
     * The activity itself, set in initialize and used as the Context for preferences, dialogs,
     * adapters and handlers.
     */
    Context serviceRequestCtx;
    private LinearLayoutManager mLayoutManager;
    /*Redirect Data*/
    String data;
    /*Declare on Click Method*/
    public View.OnClickListener onServiceRequestClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.service_card_view) {
                // The tag must be the ServiceRequest the adapter attached to the card; it is
                // serialized to JSON and handed on as the IConstant.SERVICE_JSON extra.
                Log.d("Item Click", "Card Click");
                ServiceRequest serviceRequest = (ServiceRequest) v.getTag();
                Intent intent = new Intent(ServiceRequestActivity.this,
                        ServiceDetailActivity.class);
                data = httpRequest.setObjectToJSON(serviceRequest, null);
                intent.putExtra(IConstant.SERVICE_JSON, data);
                // The list activity finishes before the detail one starts, so it is not left on
                // the back stack.
                finish();
                startActivity(intent);
            } else if (v.getId() == R.id.service_approve_action) {
                Log.d("Item Click", "Approve Click");
                // requestId is stored in the field first because ApproveRejectServiceRequest reads
                // the field rather than taking the id as an argument.
                requestId = getRequestId(v.getTag());
                ApproveRejectServiceRequest(IConstant.RequestActionType.APPROVE.getValue());
            } else if (v.getId() == R.id.service_reject_action) {
                Log.d("Item Click", "Reject Click");
                requestId = getRequestId(v.getTag());
                ApproveRejectServiceRequest(IConstant.RequestActionType.REJECT.getValue());
            }
        }
    };
    /*Request Id*/
    int requestId;

    /*Return Request Id from the tag's Request Info*/
    public int getRequestId(Object obj) {
        // A null tag yields 0. A non-null tag must be a RequestInfo whose id string parses as an
        // int: for example, "42" gives 42, and anything else makes the cast or parseInt throw.
        int reqId = 0;
        if (obj != null) {
            RequestInfo requestInfo = (RequestInfo) obj;
            reqId = Integer.parseInt(requestInfo.getRequestId());
        }
        return reqId;
    }

    /*Declare Broadcast Object Class*/
    private BroadcastReceiver broadcastMsg = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter action is the SERVICE_LIST id, the same value passed to
            // GenericRequestAction as its broadcast id. Bundle.getInt returns 0 when the extra is
            // missing. Any exception, including a null adapter before a list has appeared, is
            // caught and printed.
            if (intent != null) {
                try {
                    /*Get Request Id*/
                    int reqId = intent.getExtras().getInt(IConstant.BROADCAST_INTENT_VAR);
                    pendingServiceAdapter.reloadList(reqId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initialize, since ButterKnife.bind and the binding setters
        // need its views. initialize must run before process, which uses the fields initialize
        // fills.
        super.onCreate(savedInstanceState);
        /*Binding*/
        serviceRequestBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_request);
        initialize();
        process();
    }

    /*Function Approve or Reject Service Request using Generic Class*/
    public void ApproveRejectServiceRequest(final int actionType) {
        // The current user is read from preferences on each call. requestId must already hold the
        // tapped item's id, and the click listener passes an APPROVE or REJECT value as
        // actionType.
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        // All the work is left to the GenericRequestAction constructor, which receives the same
        // SERVICE_LIST id that this activity's receiver filters on.
        new GenericRequestAction(serviceRequestCtx,
                IConstant.SERVICE_REQUEST_ACTION, userInfo,
                IConstant.BroadcastRequestId.SERVICE_LIST.getValue(), IConstant.RequestTypes.SERVICE_REQUEST.getRequestValue(), actionType, requestId);
        Log.d("Data:", "ApproveReject");
    }

    /*Process Structure */
    private void process() {
        /*Set Layout Type*/
        setLayoutTypeface();
        /*Service Request Service Call*/
        LoadServiceRequest();
        /*Search Query*/
        addSearchServiceRequestListener();
        /*Scrolling*/
        serviceRequestRecycler.addOnScrollListener(new SnapScrollListener());
    }

    /*Declaration And Initialize Elements */
    private void initialize() {
        /*Injection*/
        ButterKnife.bind(this);
        /*Service Request Activity Context*/
        serviceRequestCtx = this;
        /*Initialize Shared Object*/
        preferenceManager = CommonUtil.getPreferencesInstance(serviceRequestCtx);
        /*Remove Toolbar Content Insets*/
        toolbar.setContentInsetsAbsolute(0, 0);
        /*Set Toolbar*/
        setSupportActionBar(toolbar);
        /*Intialize HttpRequest*/
        httpRequest = HttpAPI.getInstance();
        /*Initialize Layout Manager*/
        mLayoutManager = new LinearLayoutManager(this);
        // ButterKnife.bind above must already have run, or toolbar and serviceRequestRecycler
        // would still be null here. The receiver registered at the end of this method is
        // unregistered in onDestroy.
        serviceRequestRecycler.setLayoutManager(mLayoutManager);
        /*Set Vertical*/
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        /*set Fixed Size*/
        serviceRequestRecycler.setHasFixedSize(true);
        /*Enable Nested Scrolling*/
        serviceRequestRecycler.setNestedScrollingEnabled(true);
        /*Set Recyclerview Layout*/
        serviceRequestRecycler.setLayoutManager(mLayoutManager);
        /*Intialize Broadcast Receiver*/
        LocalBroadcastManager.getInstance(this).
                registerReceiver(broadcastMsg,
                        new IntentFilter(String.valueOf(IConstant.BroadcastRequestId.SERVICE_LIST.getValue())));
    }

    /*Set Layout Type*/
    private void setLayoutTypeface() {
        /*Set Font-Type*/
        serviceRequestBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
        serviceRequestBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);
    }

    /**
     * Reached through the ViewBinder's listeners. All three back views send the user to the
     * dashboard.
     */
    @OnClick({R.id.backLayout, R.id.tv_back_title, R.id.back, R.id.cancel_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
            case R.id.tv_back_title:
            case R.id.back:
                CommonUtil.pushToDashboard(serviceRequestCtx);
                break;
            case R.id.cancel_btn:
                // isSearchCancel is set before clearing the text because setText("") fires
                // onTextChanged with an empty query. The flag stops that path from loading, so the
                // explicit call below loads the list exactly once.
                isSearchCancel = true;
                searchEditText.setText("");
                LoadServiceRequest();
                break;
        }

    }

    /*Override Back Button Function*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and goes to the dashboard.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CommonUtil.pushToDashboard(serviceRequestCtx);
            return true;
        }
        // Volume and other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initialize, so broadcasts stop reaching this
        // activity once it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastMsg);
        super.onDestroy();
    }

    /*Service Request Services Start*/
    private void LoadServiceRequest() {
        try {
            // The progress dialog opened here is closed on every exit path: after onResponse's
            // handling, in onFailure, or in the outer catch when building or enqueuing the call
            // throws.
            CommonUtil.ShowProcessDialog(serviceRequestCtx, true);
            UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
            /*Call Interface*/
            GetPendingRequest pendingRequest = new
                    GetPendingRequest(userInfo.getAuthToken(),
                    userInfo.getUserId(),
                    userInfo.getEmpId(), IConstant.RequestTypes.SERVICE_REQUEST.getRequestValue());
            Log.d("Service Request", "Load pending service requests");
            Call<PendingServiceRequest> eConnectServiceRequestCall = httpRequest.
                    getEConnectAPIService().getPendingServiceRequest(pendingRequest);
            // enqueue returns at once and the callbacks run later, so the list and its visibility
            // are updated inside them rather than after this call.
            eConnectServiceRequestCall.enqueue(new retrofit2.Callback<PendingServiceRequest>() {
                @Override
                public void onResponse(Call<PendingServiceRequest> call, Response<PendingServiceRequest> response) {
                    try {
                        Log.d("Code", "" + response.code());
                        int resCode = response.code();
                        // Only HTTP codes in the range from SUCCESS_START up to but not including
                        // SUCCESS_END are parsed. Other codes go to ConnectionErrorHandler with
                        // the HTTP message.
                        if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                            // The whole response is kept because the search watcher filters from
                            // it. A null body skips all display changes and only closes the
                            // dialog.
                            pendingServiceRequest = response.body();
                            /*Log Response as JSON*/
                            Log.d("Leave Msg", "" + httpRequest.setObjectToJSON(pendingServiceRequest, null));
                            if (pendingServiceRequest != null) {
                                Log.d("data Message", "" + response.message());
                                Log.d("data Body", "" + response.body().toString());
                                int responseCode = pendingServiceRequest.getResponseCode();
                                /*Check Response Code */
                                if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()) {
                                    if (pendingServiceRequest.getServiceRequest() != null) {
                                        int size = pendingServiceRequest.getServiceRequest().size();
                                        if (size > 0) {
                                            setRecyclerVisibile(true);
                                            /*Set Adapter*/
                                            pendingServiceAdapter = new PendingServiceRequestAdapter(serviceRequestCtx, (ArrayList<ServiceRequest>) pendingServiceRequest.getServiceRequest(), onServiceRequestClickListener);
                                            serviceRequestRecycler.setAdapter(pendingServiceAdapter);
                                        } else {
                                            setRecyclerVisibile(false);
                                            noServiceRequest.setText(pendingServiceRequest.getResponseMessage());
                                        }
                                    } else {
                                        setRecyclerVisibile(false);
                                        /*No Service Request Text*/
                                        noServiceRequest.setText(pendingServiceRequest.getResponseMessage());
                                    }
                                } else {
                                    // Non-success codes go to ErrorHandler and hide the list. Only
                                    // USER_ALERT_1 also puts the message in the empty-state text,
                                    // so other codes leave its previous text in place.
                                    ErrorHandler.ResponseErrorHandler(serviceRequestCtx, new ErrObject(responseCode, pendingServiceRequest.getResponseMessage()));
                                    /*RC & RM*/
                                    Log.d("ResponseCode", "" + responseCode);
                                    Log.d("ResponseMsg", "" + pendingServiceRequest.getResponseMessage());
                                    /*RecyclerView Visibility*/
                                    setRecyclerVisibile(false);
                                    /*User Alert 1*/
                                    if (responseCode == IConstant.ResponseCode.USER_ALERT_1.getValue()) {
                                        noServiceRequest.setText(pendingServiceRequest.getResponseMessage());
                                    }
                                }
                            }
                        } else {
                            ErrorHandler.ConnectionErrorHandler(serviceRequestCtx, new ErrObject(resCode, response.message()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtil.showLongToast(serviceRequestCtx, getResources().getString(R.string.alert_error));
                    }
                    /*Stop Progress Dialog*/
                    CommonUtil.ShowProcessDialog(serviceRequestCtx, false);
                }

                @Override
                public void onFailure(Call<PendingServiceRequest> call, Throwable t) {
                    CommonUtil.ShowProcessDialog(serviceRequestCtx, false);
                    // IOException means the network failed, so it is reported with NETWORK_ERR; any
                    // other throwable shows a generic alert.
                    if (t instanceof IOException) {
                        Log.d("Error", "Network Error " + t.getMessage());
                        ErrorHandler.ConnectionErrorHandler(serviceRequestCtx, new ErrObject(IConstant.NETWORK_ERR,
                                t.getMessage()));
                    } else {
                        t.printStackTrace();
                        CommonUtil.showLongToast(serviceRequestCtx, getResources().getString(R.string.alert_error));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtil.ShowProcessDialog(serviceRequestCtx, false);
        }
    }

    /*Visibility of Recyclerview and TextView */
    public void setRecyclerVisibile(boolean visibileFlag) {
        // Keeps exactly one of the list and the empty-state layout visible, using GONE so the
        // hidden one takes no space.
        if (visibileFlag) {
            noServiceRequestLayout.setVisibility(View.GONE);
            serviceRequestRecycler.setVisibility(View.VISIBLE);
        } else {
            noServiceRequestLayout.setVisibility(View.VISIBLE);
            serviceRequestRecycler.setVisibility(View.GONE);
        }
    }

    public void addSearchServiceRequestListener() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                // The query is lowercased, and each requester name and request type is lowercased
                // before contains, so matching ignores case. For example, the query "port" matches
                // the request type "Transport".
                query = query.toString().toLowerCase();
                List<ServiceRequest> filteredServiceRequest = new ArrayList<ServiceRequest>();
                // A non-empty query clears isSearchCancel, so clearing the field by hand later
                // triggers a reload again.
                if (query.length() > 0) {
                    isSearchCancel = false;
                    cancelBtn.setVisibility(View.VISIBLE);
                    /*Nothing loaded yet: search an empty list*/
                    List<ServiceRequest> serviceRequests = pendingServiceRequest != null && pendingServiceRequest.getServiceRequest() != null
                            ? pendingServiceRequest.getServiceRequest() : new ArrayList<ServiceRequest>();
                    // Filtering always starts from the full last response, not from the adapter's
                    // current items, so adding or removing characters refines from the same set.
                    // The else-if adds an item at most once, even when both fields match.
                    for (int searchLooper = 0; searchLooper < serviceRequests.size(); searchLooper++) {
                        RequestInfo requestInfo = serviceRequests.get(searchLooper).getRequestInfo();
                        final String serviceUserName = requestInfo.getRequestedBy();
                        final String requestType = requestInfo.getRequestType().toLowerCase();
                        //checking if the requestedby of service contains search query
                        if (serviceUserName.toLowerCase().contains(query)) {
                            filteredServiceRequest.add(pendingServiceRequest.getServiceRequest().get(searchLooper));
                        }// end of if
                        else if (requestType.contains(query)) {
                            // checking if the request type contains search query
                            filteredServiceRequest.add(pendingServiceRequest.getServiceRequest().get(searchLooper));
                        }
                    }

                    int size = filteredServiceRequest.size();
                    /*Set to RecyclerView*/
                    serviceRequestRecycler.setLayoutManager(mLayoutManager);
                    /*Set Filtered Adapter*/
                    pendingServiceAdapter = new PendingServiceRequestAdapter(serviceRequestCtx, (ArrayList<ServiceRequest>) filteredServiceRequest, onServiceRequestClickListener);
                    serviceRequestRecycler.setAdapter(pendingServiceAdapter);
                    pendingServiceAdapter.notifyDataSetChanged();
                    if (size > 0) {
                        setRecyclerVisibile(true);
                    } else {
                        setRecyclerVisibile(false);
                    }
                } else {
                    // An empty query hides the cancel button and reloads from the server, unless
                    // the cancel button caused the clearing; in that case onClick does the load.
                    cancelBtn.setVisibility(View.GONE);
                    if (!isSearchCancel) {
                        LoadServiceRequest();
                    }
                }
            }

        });
    }

}
