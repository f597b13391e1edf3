/*
 * Pairs one RequestInfo header with its Expense lines, as Gson reads them from the RequestInfo and
 * Expenses keys.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One pending expense claim with its expense lines.
 */
public class ClaimsInfo {

    @SerializedName("RequestInfo")
    @Expose
    private RequestInfo requestInfo;
    /**
     * Starts as an empty list, so a claim whose JSON lacks Expenses still yields an empty list
     * rather than null.
     */
    @SerializedName("Expenses")
    @Expose
    private List<Expense> expenses = new ArrayList<>();

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public List<Expense> getExpenses() {
        return expenses;
    }

    public void setExpenses(List<Expense> expenses) {
        this.expenses = expenses;
    }
}
