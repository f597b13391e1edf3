/*
 * Holds the four text values of one expense line, as Gson reads them from the Date, Category,
 * ResourceType and Amount keys.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One expense line of an expense claim.
 */
public class Expense {

    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("ResourceType")
    @Expose
    private String resourceType;
    /**
     * Amount is kept as the server's text rather than a number, so any sum or comparison needs
     * parsing by the caller, and no format is enforced here.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
