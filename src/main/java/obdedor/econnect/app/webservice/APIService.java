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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit interface for the approval web service. Every call is a POST with a JSON-style body,
 * and each Call must be enqueued or executed by the caller before anything is sent.
 */
public interface APIService {

    /**
     * Each endpoint carries a full absolute URL in its annotation, so Retrofit uses it as written
     * and ignores the base URL the client was built with.
     */
    @POST("https://service.example/webservicesv2/userLogin")
    Call<UserLoginResponse> getUserLogin(@Body UserLoginRequest userLoginRequest);

    @POST("https://service.example/webservicesv2/saveUserToken")
    Call<UserResponse> getSaveUserToken(@Body SaveUserTokenRequest saveUserTokenRequest);

    @POST("https://service.example/webservicesv2/userLogout")
    Call<UserLogoutResponse> setUserLogout(@Body UserLogoutRequest userLogoutRequest);

    @POST("https://service.example/webservicesv2/checkVersion")
    Call<CheckAppVersionResponse> getAppVesrion(@Body CheckAppVersionRequest checkAppVersionRequest);

    @POST("https://service.example/webservicesv2/myDashboard")
    Call<UserDashboardResponse> getMyDashboard(@Body UserDashboardRequest userDashboardRequest);

    /**
     * No path on the annotation: the caller supplies the whole target through the Url parameter,
     * so one method can post a request action to whichever module's endpoint applies.
     */
    @POST
    Call<UserResponse> OnRequestAction(@Url String url , @Body SetRequestAction setRequestAction);

    //Leave
    @POST("https://service.example/webservicesv2/leave/getPendingRequest")
    Call<GetPendingLeaveRequestResponse> getPendingLeaveRequest(@Body GetPendingRequest getPendingRequest);

    //Exp Claim
    @POST("https://service.example/webservicesv2/expenses/getPendingRequest")
    Call<PendingExpenseClaimsRequest> getPendingExpenseClaimRequest(@Body GetPendingRequest getPendingRequest);

    //Travel Exp
    @POST("https://service.example/webservicesv2/travelexpenses/getPendingRequest")
    Call<PendingTravelExpenseRequest> getPendingTravelExpenseRequest(@Body GetPendingRequest getPendingRequest);

    //Travel
    @POST("https://service.example/webservicesv2/travel/getPendingRequest")
    Call<PendingTravelRequestList> getPendingTravelRequest(@Body GetPendingRequest getPendingRequest);

    //Service
    @POST("https://service.example/webservicesv2/servicerequest/getPendingRequest")
    Call<PendingServiceRequest> getPendingServiceRequest(@Body GetPendingRequest getPendingRequest);

    //Get Management Employee List
    @POST("https://service.example/webservicesv2/management/getManagementList")
    Call<EmployeeListResponse> getManagementEmpList(@Body UserDashboardRequest userDashboardRequest);

    //Get Availability Type List
    @POST("https://service.example/webservicesv2/management/get_type")
    Call<AvailabilityListResponse> getAvailabilityTypeList(@Body UserDashboardRequest userDashboardRequest);


    /**
     * Takes the same body type as sendEventDetails, but the reply is parsed as an availability
     * list, not an event list.
     */
    @POST("https://service.example/webservicesv2/management/getMgntEventById")
    Call<AvailabilityListResponse> getSpecificEventDetails(@Body AddEventRequest addEventRequest);

    /**
     * Posts event details to the management requestAction endpoint and reads back the event list.
     */
    @POST("https://service.example/webservicesv2/management/requestAction")
    Call<EventListResponse> sendEventDetails(@Body AddEventRequest addEventRequest);

    /**
     * Reuses the dashboard request body, as the management list and type list calls do.
     */
    @POST("https://service.example/webservicesv2/management/getAllMgmtEvents")
    Call<EventListResponse> getEventList(@Body UserDashboardRequest userDashboardRequest);


}
