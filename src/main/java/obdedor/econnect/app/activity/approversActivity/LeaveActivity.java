/*
 * Shows pending leave requests in a list, filters it by the search text, and lets the user open
 * one request or approve or reject one from its card. onCreate sets the data-bound layout, binds
 * views, registers a local broadcast receiver and then fetches the list from the server. The
 * response is kept in pendingLeaveRequestResponse, which each fetch replaces and the search filter
 * reads. Card clicks go through onLeaveActionClickListener: opening a card passes it as JSON to
 * LeaveDetailActivity, while approve and reject store requestId and hand the action to
 * GenericRequestAction. A LEAVE_LIST broadcast later carries a request id back for the adapter to
 * reload.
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
import obdedor.econnect.app.adapter.approversAdapter.PendingLeaveListAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalRequest.general.GetPendingRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.GetPendingLeaveRequestResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.PendingLeaveRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.RequestDetails;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.databinding.ActivityLeaveRequestBinding;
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

/**
 * LeaveActivity
 *
 */
public class LeaveActivity extends AppCompatActivity {

    /**
     * Binding References
     */

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.leave_recycler_view)
    RecyclerView leaveRecycler;

    @Bind(R.id.no_leave)
    TextView noLeave;

    @Bind(R.id.search_view)
    EditText searchEditText;

    @Bind(R.id.cancel_btn)
    Button cancelBtn;

    @Bind(R.id.no_leave_layout)
    RelativeLayout noLeaveLayout;

    /**
     * Declaration part
     */
    Context leaveCtx;
    /**
     * Data-binding handle for activity_leave_request; used here only to set the two font values.
     */
    ActivityLeaveRequestBinding leaveRequestBinding;
    PendingLeaveListAdapter pendingLeaveListAdapter;
    PreferenceManager preferenceManager;

    private LinearLayoutManager mLayoutManager;
    HttpAPI httpRequest;
    /**
     * Last stored server response; stays null until a response arrives, and the search filter
     * works on its full list, so filtering always reflects the latest fetch.
     */
    GetPendingLeaveRequestResponse pendingLeaveRequestResponse;
    /**
     * Id of the request last approved or rejected from the list; it is written just before
     * ApproveRejectLeaveRequest reads it.
     */
    int requestId;
    /**
     * Set by the cancel button so the emptied search field does not trigger a second load; typing
     * any text clears it again.
     */
    boolean isSearchCancel = false;
    /**
     * JSON text of the last card opened, sent to the detail screen.
     */
    String data;


    /**
     * getRequestId - Getting the leave request id from the tagged request details
     *
     * @param dataObject
     * @return int
     */
    public int getRequestId(Object dataObject) {
        // A null tag gives 0; otherwise the tag must be a RequestDetails whose leave request id
        // parses as an int, or the cast or parseInt throws.
        int reqId = 0;
        if (dataObject != null) {
            RequestDetails requestDetails = (RequestDetails) dataObject;
            reqId = Integer.parseInt(requestDetails.getLeaveRequestId());
        }
        return reqId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set through data binding before initialize, because ButterKnife.bind
        // there needs the inflated layout to find its views.
        leaveRequestBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_request);
        initialize();
        // process runs after initialize because it uses the recycler, layout manager, preferences
        // and HTTP client set up there.
        process();
    }

    /**
     * ApproveReject Action
     *
     * @param actionType
     */
    public void ApproveRejectLeaveRequest(int actionType) {
        // The user is read from stored preferences on each action rather than cached.
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        // The action type and the current requestId go to GenericRequestAction along with
        // LEAVE_LIST as the broadcast id, the same id the receiver registered in initialize
        // listens on.
        new GenericRequestAction(leaveCtx, IConstant.LEAVE_REQUEST_ACTION, userInfo, IConstant.BroadcastRequestId.LEAVE_LIST.getValue(), IConstant.RequestTypes.LEAVE_REQUEST.getRequestValue(), actionType, requestId);
        Log.d("Data:", "ApproveReject");
    }


    /**
     * Process
     */
    private void process() {
        // Fonts are set, the first fetch starts, the search watcher is attached and snapping is
        // added to the list; the fetch is asynchronous, so its result arrives after this method
        // returns.
        setLayoutTypeface();
        LoadLeaveRequest();
        addSearchLeaveListener();
        leaveRecycler.addOnScrollListener(new SnapScrollListener());
    }

    // all the initialization

    /**
     * Initialize
     */
    private void initialize() {
        // Must run first: every later step in this method touches views bound here.
        ButterKnife.bind(this);
        leaveCtx = this;
        preferenceManager = CommonUtil.getPreferencesInstance(leaveCtx);
        // Zero content insets let the toolbar's content reach both edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        httpRequest = HttpAPI.getInstance();
        mLayoutManager = new LinearLayoutManager(this);
        leaveRecycler.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout.
        leaveRecycler.setHasFixedSize(true);
        leaveRecycler.setNestedScrollingEnabled(true);
        leaveRecycler.setLayoutManager(mLayoutManager);
        /**
         * RegisterBroadCast
         */
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastMsg,
                new IntentFilter(String.valueOf(IConstant.BroadcastRequestId.LEAVE_LIST.getValue())));
    }

    /**
     * One click handler is given to every adapter built here; it tells card, approve and reject
     * clicks apart by view id and reads each view's tag, which must be a PendingLeaveRequest on
     * the card and a RequestDetails on the approve and reject buttons.
     */
    public View.OnClickListener onLeaveActionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.card_view) {
                Log.d("Item Click", "Card Click");
                PendingLeaveRequest pendingLeaveRequest = (PendingLeaveRequest) v.getTag();
                Intent detailIntent = new Intent(LeaveActivity.this, LeaveDetailActivity.class);
                // The tagged request is turned into a string by setObjectToJSON so it can travel
                // as a string extra.
                data = httpRequest.setObjectToJSON(pendingLeaveRequest, null);
                // The key is IConstant.LEAVE_JSON, the same one LeaveDetailActivity reads.
                detailIntent.putExtra(IConstant.LEAVE_JSON, data);
                // finish is called before startActivity, so this list is closed and is not left on
                // the back stack under the detail screen.
                finish();
                startActivity(detailIntent);
            } else if (v.getId() == R.id.list_approve_action) {
                Log.d("Item Click", "Approve Click");
                // requestId is stored in the field first because ApproveRejectLeaveRequest reads
                // it from there, not from a parameter.
                requestId = getRequestId(v.getTag());
                ApproveRejectLeaveRequest(IConstant.RequestActionType.APPROVE.getValue());
            } else if (v.getId() == R.id.list_approve_denied) {
                Log.d("Item Click", "Reject Click");
                requestId = getRequestId(v.getTag());
                ApproveRejectLeaveRequest(IConstant.RequestActionType.REJECT.getValue());
            }
        }

    };


    private void setLayoutTypeface() {
        // The binding variables carry the light and regular font values that the layout uses.
        leaveRequestBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
        leaveRequestBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);
    }

    @OnClick({R.id.backLayout, R.id.back, R.id.tv_back_title, R.id.cancel_btn})
    public void onClick(View view) {
        // The three back views all go to the dashboard, the same as the back key in onKeyDown.
        switch (view.getId()) {
            case R.id.backLayout:
            case R.id.back:
            case R.id.tv_back_title:
                CommonUtil.pushToDashboard(leaveCtx);
                break;


            case R.id.cancel_btn:
                // The flag is set before clearing the text because setText("") calls onTextChanged
                // at once; with the flag set, the watcher hides the cancel button but skips its
                // own reload, so the list is fetched only once, by the call below.
                isSearchCancel = true;
                searchEditText.setText("");
                LoadLeaveRequest();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key always returns to the dashboard and is consumed, so the default finish
        // never happens. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CommonUtil.pushToDashboard(leaveCtx);
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that initialize registered, so later broadcasts no longer reach
        // this activity or its adapter.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastMsg);
        super.onDestroy();
    }

    /**
     * loadLeaveRequest
     */
    private void LoadLeaveRequest() {
        try {
            // Shows the progress dialog; the response callback, the failure callback and the outer
            // catch each hide it again.
            CommonUtil.ShowProcessDialog(leaveCtx, true);
            UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
            // The request carries the stored user's auth token, user id and employee id, plus the
            // leave request type.
            GetPendingRequest getPendingRequest = new GetPendingRequest(userInfo.getAuthToken(), userInfo.getUserId(), userInfo.getEmpId(), IConstant.RequestTypes.LEAVE_REQUEST.getRequestValue());
            Call<GetPendingLeaveRequestResponse> eConnectLeaveRequestCall = httpRequest.getEConnectAPIService().getPendingLeaveRequest(getPendingRequest);
            // Retrofit runs the call in the background and, on Android, delivers these callbacks
            // on the main thread, so they can update views directly.
            eConnectLeaveRequestCall.enqueue(new Callback<GetPendingLeaveRequestResponse>() {
                                              @Override
                                              public void onResponse(Call<GetPendingLeaveRequestResponse> call, Response<GetPendingLeaveRequestResponse> response) {
                                                  try {
                                                      CommonUtil.ShowProcessDialog(leaveCtx, false);
                                                      Log.d("Code", "" + response.code());
                                                      int resCode = response.code();
                                                      // HTTP codes from SUCCESS_START up to but not
                                                      // including SUCCESS_END count as success; any other
                                                      // code goes to the connection error handler with the
                                                      // HTTP status message, and the body's own
                                                      // responseCode decides the rest.
                                                      if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                                                          // The field is replaced before the null check, so a
                                                          // null body also clears what the search filter
                                                          // reads, and nothing else changes on screen.
                                                          pendingLeaveRequestResponse = response.body();
                                                          Log.d("Leave Msg", "" + httpRequest.setObjectToJSON(pendingLeaveRequestResponse, null));
                                                          if (pendingLeaveRequestResponse != null) {
                                                              Log.d("data Message", "" + response.message());
                                                              Log.d("data Body", "" + response.body().toString());
                                                              int responseCode = pendingLeaveRequestResponse.getResponseCode();
                                                              /**
                                                               * Response Code Success
                                                               */
                                                              if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()) {
                                                                  // A success with a null or empty list both show the
                                                                  // empty layout, with the server's message as its
                                                                  // text.
                                                                  if (pendingLeaveRequestResponse.getPendingLeaveRequest() != null) {
                                                                      int size = pendingLeaveRequestResponse.getPendingLeaveRequest().size();
                                                                      if (size > 0) {
                                                                          setRecyclerVisibile(true);
                                                                          // A fresh adapter is built over the full list; if
                                                                          // the response list is not an ArrayList the cast
                                                                          // throws and the catch below shows the generic
                                                                          // error.
                                                                          pendingLeaveListAdapter = new PendingLeaveListAdapter(leaveCtx, (ArrayList<PendingLeaveRequest>) pendingLeaveRequestResponse.getPendingLeaveRequest(), onLeaveActionClickListener);
                                                                          leaveRecycler.setAdapter(pendingLeaveListAdapter);

                                                                      } else {
                                                                          setRecyclerVisibile(false);
                                                                          noLeave.setText(pendingLeaveRequestResponse.getResponseMessage());
                                                                      }
                                                                  } else {
                                                                      setRecyclerVisibile(false);
                                                                      noLeave.setText(pendingLeaveRequestResponse.getResponseMessage());
                                                                  }
                                                              } else {
                                                                  // Any other response code goes to the response error
                                                                  // handler and hides the list; only USER_ALERT_1 also
                                                                  // puts the server's message into the empty view, and
                                                                  // other codes leave its previous text.
                                                                  ErrorHandler.ResponseErrorHandler(leaveCtx, new ErrObject(responseCode, pendingLeaveRequestResponse.getResponseMessage()));
                                                                  Log.d("ResponseCode", "" + responseCode);
                                                                  Log.d("ResponseMsg", "" + pendingLeaveRequestResponse.getResponseMessage());
                                                                  setRecyclerVisibile(false);
                                                                  if (responseCode == IConstant.ResponseCode.USER_ALERT_1.getValue()) {
                                                                      noLeave.setText(pendingLeaveRequestResponse.getResponseMessage());
                                                                  }
                                                              }
                                                          }
                                                      } else {
                                                          ErrorHandler.ConnectionErrorHandler(leaveCtx, new ErrObject(resCode, response.message()));
                                                      }
                                                  } catch (Exception ex) {
                                                      // Any exception while handling the response ends
                                                      // here with a generic error toast; the dialog was
                                                      // already hidden on the first line of the try.
                                                      ex.printStackTrace();
                                                      CommonUtil.showLongToast(leaveCtx, getResources().getString(R.string.alert_error));
                                                  }
                                              }

                                              @Override
                                              public void onFailure(Call<GetPendingLeaveRequestResponse> call, Throwable t) {
                                                  // The dialog is hidden first so it closes on both
                                                  // failure paths.
                                                  CommonUtil.ShowProcessDialog(leaveCtx, false);
                                                  // IOException means the network failed and goes to
                                                  // the connection handler with NETWORK_ERR; any other
                                                  // failure shows the generic error.
                                                  if (t instanceof IOException) {
                                                      Log.d("Error", "Network Error " + t.getMessage());
                                                      ErrorHandler.ConnectionErrorHandler(leaveCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                                                  } else {
                                                      t.printStackTrace();
                                                      CommonUtil.showLongToast(leaveCtx, getResources().getString(R.string.alert_error));
                                                  }
                                              }
                                          }
            );
        } catch (Exception ex) {
            // Catches failures while building or enqueueing the call, such as a null stored user;
            // only the dialog is hidden and no message is shown.
            ex.printStackTrace();
            CommonUtil.ShowProcessDialog(leaveCtx, false);
        }
    }

    /**
     * setRecyclerVisibile
     *
     * @param visibileFlag - visibileFlag
     */
    public void setRecyclerVisibile(boolean visibileFlag) {
        // true shows the list and hides the empty layout and false does the reverse, so exactly
        // one of the two is visible after each call.
        if (visibileFlag) {
            noLeaveLayout.setVisibility(View.GONE);
            leaveRecycler.setVisibility(View.VISIBLE);
        } else {
            noLeaveLayout.setVisibility(View.VISIBLE);
            leaveRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Search For Leave
     */
    public void addSearchLeaveListener() {
        // Filtering happens locally on the stored response, not on the server; only an emptied
        // field triggers a new fetch.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching ignores case: typing "SICK" becomes "sick" and keeps every request
                // whose full name or type contains it, such as a type "Sick Leave"; the else-if
                // adds each request at most once even when both match.
                String text = s.toString().toLowerCase();
                if (text.length() > 0) {
                    isSearchCancel = false;
                    cancelBtn.setVisibility(View.VISIBLE);
                    List<PendingLeaveRequest> filteredPendingLeaveRequest = new ArrayList<PendingLeaveRequest>();
                    // Before any response is stored, typing only shows the cancel button and
                    // leaves the list as it is.
                    if (pendingLeaveRequestResponse != null) {
                        List<PendingLeaveRequest> pendingLeaveRequests = pendingLeaveRequestResponse.getPendingLeaveRequest();
                        for (int searchLooper = 0; searchLooper < pendingLeaveRequests.size(); searchLooper++) {
                            RequestDetails requestDetails = pendingLeaveRequests.get(searchLooper).getRequestDetails();
                            String leaveUserName = requestDetails.getFirstName() + " " + requestDetails.getLastName();
                            String leaveType = requestDetails.getType().toLowerCase();
                            if (leaveUserName.toLowerCase().contains(text)) {
                                filteredPendingLeaveRequest.add(pendingLeaveRequestResponse.getPendingLeaveRequest().get(searchLooper));
                            } else if (leaveType.contains(text)) {
                                filteredPendingLeaveRequest.add(pendingLeaveRequestResponse.getPendingLeaveRequest().get(searchLooper));
                            }
                        }
                        // Store List Size and Set and notify
                        int size = filteredPendingLeaveRequest.size();
                        leaveRecycler.setLayoutManager(mLayoutManager);
                        // The new adapter replaces the field, so a later broadcast reload works on
                        // the filtered list, not the full one.
                        pendingLeaveListAdapter = new PendingLeaveListAdapter(leaveCtx, (ArrayList<PendingLeaveRequest>) filteredPendingLeaveRequest, onLeaveActionClickListener);
                        leaveRecycler.setAdapter(pendingLeaveListAdapter);
                        pendingLeaveListAdapter.notifyDataSetChanged();
                        // An empty result shows the empty layout without changing its text, so it
                        // keeps whatever message was set last.
                        if (size > 0) {
                            setRecyclerVisibile(true);
                        } else {
                            setRecyclerVisibile(false);
                        }
                    }
                } else {
                    cancelBtn.setVisibility(View.GONE);
                    // Emptying the field by hand reloads from the server; when the cancel button
                    // emptied it, isSearchCancel is true and the reload is left to onClick.
                    if (!isSearchCancel) {
                        LoadLeaveRequest();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Receives the LEAVE_LIST broadcast that follows an approve or reject and tells the current
     * adapter which request to reload.
     */
    private BroadcastReceiver broadcastMsg = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent != null) {
                    // The request id arrives in the BROADCAST_INTENT_VAR extra of the LEAVE_LIST broadcast
                    // that GenericRequestAction is given; a broadcast without extras throws here
                    // and is caught below.
                    int reqId = intent.getExtras().getInt(IConstant.BROADCAST_INTENT_VAR);
                    // Uses whichever adapter was built last, full or filtered; if none exists yet,
                    // the call throws and the catch below handles it.
                    pendingLeaveListAdapter.reloadList(reqId);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    };

}
