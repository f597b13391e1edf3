/*
 * Shows an approver's dashboard of request modules and handles logout. onCreate inflates the
 * data-binding layout and calls initialize, which binds views, preferences, the HTTP client and a
 * grid layout manager. It then calls process, which sets fonts, starts the asynchronous dashboard
 * request and may redirect straight to a module screen named by the launching intent. When the
 * dashboard response succeeds, the returned user object is saved to preferences and the allowed
 * module names are rebuilt from it. The server's details are filtered against those names into the
 * list that backs both the adapter and the item-click lookup. The logout button asks for
 * confirmation, calls the logout service and then sends the user to the login screen.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.internal.LinkedTreeMap;

import obdedor.econnect.app.R;
import obdedor.econnect.app.adapter.approversAdapter.DashboardAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.UserDashboardRequest;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.UserLogoutRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.dashboard.Detail;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.dashboard.UserDashboardResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserLoginResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserLogoutResponse;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.databinding.ActivityDashboardBinding;
import obdedor.econnect.app.exceptions.ErrorHandler;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.utils.RecyclerItemClickListener;
import obdedor.econnect.app.webservice.HttpAPI;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class DashboardActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.dashboard_recycler)
    RecyclerView dashboardRecycler;
    private RecyclerView.LayoutManager mLayoutManager;

    HttpAPI httpRequest;
    Context dashboardCtx;
    PreferenceManager preferenceManager;

    /**
     * Data-binding handle for activity_dashboard; it receives the user object and font names that
     * the layout displays.
     */
    ActivityDashboardBinding dashboardBinding;

    /**
     * Filtered dashboard details, in module-name order; the adapter shows this list, and the
     * item-click handler indexes into it by adapter position, so the two must stay the same list.
     */
    ArrayList<Detail> dashboardDataListArray = new ArrayList<>();

    UserDashboardResponse userDashboardResponse;
    UserLogoutResponse userLogoutResponse;

    /**
     * Set to true only when the logout response reports success; it is reset to false at the start
     * of each LogoutAPICall.
     */
    boolean isStatus;
    private DashboardAdapter mAdapter;

    /**
     * Module names this user may see. setModuleType rebuilds it, and the dashboard response
     * handler uses it as the filter for server details.
     */
    private ArrayList<String> moduleTypeArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);

        // initialize must run first, because process and the methods it calls use the bound views,
        // preferenceManager and httpRequest that it assigns.
        initialize();
        process();
    }

    private void process() {
        setLayoutTypeface();
        setDashboardContent();

        //To check the deeplink Push notification Service
        deepLinkNotification();
    }

    /**
     * If the launching intent's "activity" extra names a module (compared ignoring case), this
     * activity finishes and opens that module's screen instead. A missing or unrecognised value
     * leaves the dashboard open.
     */
    private void deepLinkNotification() {
        String moduleType = getIntent().getStringExtra("activity");

        if (moduleType != null && moduleType.equalsIgnoreCase("Leave")) {
            Intent intent = new Intent(DashboardActivity.this, LeaveActivity.class);
            finish();
            startActivity(intent);

        } else if (moduleType != null && moduleType.equalsIgnoreCase("Travel")) {
            Intent intent = new Intent(DashboardActivity.this, TravelActivity.class);
            finish();
            startActivity(intent);

        } else if (moduleType != null && moduleType.equalsIgnoreCase("Travel Expense Claim")) {
            Intent intent = new Intent(DashboardActivity.this, TravelExpenseActivity.class);
            finish();
            startActivity(intent);

        } else if (moduleType != null && moduleType.equalsIgnoreCase("Expense Claim")) {
            Intent intent = new Intent(DashboardActivity.this, ExpenseClaimsActivity.class);
            finish();
            startActivity(intent);

        } else if (moduleType != null && moduleType.equalsIgnoreCase("Service Request")) {
            Intent intent = new Intent(DashboardActivity.this, ServiceRequestActivity.class);
            finish();
            startActivity(intent);

        }
    }

    /**
     * Builds moduleTypeArray from the stored user's modules field, whose runtime type varies. A
     * String means every one of the five standard modules is allowed. An ArrayList, whose elements
     * are cast to LinkedTreeMap as Gson produces for untyped JSON objects, adds one name per
     * recognised module_id. Any other type, including null, leaves the list empty, so the
     * dashboard shows nothing.
     */
    private void setModuleType() {
        moduleTypeArray = new ArrayList<>();

        UserInfo user_Info = new eConnectController().getUserObject(preferenceManager);
        int deptId = user_Info.getDeptId();

        Log.d("ModulesType", "" + user_Info.getModules());

        if (user_Info.getModules() instanceof String) {
            Log.d("ModuleType", "String");
            moduleTypeArray.add("Leave");
            moduleTypeArray.add("Travel");
            moduleTypeArray.add("Travel Expense");
            moduleTypeArray.add("Expense Claim");
            moduleTypeArray.add("Service Request");

            // Management Availability is not tied to a module flag. It is added only for users in
            // the management department, in both branches.
            if (deptId == IConstant.MANAGEMENT_DEPT_ID) {
                moduleTypeArray.add("Management Availability");
            }

        } else if (user_Info.getModules() instanceof ArrayList) {
            Log.d("ModuleType", "Array");
            LinkedTreeMap<String, String> modMap;
            ArrayList<Object> array = (ArrayList<Object>) user_Info.getModules();

            // Each element is read by its "module_id" key; ids matching none of the checks add no
            // name. Repeated ids add the same name more than once.
            for (Object value : array) {
                modMap = (LinkedTreeMap<String, String>) value;

                if ("109".equalsIgnoreCase(modMap.get("module_id"))) {
                    moduleTypeArray.add("Leave");
                } else if ("107".equalsIgnoreCase(modMap.get("module_id"))) {
                    moduleTypeArray.add("Travel");
                } else if ("108".equalsIgnoreCase(modMap.get("module_id"))) {
                    moduleTypeArray.add("Travel Expense");
                } else if ("106".equalsIgnoreCase(modMap.get("module_id"))) {
                    moduleTypeArray.add("Expense Claim");
                } else if ("101".equalsIgnoreCase(modMap.get("module_id"))) {
                    moduleTypeArray.add("Service Request");
                }
            }
            if (deptId == IConstant.MANAGEMENT_DEPT_ID) {
                moduleTypeArray.add("Management Availability");
            }
        }

    }

    /**
     * Binds the stored user to the layout if one exists, then starts the dashboard load. The click
     * listener is attached right away, but the list stays empty until the response arrives.
     */
    private void setDashboardContent() {
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        if (userInfo != null) {
            dashboardBinding.setUser(userInfo);
        }
        LoadDashboard();

        // RecycleView OnItemClickListener
        dashboardRecycler.addOnItemTouchListener(new RecyclerItemClickListener(dashboardCtx, dashboardRecycler, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position maps directly into dashboardDataListArray. The item's request type
                // picks the target screen. An unmatched type keeps the default intent, which
                // reopens this same dashboard.
                int requestType = dashboardDataListArray.get(position).getRequestType();

                Intent intent = new Intent(DashboardActivity.this, DashboardActivity.class);
                if (requestType == IConstant.RequestTypes.LEAVE_REQUEST.getRequestValue()) {
                    intent = new Intent(DashboardActivity.this, LeaveActivity.class);

                } else if (requestType == IConstant.RequestTypes.SERVICE_REQUEST.getRequestValue()) {
                    intent = new Intent(DashboardActivity.this, ServiceRequestActivity.class);

                } else if (requestType == IConstant.RequestTypes.TRAVEL_EXPENSE_REQUEST.getRequestValue()) {
                    intent = new Intent(DashboardActivity.this, TravelExpenseActivity.class);

                } else if (requestType == IConstant.RequestTypes.TRAVEL.getRequestValue()) {
                    intent = new Intent(DashboardActivity.this, TravelActivity.class);

                } else if (requestType == IConstant.RequestTypes.EXPENSE_CLAIMS.getRequestValue()) {
                    intent = new Intent(DashboardActivity.this, ExpenseClaimsActivity.class);

                } else if (requestType == IConstant.RequestTypes.MANAGEMENT_AVAILABILITY.getRequestValue()) {
                    intent = new Intent(DashboardActivity.this, ManagementAvailabilityActivity.class);
                }
                // In every case this screen finishes and the chosen screen is started, so back
                // navigation from a module screen does not return here.
                finish();
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * ButterKnife.bind has to come before the toolbar call because it fills in the toolbar and
     * dashboardRecycler fields.
     */
    private void initialize() {
        ButterKnife.bind(this);
        dashboardCtx = this;
        preferenceManager = CommonUtil.getPreferencesInstance(dashboardCtx);
        // Action Bar Initialization
        toolbar.setContentInsetsAbsolute(0,0);
        setSupportActionBar(toolbar);

        httpRequest = HttpAPI.getInstance();
        // The dashboard is laid out as a grid with IConstant.DASHBOARD_SPAN_COUNT columns.
        mLayoutManager = new GridLayoutManager(dashboardCtx, IConstant.DASHBOARD_SPAN_COUNT);
        dashboardRecycler.setLayoutManager(mLayoutManager);
    }

    @OnClick({R.id.logout})
    public void onClick() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(dashboardCtx);
        alertbox.setTitle(Html.fromHtml(dashboardCtx.getString(R.string.dialog_title)));
        alertbox.setMessage(dashboardCtx.getString(R.string.logout));
        alertbox.setCancelable(false);
        alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                LogoutAPICall();
            }
        });
        alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertbox.show();
    }

    /**
     * Shows a progress dialog and queues a logout request built from the stored user's token, user
     * id and employee id; the callbacks run later. Nearly every outcome ends in pushToLoginScreen:
     * success, a server error code, a non-success HTTP status, a network or other failure, and an
     * exception. That means the local session is dropped even when the server rejects the logout.
     * A null stored user throws inside the try, which shows an error toast and still goes to
     * login.
     */
    private boolean LogoutAPICall() {
        isStatus = false;
        try {
            CommonUtil.ShowProcessDialog(dashboardCtx, true);

            UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);

            UserLogoutRequest logoutRequest = new UserLogoutRequest(
                    userInfo.getAuthToken(),
                    userInfo.getUserId(),
                    userInfo.getEmpId());

            Call<UserLogoutResponse> eConnectLogoutCall = httpRequest.getEConnectAPIService().setUserLogout(logoutRequest);

            eConnectLogoutCall.enqueue(new retrofit2.Callback<UserLogoutResponse>() {
                @Override
                public void onResponse(Call<UserLogoutResponse> call, Response<UserLogoutResponse> response) {
                    try {
                        CommonUtil.ShowProcessDialog(dashboardCtx, false);
                        Log.d("Code", "" + response.code());
                        int resCode = response.code();

                        // A response counts as HTTP success when its code lies in [SUCCESS_START,
                        // SUCCESS_END). Any other code goes to the connection error handler.
                        if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                            userLogoutResponse = response.body();

                            if (userLogoutResponse != null) {
                                Log.d("data Message", "" + response.message());
                                Log.d("data Body", "" + response.body().toString());

                                int responseCode = userLogoutResponse.getResponseCode();

                                // The body's own responseCode is checked separately from the HTTP
                                // status. A non-success value is reported through
                                // ResponseErrorHandler but still leads to the login screen.
                                if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()) {
                                    isStatus = true;
                                    pushToLoginScreen();
                                } else {
                                    ErrorHandler.ResponseErrorHandler(dashboardCtx, new ErrObject(responseCode, userLogoutResponse.getResponseMessage()));
                                    Log.d("ResponseCode", "" + responseCode);
                                    Log.d("ResponseMsg", "" + userLogoutResponse.getResponseMessage());
                                    pushToLoginScreen();
                                }
                            }
                        } else {
                            ErrorHandler.ConnectionErrorHandler(dashboardCtx, new ErrObject(resCode, response.message()));
                            pushToLoginScreen();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pushToLoginScreen();
                    }
                }

                @Override
                public void onFailure(Call<UserLogoutResponse> call, Throwable t) {
                    CommonUtil.ShowProcessDialog(dashboardCtx, false);
                    // An IOException means the request never completed at the transport level and
                    // is reported as a network error. Other throwables are only printed. Both
                    // paths go to login.
                    if (t instanceof IOException) {
                        Log.d("Error", "Network Error");
                        ErrorHandler.ConnectionErrorHandler(dashboardCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                        pushToLoginScreen();
                    } else {
                        t.printStackTrace();
                        pushToLoginScreen();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtil.ShowProcessDialog(dashboardCtx, false);
            CommonUtil.showLongToast(dashboardCtx, getResources().getString(R.string.alert_error));
            pushToLoginScreen();
        }

        return isStatus;
    }

    /**
     * Finishes the dashboard, opens LoginActivity and overwrites the stored "auth_token"
     * preference. Because this is public, other code holding the activity can force a return to
     * login this way.
     */
    public void pushToLoginScreen() {
        finish();
        startActivity(new Intent(dashboardCtx, LoginActivity.class));
        preferenceManager.setValue("auth_token", "");
    }

    /**
     * Shows a progress dialog and queues the dashboard request with the stored user's token, user
     * id and employee id. The result is handled only inside the callbacks. Exceptions thrown
     * inside onResponse are printed and swallowed, so a failure there leaves the grid empty with
     * no message.
     */
    private void LoadDashboard() {
        try {
            CommonUtil.ShowProcessDialog(dashboardCtx, true);

            UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);

            UserDashboardRequest dashboardRequest = new UserDashboardRequest(
                    userInfo.getAuthToken(),
                    userInfo.getUserId(),
                    userInfo.getEmpId());

            Call<UserDashboardResponse> eConnectDashboardCall = httpRequest.getEConnectAPIService().getMyDashboard(dashboardRequest);

            eConnectDashboardCall.enqueue(new retrofit2.Callback<UserDashboardResponse>() {
                @Override
                public void onResponse(Call<UserDashboardResponse> call, Response<UserDashboardResponse> response) {
                    try {
                        CommonUtil.ShowProcessDialog(dashboardCtx, false);
                        Log.d("Code", "" + response.code());
                        int resCode = response.code();

                        if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                            // The body is stored in a field. A 2xx response whose body is null is
                            // ignored without any message.
                            userDashboardResponse = response.body();

                            if (userDashboardResponse != null) {
                                Log.d("data Message", "" + response.message());
                                Log.d("data Body", "" + response.body().toString());

                                int responseCode = userDashboardResponse.getResponseCode();

                                if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()) {
                                    Log.d("Dashboard Module Count", "" + userDashboardResponse.getDashboardInfo().getDetails().size());

                                    // Preference
                                    UserLoginResponse userLoginResponse = userDashboardResponse.getUserLoginResponse();
                                    String conJSON = httpRequest.setObjectToJSON(userLoginResponse, null);
                                    preferenceManager.setValue("user_obj", conJSON);
                                    Log.d("-->1", "DeptID=" + userLoginResponse.getUserInfo().getDeptId());

                                    setModuleType();
                                    ArrayList<Detail> dashboardDataList = userDashboardResponse.getDashboardInfo().getDetails();
                                    // Filters the server details by allowed module names,
                                    // comparing each name with getRequestName ignoring case. The
                                    // outer loop over module names fixes the display order. For
                                    // example, modules [Leave, Travel] and details [Travel,
                                    // Service Request, Leave] give [Leave, Travel]. A detail whose
                                    // name matches no module is dropped, and a name shared by two
                                    // details adds both.
                                    for (int i = 0; i < moduleTypeArray.size(); i++) {
                                        for (int j = 0; j < dashboardDataList.size(); j++) {
                                            Detail dashboardDetail = dashboardDataList.get(j);

                                            if (moduleTypeArray.get(i).equalsIgnoreCase(dashboardDetail.getRequestName())) {
                                                dashboardDataListArray.add(dashboardDetail);
                                                Log.d("RequestNAME", dashboardDetail.getRequestName());
                                            }
                                        }
                                    }

                                    // A new adapter is built over the shared list each time a
                                    // dashboard response succeeds, so item positions always refer
                                    // to dashboardDataListArray.
                                    mAdapter = new DashboardAdapter(dashboardCtx, dashboardDataListArray);
                                    dashboardRecycler.setAdapter(mAdapter);

                                } else {
                                    // The server answered with a non-success responseCode. The
                                    // error is handled by ResponseErrorHandler and the dashboard
                                    // stays empty.
                                    ErrorHandler.ResponseErrorHandler(dashboardCtx, new ErrObject(responseCode, userDashboardResponse.getResponseMessage()));
                                    Log.d("ResponseCode", "" + responseCode);
                                    Log.d("ResponseMsg", "" + userDashboardResponse.getResponseMessage());
                                }
                            }
                        } else {
                            ErrorHandler.ConnectionErrorHandler(dashboardCtx, new ErrObject(resCode, response.message()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UserDashboardResponse> call, Throwable t) {
                    CommonUtil.ShowProcessDialog(dashboardCtx, false);
                    // An IOException is reported as a network error through
                    // ConnectionErrorHandler. Any other failure is only printed, and the progress
                    // dialog is closed in both cases.
                    if (t instanceof IOException) {
                        Log.d("Error", "Network Error");
                        ErrorHandler.ConnectionErrorHandler(dashboardCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));

                    } else {
                        t.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // This catch covers failures while building or queueing the request, such as a null
            // stored user. It closes the progress dialog and shows a generic error toast.
            e.printStackTrace();
            CommonUtil.ShowProcessDialog(dashboardCtx, false);
            CommonUtil.showLongToast(dashboardCtx, getResources().getString(R.string.alert_error));
        }
    }

    /**
     * Passes the light and regular Roboto font names to the binding, whose layout applies them to
     * its text views.
     */
    private void setLayoutTypeface() {
        dashboardBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
        dashboardBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);
    }
}
