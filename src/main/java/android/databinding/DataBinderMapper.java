/*
 * Converts between three kinds of keys for the binding layer: a tag string such as
 * "layout/activity_login_0" becomes a layout resource id, a layout id plus a view becomes the
 * matching binding object, and a small integer becomes a property name. getLayoutId and
 * getDataBinder cover the same 35 layouts, so any non-zero id that getLayoutId returns can be
 * passed straight to getDataBinder. Every lookup that finds nothing returns a neutral value
 * instead of throwing: 0 for an unknown tag, null for an unknown layout id or property index. The
 * class keeps no state that changes after loading, so calls may come in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Instances hold no fields, so one mapper can serve any number of lookups, and a new instance
 * behaves the same as an existing one.
 */
class DataBinderMapper  {
  final static int TARGET_MIN_SDK = 20;
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class by layout resource id and hands the view and component to that class's
   * static bind method, returning whatever bind returns. Each layout id gets its own binding
   * class, so a view must be paired with the id of the layout it was inflated from. For example,
   * passing R.layout.activity_login selects ActivityLoginBinding.bind(view, bindingComponent). The
   * view and component are passed through unchanged and are never checked here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires case labels to be compile-time constants, so this switch only compiles while
    // the R.layout fields are constant ints. Each case returns directly, so no case falls through
    // into the next one.
    switch(layoutId) {
        // To add a layout, add a case here and a matching tag case in getLayoutId. A tag that
        // getLayoutId resolves but that has no case here would end up at the null return below.
        case obdedor.econnect.app.R.layout.activity_dashboard:
          return obdedor.econnect.app.databinding.ActivityDashboardBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_expense_claim_details:
          return obdedor.econnect.app.databinding.ActivityExpenseClaimDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_expense_claim_request:
          return obdedor.econnect.app.databinding.ActivityExpenseClaimRequestBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_leave_details:
          return obdedor.econnect.app.databinding.ActivityLeaveDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_leave_request:
          return obdedor.econnect.app.databinding.ActivityLeaveRequestBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_login:
          return obdedor.econnect.app.databinding.ActivityLoginBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_management_availability:
          return obdedor.econnect.app.databinding.ActivityManagementAvailabilityBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_service_details:
          return obdedor.econnect.app.databinding.ActivityServiceDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_service_request:
          return obdedor.econnect.app.databinding.ActivityServiceRequestBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_travel_details:
          return obdedor.econnect.app.databinding.ActivityTravelDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_travel_expense_details:
          return obdedor.econnect.app.databinding.ActivityTravelExpenseDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_travel_expense_request:
          return obdedor.econnect.app.databinding.ActivityTravelExpenseRequestBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.activity_travel_request:
          return obdedor.econnect.app.databinding.ActivityTravelRequestBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_dashboard:
          return obdedor.econnect.app.databinding.ContentDashboardBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_expense_claims_details:
          return obdedor.econnect.app.databinding.ContentExpenseClaimsDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_expense_claims_request:
          return obdedor.econnect.app.databinding.ContentExpenseClaimsRequestBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_leave_details:
          return obdedor.econnect.app.databinding.ContentLeaveDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_leave_request:
          return obdedor.econnect.app.databinding.ContentLeaveRequestBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_service_details:
          return obdedor.econnect.app.databinding.ContentServiceDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_service_request:
          return obdedor.econnect.app.databinding.ContentServiceRequestBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_travel_details:
          return obdedor.econnect.app.databinding.ContentTravelDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_travel_expense_details:
          return obdedor.econnect.app.databinding.ContentTravelExpenseDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_travel_expense_request:
          return obdedor.econnect.app.databinding.ContentTravelExpenseRequestBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.content_travel_request:
          return obdedor.econnect.app.databinding.ContentTravelRequestBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.dashboard_child:
          return obdedor.econnect.app.databinding.DashboardChildBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.expense_claim_child:
          return obdedor.econnect.app.databinding.ExpenseClaimChildBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.expenses_child:
          return obdedor.econnect.app.databinding.ExpensesChildBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.leave_balance_child:
          return obdedor.econnect.app.databinding.LeaveBalanceChildBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.leave_child:
          return obdedor.econnect.app.databinding.LeaveChildBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.service_child:
          return obdedor.econnect.app.databinding.ServiceChildBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.travel_child:
          return obdedor.econnect.app.databinding.TravelChildBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.travel_claim_details:
          return obdedor.econnect.app.databinding.TravelClaimDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.travel_expense_details:
          return obdedor.econnect.app.databinding.TravelExpenseDetailsBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.travel_expenses_child:
          return obdedor.econnect.app.databinding.TravelExpensesChildBinding.bind(view, bindingComponent);
        case obdedor.econnect.app.R.layout.travel_journey_child:
          return obdedor.econnect.app.databinding.TravelJourneyChildBinding.bind(view, bindingComponent);
    }
    // Any layout id outside the 35 cases, including 0, which getLayoutId uses as its "not found"
    // result, falls through to here and yields null.
    return null;
  }
  /**
   * The overload that takes an array of views does not read its arguments and returns null for
   * every input, so no binding comes from this mapper for a views array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a tag string to a layout resource id in two steps. The string's hashCode selects a
   * case, then an exact equals check confirms the match. Returns 0 for a null tag, for a hash that
   * has no case, and for a string that shares a hash with a known tag but differs from it.
   */
  int getLayoutId(String tag) {
    // The null check has to come before hashCode, because calling hashCode on a null tag would
    // throw a NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode depends only on the characters, so the case constants are the hash codes of
    // the exact tag strings checked inside each case. If a tag string is changed, its case
    // constant has to change with it, or the tag will never reach its equals check.
    final int code = tag.hashCode();
    switch(code) {
      // Case labels are ordered by hash value, not by layout name. The order has no effect on the
      // result because at most one case can match a given hash.
      case -2030011392: {
        // The equals check is needed because different strings can share a hash code. Tracing
        // "layout/activity_leave_details_0": its hash selects this case, equals confirms it, and
        // the method returns R.layout.activity_leave_details. A tag with the same hash but
        // different text fails here.
        if(tag.equals("layout/activity_leave_details_0")) {
          return obdedor.econnect.app.R.layout.activity_leave_details;
        }
        // The break sends a hash collision that fails equals to the 0 return at the end rather
        // than into the next case. Without it, control would fall into the next case and could
        // return the wrong layout.
        break;
      }
      case -1903441781: {
        if(tag.equals("layout/content_service_request_0")) {
          return obdedor.econnect.app.R.layout.content_service_request;
        }
        break;
      }
      case -1854838310: {
        if(tag.equals("layout/activity_dashboard_0")) {
          return obdedor.econnect.app.R.layout.activity_dashboard;
        }
        break;
      }
      case -1816935386: {
        if(tag.equals("layout/activity_travel_request_0")) {
          return obdedor.econnect.app.R.layout.activity_travel_request;
        }
        break;
      }
      case -1629136055: {
        if(tag.equals("layout/travel_expenses_child_0")) {
          return obdedor.econnect.app.R.layout.travel_expenses_child;
        }
        break;
      }
      case -1578421786: {
        if(tag.equals("layout/content_travel_request_0")) {
          return obdedor.econnect.app.R.layout.content_travel_request;
        }
        break;
      }
      case -1423762069: {
        if(tag.equals("layout/activity_expense_claim_request_0")) {
          return obdedor.econnect.app.R.layout.activity_expense_claim_request;
        }
        break;
      }
      case -1272404448: {
        if(tag.equals("layout/leave_child_0")) {
          return obdedor.econnect.app.R.layout.leave_child;
        }
        break;
      }
      case -1246634595: {
        if(tag.equals("layout/activity_management_availability_0")) {
          return obdedor.econnect.app.R.layout.activity_management_availability;
        }
        break;
      }
      case -1052486080: {
        if(tag.equals("layout/content_leave_details_0")) {
          return obdedor.econnect.app.R.layout.content_leave_details;
        }
        break;
      }
      case -933467331: {
        if(tag.equals("layout/content_expense_claims_details_0")) {
          return obdedor.econnect.app.R.layout.content_expense_claims_details;
        }
        break;
      }
      case -888147201: {
        if(tag.equals("layout/activity_travel_expense_request_0")) {
          return obdedor.econnect.app.R.layout.activity_travel_expense_request;
        }
        break;
      }
      case -707428789: {
        if(tag.equals("layout/activity_service_request_0")) {
          return obdedor.econnect.app.R.layout.activity_service_request;
        }
        break;
      }
      case -635690195: {
        if(tag.equals("layout/travel_child_0")) {
          return obdedor.econnect.app.R.layout.travel_child;
        }
        break;
      }
      case -275470466: {
        if(tag.equals("layout/content_service_details_0")) {
          return obdedor.econnect.app.R.layout.content_service_details;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return obdedor.econnect.app.R.layout.activity_login;
        }
        break;
      }
      case -235529027: {
        if(tag.equals("layout/leave_balance_child_0")) {
          return obdedor.econnect.app.R.layout.leave_balance_child;
        }
        break;
      }
      case -219850322: {
        if(tag.equals("layout/travel_journey_child_0")) {
          return obdedor.econnect.app.R.layout.travel_journey_child;
        }
        break;
      }
      case -188964071: {
        if(tag.equals("layout/activity_travel_details_0")) {
          return obdedor.econnect.app.R.layout.activity_travel_details;
        }
        break;
      }
      case -88722082: {
        if(tag.equals("layout/service_child_0")) {
          return obdedor.econnect.app.R.layout.service_child;
        }
        break;
      }
      case 49549529: {
        if(tag.equals("layout/content_travel_details_0")) {
          return obdedor.econnect.app.R.layout.content_travel_details;
        }
        break;
      }
      case 148742335: {
        if(tag.equals("layout/content_travel_expense_request_0")) {
          return obdedor.econnect.app.R.layout.content_travel_expense_request;
        }
        break;
      }
      case 204209246: {
        if(tag.equals("layout/activity_expense_claim_details_0")) {
          return obdedor.econnect.app.R.layout.activity_expense_claim_details;
        }
        break;
      }
      case 636984589: {
        if(tag.equals("layout/activity_leave_request_0")) {
          return obdedor.econnect.app.R.layout.activity_leave_request;
        }
        break;
      }
      case 739824114: {
        if(tag.equals("layout/activity_travel_expense_details_0")) {
          return obdedor.econnect.app.R.layout.activity_travel_expense_details;
        }
        break;
      }
      case 864726909: {
        if(tag.equals("layout/dashboard_child_0")) {
          return obdedor.econnect.app.R.layout.dashboard_child;
        }
        break;
      }
      case 920542526: {
        if(tag.equals("layout/activity_service_details_0")) {
          return obdedor.econnect.app.R.layout.activity_service_details;
        }
        break;
      }
      case 1200668670: {
        if(tag.equals("layout/expense_claim_child_0")) {
          return obdedor.econnect.app.R.layout.expense_claim_child;
        }
        break;
      }
      case 1243573164: {
        if(tag.equals("layout/travel_expense_details_0")) {
          return obdedor.econnect.app.R.layout.travel_expense_details;
        }
        break;
      }
      case 1597347472: {
        if(tag.equals("layout/travel_claim_details_0")) {
          return obdedor.econnect.app.R.layout.travel_claim_details;
        }
        break;
      }
      case 1614509901: {
        if(tag.equals("layout/content_leave_request_0")) {
          return obdedor.econnect.app.R.layout.content_leave_request;
        }
        break;
      }
      case 1733528650: {
        if(tag.equals("layout/content_expense_claims_request_0")) {
          return obdedor.econnect.app.R.layout.content_expense_claims_request;
        }
        break;
      }
      case 1776713650: {
        if(tag.equals("layout/content_travel_expense_details_0")) {
          return obdedor.econnect.app.R.layout.content_travel_expense_details;
        }
        break;
      }
      case 1999440110: {
        if(tag.equals("layout/expenses_child_0")) {
          return obdedor.econnect.app.R.layout.expenses_child;
        }
        break;
      }
      case 2050778138: {
        if(tag.equals("layout/content_dashboard_0")) {
          return obdedor.econnect.app.R.layout.content_dashboard;
        }
        break;
      }
    }
    // Reached for any tag with no known hash, or for a colliding tag that failed equals. 0 serves
    // as "no layout", and getDataBinder also maps 0 to null.
    return 0;
  }
  /**
   * Maps a property index to its name by array position. With the 29 keys below, valid ids run
   * from 0 to 28: id 0 gives "_all", id 28 gives "user", and id 29 or -1 gives null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked because array indexing would throw ArrayIndexOutOfBoundsException
    // for a negative index or one equal to or above the length. Out-of-range ids therefore return
    // null instead of throwing.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Keeping the table in a nested static class means Java builds the array the first time sKeys is
   * read, which happens only when convertBrIdToString is called with an id that passes the lower
   * bound.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position in this array is the id that convertBrIdToString maps to it. Inserting,
     * removing or reordering entries changes the name returned for every later index. For example,
     * putting a new key before "user" would move "user" from 28 to 29.
     */
    static String[] sKeys = new String[]{
        "_all",
        "claimDetails",
        "count_ceiling",
        "count_plus",
        "dashboardDetails",
        "details",
        "expenseClaimDetails",
        "expenseDetails",
        "expenseRequestInfo",
        "expenses_claims_action_click_listener",
        "fontLight",
        "fontRegular",
        "journeyDetails",
        "leaveBalance",
        "leaveRequestDetails",
        "leave_action_click_listener",
        "pendingExpenseRequest",
        "pendingLeaveRequest",
        "pendingServiceRequest",
        "pendingTravelExpenseRequest",
        "pendingTravelRequest",
        "serviceRequestInfo",
        "service_action_click_listener",
        "travelClaimInfo",
        "travelExpenseClaimInfo",
        "travelRequestInfo",
        "travel_action_click_listener",
        "travel_expenses_action_click_listener",
        "user"};
  }
}
