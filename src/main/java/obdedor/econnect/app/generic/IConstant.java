/*
 * Collects the app-wide constants: endpoint URLs built by appending paths to API_BASE_URL, intent
 * and file keys, font asset paths, timing and layout numbers, HTTP status ranges, and small enums
 * that pair names with integer codes. Interface fields are implicitly public static final and
 * nested enums are implicitly static, so everything is used as IConstant.X without an instance.
 * ErrorHandler and GenericRequestAction read the status ranges. ResponseCode describes the code
 * inside a reply body, which is separate from the HTTP status.
 */
package obdedor.econnect.app.generic;

import java.io.File;

public interface IConstant {
    //Base URL
    public static final String API_BASE_URL = "https://portal.example/webservicesv2/";

    public static final String PROFILE_BASE_URL = "https://portal.example/assets/profileimages/";

    /**
     * Each endpoint is the base URL plus a path, so changing API_BASE_URL moves every endpoint
     * below together.
     */
    public static final String CHECK_APP_VERSION = API_BASE_URL + "checkVersion";

    //Common API's
    public static final String USER_LOGIN = API_BASE_URL + "userLogin";
    public static final String USER_LOGOUT = API_BASE_URL + "userLogout";
    public static final String DASHBOARD = API_BASE_URL + "myDashboard";

    public static final String SAVE_USER_TOKEN = API_BASE_URL + "saveUserToken";

    //leave
    public static final String LEAVE_REQUEST = API_BASE_URL + "leave/getPendingRequest";
    /**
     * Each module pairs a getPendingRequest endpoint with a requestAction endpoint under the same
     * path prefix.
     */
    public static final String LEAVE_REQUEST_ACTION = API_BASE_URL + "leave/requestAction";

    //Travel
    public static final String TRAVEL_REQUEST = API_BASE_URL + "travel/getPendingRequest";
    public static final String TRAVEL_REQUEST_ACTION = API_BASE_URL + "travel/requestAction";

    //Travel Expense
    public static final String TRAVEL_EXPENSE_REQUEST = API_BASE_URL + "travelexpenses/getPendingRequest";
    public static final String TRAVEL_EXPENSE_REQUEST_ACTION = API_BASE_URL + "travelexpenses/requestAction";

    //Expense Claims
    public static final String EXPENSE_CLAIMS_REQUEST = API_BASE_URL + "expenses/getPendingRequest";
    public static final String EXPENSE_CLAIMS_REQUEST_ACTION = API_BASE_URL + "expenses/requestAction";

    //Service Request
    public static final String SERVICE_REQUEST = API_BASE_URL + "servicerequest/getPendingRequest";
    public static final String SERVICE_REQUEST_ACTION = API_BASE_URL + "servicerequest/requestAction";

    //Management Availability
    public static final String AVAILABILITY_TYPE_LIST = API_BASE_URL + "management/get_type";

    public static final String EVENT_LIST = API_BASE_URL + "management/getAllMgmtEvents";

    public static final String SPECIFIC_EVENT_REQUEST = API_BASE_URL + "management/getMgntEventById";
    public static final int MANAGEMENT_DEPT_ID = 7;

    public static final String MANAGEMENT_EMP_LIST = API_BASE_URL + "management/getManagementList";

    public static final String EVENT_REQUEST = API_BASE_URL + "management/requestAction";

    public static final int EVENT_ADD_REQUEST = 1;
    public static final int EVENT_EDIT_REQUEST = 2;
    public static final int EVENT_DELETE_REQUEST = 3;

    public static final String EVENT_ADD = "add";
    public static final String EVENT_EDIT = "edit";
    public static final String EVENT_DELETE = "delete";


    /**
     * This is the extra key under which BroadCastTheResponse puts the request id, and receivers
     * must read it with the same key.
     */
    public static final String BROADCAST_INTENT_VAR = "RequestId";
    public static final String APPVERSION = "ANDROID_V4";

    public static final String LEAVE_JSON = "LeavePracel";
    public static final String TRAVEL_JSON = "TravelPracel";
    public static final String EXPENSE_JSON = "ExpenseClaimPracel";
    public static final String SERVICE_JSON = "ServicePracel";

