/*
 * Shows one service request passed in as JSON and lets the user approve, reject or refer it back.
 * onCreate sets the data-bound layout. initialize then wires views, preferences, the HTTP helper
 * and a local broadcast receiver. process parses the intent extra into a ServiceRequest, whose
 * request id and info feed the binding. Each action button hands the stored requestId and the
 * SERVICE_DETAILS broadcast id to GenericRequestAction. A local broadcast on that id, like any
 * back control or the back key, finishes this screen and starts ServiceRequestActivity.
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
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import obdedor.econnect.app.R;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.RequestInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.ServiceRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.databinding.ActivityServiceDetailsBinding;
import obdedor.econnect.app.generic.GenericRequestAction;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;

/**
 * Class For Service Description Details
 **/
public class ServiceDetailActivity extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in initialize, so it is null before that call.
     */
    @Bind(R.id.toolbar)Toolbar toolbar;
    @Bind(R.id.service_mobile)TextView mobile_number;
    ActivityServiceDetailsBinding serviceDetailsBinding;
    Context serviceDetailCtx;
    /**
     * Set only when the JSON parses to a ServiceRequest, and otherwise keeps its default 0.
     */
    int requestId;
    HttpAPI httpRequest;
    ServiceRequest serviceRequest;
    PreferenceManager preferenceManager;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before initialize, because ButterKnife.bind looks up the
        // toolbar and mobile views inside it.
        serviceDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_details);
        initialize();
        process();
    }

    private void process() {
        Bundle dataBundle = getIntent().getExtras();
        // Without extras only a toast is shown, no binding data is set, and requestId stays 0.
        if (null != dataBundle) {
            String data = dataBundle.getString(IConstant.SERVICE_JSON);
            Log.d("data", "" +data);
            serviceRequest = (ServiceRequest) httpRequest.getObjectFromJSON(data,ServiceRequest.class);
            if (null != serviceRequest){
                // The id arrives as text: "42" becomes 42, and non-numeric text makes parseInt
                // throw NumberFormatException.
                requestId =Integer.parseInt(serviceRequest.getRequestInfo().getRequestId());
                setServiceDetailsBindings();
            }
        } else {
            CommonUtil.showLongToast(serviceDetailCtx, "Service Detail Information is Unavailable");
        }
    }

    private void initialize() {
        ButterKnife.bind(this);
        serviceDetailCtx = this;
        preferenceManager= CommonUtil.getPreferencesInstance(serviceDetailCtx);
        // Zero insets let the toolbar content start at the very edge instead of after the default
        // inset.
        toolbar.setContentInsetsAbsolute(0,0);
        setSupportActionBar(toolbar);
        httpRequest = HttpAPI.getInstance();
        // The filter action is the SERVICE_DETAILS value as a string, and a broadcast must use
        // that same string to reach broadcastMsg.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastMsg, new IntentFilter(String.valueOf(IConstant.BroadcastRequestId.SERVICE_DETAILS.getValue())));

    }
    private void setServiceDetailsBindings() {
        try {
            serviceDetailsBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
            serviceDetailsBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);
            RequestInfo requestInfo = serviceRequest.getRequestInfo();
            if (requestInfo != null) {
                // createdOn is rewritten in place from the input pattern to the output pattern
                // before binding, so the view shows the reformatted date.
                requestInfo.setCreatedOn(CommonUtil.DateFormatter(serviceDetailCtx.getResources().getString(R.string.input_date_format_with_time),
                        serviceDetailCtx.getResources().getString(R.string.output_date_format_with_time), requestInfo.getCreatedOn()));
                serviceDetailsBinding.setServiceRequestInfo(requestInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.backLayout, R.id.back, R.id.service_mobile, R.id.service_approve, R.id.service_reject, R.id.service_refer_back, R.id.tv_back_title})
    public void onClick(View view) {
        // The three back controls share one case, and the three action buttons differ only in the
        // action type value.
        switch (view.getId()) {
            case R.id.backLayout:
            case R.id.back:
            case R.id.tv_back_title:
                pushToServiceRequestActivity();
                break;
            case R.id.service_mobile:
                // Dials whatever number the bound TextView currently shows.
                CommonUtil.CallUser(mobile_number.getText().toString());
                break;
            case R.id.service_approve:
                ServiceRequestAction(IConstant.RequestActionType.APPROVE.getValue());
                break;
            case R.id.service_reject:
                ServiceRequestAction(IConstant.RequestActionType.REJECT.getValue());
                break;
            case R.id.service_refer_back:
                ServiceRequestAction(IConstant.RequestActionType.REFER_BACK.getValue());
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pushToServiceRequestActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void pushToServiceRequestActivity() {
        // finish only marks the activity to close, so startActivity on the next line still runs
        // from this context.
        finish();
        startActivity(new Intent(this, ServiceRequestActivity.class));
    }

    public void ServiceRequestAction(int actionType) {
        // User info is read from preferences on each action through a new controller instance.
        UserInfo userInfo =new eConnectController().getUserObject(preferenceManager);
        // The action object is not kept, and this screen reacts to completion only through
        // broadcastMsg, which listens on the same SERVICE_DETAILS id passed here.
        new GenericRequestAction(serviceDetailCtx, IConstant.SERVICE_REQUEST_ACTION,
                userInfo, IConstant.BroadcastRequestId.SERVICE_DETAILS.getValue(), IConstant.RequestTypes.SERVICE_REQUEST.getRequestValue(), actionType, requestId);
    }


    @Override
    protected void onDestroy() {
        // Pairs with the registration in initialize, so the receiver does not outlive this
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastMsg);
        super.onDestroy();
    }

    /**
     * Any broadcast on the registered action closes this screen, whatever its extras.
     */
    private BroadcastReceiver broadcastMsg = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pushToServiceRequestActivity();
        }
    };
}
