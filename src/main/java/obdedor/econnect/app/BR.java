/*
 * Holds constant integer identifiers for named properties and listeners, one public static int per
 * name. The values run 0 to 28 with no gaps or repeats. After _all, they are assigned in
 * code-point order of the names, so "leaveRequestDetails" precedes "leave_action_click_listener"
 * because uppercase letters sort before the underscore.
 */
package obdedor.econnect.app;

/**
 * Only static constants are declared, so callers read the fields directly and never need an
 * instance.
 */
public class BR {
  /**
   * _all takes 0, ahead of the sorted names, so the other identifiers start at 1.
   */
  public static final int _all = 0;

  public static final int claimDetails = 1;

  public static final int count_ceiling = 2;

  public static final int count_plus = 3;

  public static final int dashboardDetails = 4;

  public static final int details = 5;

  public static final int expenseClaimDetails = 6;

  public static final int expenseDetails = 7;

  public static final int expenseRequestInfo = 8;

  public static final int expenses_claims_action_click_listener = 9;

  public static final int fontLight = 10;

  public static final int fontRegular = 11;

  public static final int journeyDetails = 12;

  public static final int leaveBalance = 13;

  public static final int leaveRequestDetails = 14;

  public static final int leave_action_click_listener = 15;

  public static final int pendingExpenseRequest = 16;

  public static final int pendingLeaveRequest = 17;

  public static final int pendingServiceRequest = 18;

  public static final int pendingTravelExpenseRequest = 19;

  public static final int pendingTravelRequest = 20;

  public static final int serviceRequestInfo = 21;

  public static final int service_action_click_listener = 22;

  public static final int travelClaimInfo = 23;

  public static final int travelExpenseClaimInfo = 24;

  public static final int travelRequestInfo = 25;

  public static final int travel_action_click_listener = 26;

  public static final int travel_expenses_action_click_listener = 27;

  /**
   * The last name in sort order gets 28, the highest value, for 29 identifiers in all.
   */
  public static final int user = 28;
}