    public static final String RootDir = "eConnect";
    public static final String ImageFormat = ".png";
    /**
     * Joined with the platform separator, giving eConnect/Images on Android.
     */
    public static final String SharedImage_Path = RootDir + File.separator + "Images";

    public static final String FONT_ROBOTO_REGULAR = "fonts/Roboto-Regular.ttf";
    public static final String FONT_ROBOTO_LIGHT = "fonts/Roboto-Light.ttf";
    public static final String FONT_ROBOTO_BLACK = "fonts/Roboto-Black.ttf";
    public static final String PRIORITY_SERVICE = "high";

    public static final int DASHBOARD_SPAN_COUNT = 3;
    public static final int COUNT_CEILING = 99;
    public static final int SPLASH_TIMEOUT = 3000;
    public static final int CONNECTION_TIMEOUT = 60;
    public static final int READ_TIMEOUT = 33;
    public static final int WRITE_TIMEOUT = 33;

    //Response Code
    public static final int SUCCESS_START = 200;
    /**
     * The ranges are half-open, with START included and END excluded: 200–299 is success, 400–499
     * is client error and 500–599 is server error. CLIENT_ERR_END equals SERVER_ERR_START without
     * overlap.
     */
    public static final int SUCCESS_END = 300;
    public static final int CLIENT_ERR_START = 400;
    public static final int CLIENT_ERR_END = 500;
    public static final int SERVER_ERR_START = 500;
    public static final int SERVER_ERR_END = 600;
    /**
     * 0 is never a real HTTP status, so it marks failures with no HTTP reply at all, as in
     * GenericRequestAction.onFailure.
     */
    public static final int NETWORK_ERR = 0;
    /**
     * 401 also lies in the client range, so ConnectionErrorHandler tests it first to give it its
     * own message.
     */
    public static final int UNAUTHORIZED_ERR = 401;

    /**
     * Each constant carries an explicit value rather than relying on ordinal(), so reordering the
     * entries keeps the numbers.
     */
    enum RequestTypes {
        LEAVE_REQUEST(1),
        SERVICE_REQUEST(2),
        TRAVEL_EXPENSE_REQUEST(3),
        TRAVEL(4),
        EXPENSE_CLAIMS(5),
        MANAGEMENT_AVAILABILITY(6);

        public int value;

        RequestTypes(int value) {
            this.value = value;
        }

        public int getRequestValue() {
            return value;
        }
    }

    /**
     * APPROVE is the only action that always skips the remarks dialog in GenericRequestAction.
     */
    enum RequestActionType {
        APPROVE(1),
        REJECT(2),
        REFER_BACK(3);

        public int value;

        RequestActionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Odd values are *_LIST entries and even values are *_DETAILS entries. GenericRequestAction
     * treats an odd value as a quick action and uses the value's decimal text as the broadcast
     * action.
     */
    enum BroadcastRequestId {
        LEAVE_LIST(1),
        LEAVE_DETAIL(2),
        TRAVEL_LIST(3),
        TRAVEL_DETAILS(4),
        TRAVEL_EXPENSE_LIST(5),
        TRAVEL_EXPENSE_DETAILS(6),
        EXPENSE_LIST(7),
        EXPENSE_DETAILS(8),
        SERVICE_LIST(9),
        SERVICE_DETAILS(10);

        public int value;

        BroadcastRequestId(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * These are codes found in the reply body, not HTTP statuses. GenericRequestAction treats
     * SUCCESS and USER_ALERT_2 as success. ErrorHandler opens the expiry dialog for
     * AUTH_TOKEN_EXPIRED and shows any other code as a toast.
     */
    enum ResponseCode {
        SERVER_ERR(98),
        REQUEST_PARAM_NULL(99),
        SUCCESS(100),
        USER_ALERT_1(101),
        USER_ALERT_2(102),
        AUTH_TOKEN_EXPIRED(103),
        WARNING_ALERT(104);

        public int value;

        ResponseCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum WidgetViewType {
        TEXT_VIEW_TYPE(1),
        EDIT_TEXT_VIEW_TYPE(2),
        BUTTON_VIEW_TYPE(3);

        public int value;

        WidgetViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
