/*
 * Declares the Retrofit contract for the approval backend. Every method is a POST whose body is
 * its parameter bean, and each returns an unsent Call, so nothing reaches the network until the
 * caller executes or enqueues it. A Call can run only once and must be cloned to retry. Request
 * types are shared: GetPendingRequest feeds all five pending-list endpoints, and
 * UserDashboardRequest feeds the dashboard, employee, availability-type and event-list endpoints.
 */
package obdedor.econnect.app.webservice;

import obdedor.econnect.app.bean.eConnectApprovalRequest.general.GetPendingRequest;
import obdedor.econnect.app.bean.eConnectApprovalRequest.general.SetRequestAction;
import obdedor.econnect.app.bean.eConnectApprovalRequest.management_availability.AddEventRequest;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.CheckAppVersionRequest;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.SaveUserTokenRequest;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.UserDashboardRequest;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.UserLoginRequest;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.UserLogoutRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.PendingExpenseClaimsRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.GetPendingLeaveRequestResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Availability.AvailabilityListResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Employee.EmployeeListResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Event.EventListResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.PendingServiceRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.PendingTravelRequestList;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.PendingTravelExpenseRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.dashboard.UserDashboardResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.CheckAppVersionResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserLoginResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserLogoutResponse;
import obdedor.econnect.app.generic.IConstant;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at run time through Retrofit.create, so only the annotations
 * and signatures here shape each request, not the method names.
 */
public interface APIService {

    /**
     * Each endpoint carries its full URL from IConstant, so all of them move with API_BASE_URL.
     */
    @POST(IConstant.USER_LOGIN)
    Call<UserLoginResponse> getUserLogin(@Body UserLoginRequest userLoginRequest);

    /**
     * Replies with the generic UserResponse, the same type OnRequestAction uses, so callers read
     * both results through one model.
     */
    @POST(IConstant.SAVE_USER_TOKEN)
    Call<UserResponse> getSaveUserToken(@Body SaveUserTokenRequest saveUserTokenRequest);

    /**
     * Logout has its own response type rather than the generic UserResponse.
     */
    @POST(IConstant.USER_LOGOUT)
    Call<UserLogoutResponse> setUserLogout(@Body UserLogoutRequest userLogoutRequest);

    /**
     * Takes a CheckAppVersionRequest body and returns a CheckAppVersionResponse, the only method
     * using either type.
     */
    @POST(IConstant.CHECK_APP_VERSION)
    Call<CheckAppVersionResponse> getAppVersion(@Body CheckAppVersionRequest checkAppVersionRequest);

    /**
     * UserDashboardRequest is reused as the body of the management employee, availability type and
     * event list calls below.
     */
    @POST(IConstant.DASHBOARD)
    Call<UserDashboardResponse> getMyDashboard(@Body UserDashboardRequest userDashboardRequest);

    @POST
    Call<UserResponse> OnRequestAction(@Url String url , @Body SetRequestAction setRequestAction);

    //Leave
    @POST(IConstant.LEAVE_REQUEST)
    Call<GetPendingLeaveRequestResponse> getPendingLeaveRequest(@Body GetPendingRequest getPendingRequest);

    //Exp Claim
    @POST(IConstant.EXPENSE_CLAIMS_REQUEST)
    Call<PendingExpenseClaimsRequest> getPendingExpenseClaimRequest(@Body GetPendingRequest getPendingRequest);

    //Travel Exp
    @POST(IConstant.TRAVEL_EXPENSE_REQUEST)
    Call<PendingTravelExpenseRequest> getPendingTravelExpenseRequest(@Body GetPendingRequest getPendingRequest);

    //Travel
    @POST(IConstant.TRAVEL_REQUEST)
    Call<PendingTravelRequestList> getPendingTravelRequest(@Body GetPendingRequest getPendingRequest);

    //Service
    @POST(IConstant.SERVICE_REQUEST)
    Call<PendingServiceRequest> getPendingServiceRequest(@Body GetPendingRequest getPendingRequest);

    //Get Management Employee List
    @POST(IConstant.MANAGEMENT_EMP_LIST)
    Call<EmployeeListResponse> getManagementEmpList(@Body UserDashboardRequest userDashboardRequest);

    //Get Availability Type List
    @POST(IConstant.AVAILABILITY_TYPE_LIST)
    Call<AvailabilityListResponse> getAvailabilityTypeList(@Body UserDashboardRequest userDashboardRequest);


    /**
     * Shares the AddEventRequest body with sendEventDetails, but its reply is parsed as an
     * AvailabilityListResponse.
     */
    @POST(IConstant.SPECIFIC_EVENT_REQUEST)
    Call<AvailabilityListResponse> getSpecificEventDetails(@Body AddEventRequest addEventRequest);

    /**
     * The reply is parsed as an EventListResponse, the same model getEventList returns.
     */
    @POST(IConstant.EVENT_REQUEST)
    Call<EventListResponse> sendEventDetails(@Body AddEventRequest addEventRequest);

    /**
     * Sends only a UserDashboardRequest, so this listing takes no event-specific fields.
     */
    @POST(IConstant.EVENT_LIST)
    Call<EventListResponse> getEventList(@Body UserDashboardRequest userDashboardRequest);


}
