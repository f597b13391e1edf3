/*
 * Binds one travel-expense row to five variables: a click listener, two font names, a claim
 * request and a claim info. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into the views. The claim info supplies the name, the travel-nature text, the profile image URL
 * and the tag objects of the approve and reject icons. The request is tagged on the card view, and
 * the card and both icons share the listener. The constructor marks every view dirty, so the first
 * pass fills them all.
 */
package obdedor.econnect.app.databinding;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;

public class TravelExpensesChildBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 10 of the bindings array. These views have ids but no
     * expressions, so mapBindings locates them by id, while slots 0 to 6 hold the views that carry
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.travel_expense_profile_layout, 7);
        sViewsWithIds.put(R.id.travel_expense_content_layout, 8);
        sViewsWithIds.put(R.id.travel_expense_action_items, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    // views
    public final android.view.View line;
    /**
     * Root layout in slot 0; it is kept private and only has its binding tag cleared.
     */
    private final android.widget.RelativeLayout boundView0;
    public final android.widget.TextView teFullName;
    public final android.widget.TextView teNaturalOfTravel;
    public final android.widget.RelativeLayout travelExpenseActionItems;
    public final android.widget.ImageView travelExpenseApproveAction;
    public final android.widget.LinearLayout travelExpenseContentLayout;
    public final android.widget.RelativeLayout travelExpenseProfileLayout;
    public final android.widget.ImageView travelExpenseProfilePics;
    public final android.widget.ImageView travelExpenseRejectAction;
    public final android.support.v7.widget.CardView travelExpensesCardView;
    // variables
    private String mFontLight;
    private obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimRequest mPendingTravelExpenseRequest;
    private android.view.View.OnClickListener mTravelExpensesActionClickListener;
    private obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo mTravelExpenseClaimInfo;
    private String mFontRegular;

    public TravelExpensesChildBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The 11 slots are the root, six tagged views and four id-only views; each index matches
        // one assignment below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.line = (android.view.View) bindings[10];
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the lookup tags frees the tag of each bound view; executeBindings later passes
        // the icons and the card to setTagObject.
        this.boundView0.setTag(null);
        this.teFullName = (android.widget.TextView) bindings[3];
        this.teFullName.setTag(null);
        this.teNaturalOfTravel = (android.widget.TextView) bindings[4];
        this.teNaturalOfTravel.setTag(null);
        this.travelExpenseActionItems = (android.widget.RelativeLayout) bindings[9];
        this.travelExpenseApproveAction = (android.widget.ImageView) bindings[5];
        this.travelExpenseApproveAction.setTag(null);
        this.travelExpenseContentLayout = (android.widget.LinearLayout) bindings[8];
        this.travelExpenseProfileLayout = (android.widget.RelativeLayout) bindings[7];
        this.travelExpenseProfilePics = (android.widget.ImageView) bindings[2];
        this.travelExpenseProfilePics.setTag(null);
        this.travelExpenseRejectAction = (android.widget.ImageView) bindings[6];
        this.travelExpenseRejectAction.setTag(null);
        this.travelExpensesCardView = (android.support.v7.widget.CardView) bindings[1];
        this.travelExpensesCardView.setTag(null);
        setRootTag(root);
        // The first executeBindings then runs every block, not only those whose variables were
        // set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20 (flag 5, which has no variable). Every mask in executeBindings (0x28,
     * 0x22, 0x30, 0x21, 0x24) includes that bit, so one pass refreshes all views. Assigning
     * instead of OR-ing drops any pending bits, but 0x20 already covers them.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter call until executeBindings resets the flags to zero.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic BR id to its typed setter and returns false for ids this layout does not
     * use. A value of the wrong type fails its cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fontLight: // fontLight
                setFontLight((String) variable);
                break;
            case BR.pendingTravelExpenseRequest: // pendingTravelExpenseRequest
                setPendingTravelExpenseRequest((obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimRequest) variable);
                break;
            case BR.travel_expenses_action_click_listener: // travelExpensesActionClickListener
                setTravelExpensesActionClickListener((android.view.View.OnClickListener) variable);
                break;
            case BR.travelExpenseClaimInfo: // travelExpenseClaimInfo
                setTravelExpenseClaimInfo((obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo) variable);
                break;
            case BR.fontRegular: // fontRegular
                setFontRegular((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is tested only by the 0x21 block, so this reattaches the listener to the approve
     * icon, the reject icon and the card; a null listener clears it from all three.
     */
    public void setTravelExpensesActionClickListener(android.view.View.OnClickListener TravelExpensesActionClickListener) {
        this.mTravelExpensesActionClickListener = TravelExpensesActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.travel_expenses_action_click_listener);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getTravelExpensesActionClickListener() {
        return mTravelExpensesActionClickListener;
    }
    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    public String getFontRegular() {
        return mFontRegular;
    }
    /**
     * Bit 0x4 is tested only by the 0x24 block, so only the card's tag object is updated.
     */
    public void setPendingTravelExpenseRequest(obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimRequest PendingTravelExpenseRequest) {
        mPendingTravelExpenseRequest = PendingTravelExpenseRequest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pendingTravelExpenseRequest);
        super.requestRebind();
    }
    public obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimRequest getPendingTravelExpenseRequest() {
        return mPendingTravelExpenseRequest;
    }
    /**
     * Bit 0x8 hits both 0x28 blocks. The name, nature and URL are read again, and the two texts,
     * the image and both icon tags are refreshed.
     */
    public void setTravelExpenseClaimInfo(obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo TravelExpenseClaimInfo) {
        mTravelExpenseClaimInfo = TravelExpenseClaimInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.travelExpenseClaimInfo);
        super.requestRebind();
    }
    public obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo getTravelExpenseClaimInfo() {
        return mTravelExpenseClaimInfo;
    }
    /**
     * Bit 0x10 is tested only by the 0x30 block, which sets the font of teNaturalOfTravel.
     */
    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }
    public String getFontLight() {
        return mFontLight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing it under the lock means a setter running during this
        // pass sets fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String travelExpenseClaimInfoEmployeeName = null;
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        android.view.View.OnClickListener travelExpensesActionClickListener = mTravelExpensesActionClickListener;
        java.lang.String fontRegular = mFontRegular;
        obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimRequest pendingTravelExpenseRequest = mPendingTravelExpenseRequest;
        java.lang.String travelExpenseClaimInfoProfileUrl = null;
        obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo travelExpenseClaimInfo = mTravelExpenseClaimInfo;
        java.lang.String fontLight = mFontLight;
        java.lang.String travelExpenseClaimInfoNatureOfTravel = null;

        if ((dirtyFlags & 0x28L) != 0) {
                // If the claim info is null, the three strings stay null, so the texts and the
                // image loader receive null and both icons receive a null tag object.
                if (travelExpenseClaimInfo != null) {
                    // read travelExpenseClaimInfo.employeeName
                    travelExpenseClaimInfoEmployeeName = travelExpenseClaimInfo.getEmployeeName();
                    // read travelExpenseClaimInfo.profileUrl
                    travelExpenseClaimInfoProfileUrl = travelExpenseClaimInfo.getProfileUrl();
                    // read travelExpenseClaimInfo.natureOfTravel
                    travelExpenseClaimInfoNatureOfTravel = travelExpenseClaimInfo.getNatureOfTravel();
                }
        }
        // For example, after only setFontRegular the flags are 0x2. Then 0x2 & 0x22 = 0x2 runs
        // this block, while 0x2 & 0x28 = 0 skips the text and image reload.
        if ((dirtyFlags & 0x22L) != 0) {
                obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.teFullName, fontRegular);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teFullName, travelExpenseClaimInfoEmployeeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teNaturalOfTravel, travelExpenseClaimInfoNatureOfTravel);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setTagObject(travelExpenseApproveAction, travelExpenseClaimInfo);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.loadImage(travelExpenseProfilePics, travelExpenseClaimInfoProfileUrl);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setTagObject(travelExpenseRejectAction, travelExpenseClaimInfo);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.teNaturalOfTravel, fontLight);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // The approve icon, the reject icon and the card share one listener.
                travelExpenseApproveAction.setOnClickListener(travelExpensesActionClickListener);
                travelExpenseRejectAction.setOnClickListener(travelExpensesActionClickListener);
                travelExpensesCardView.setOnClickListener(travelExpensesActionClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                obdedor.econnect.app.bindings.general.DataBindingAdapters.setTagObject(this.travelExpensesCardView, pendingTravelExpenseRequest);
        }
    }

    public static TravelExpensesChildBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TravelExpensesChildBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id and returns it already bound to this class.
        return android.databinding.DataBindingUtil.<TravelExpensesChildBinding>inflate(inflater, R.layout.travel_expenses_child, root, attachToRoot, bindingComponent);
    }

    public static TravelExpensesChildBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TravelExpensesChildBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.travel_expenses_child, null, false), bindingComponent);
    }

    public static TravelExpensesChildBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TravelExpensesChildBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string. A view from another layout, or one
        // whose tag was changed, throws a RuntimeException before any view is cast.
        if (!"layout/travel_expenses_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TravelExpensesChildBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelExpensesActionClickListener
        flag 1 (0x2L): fontRegular
        flag 2 (0x4L): pendingTravelExpenseRequest
        flag 3 (0x8L): travelExpenseClaimInfo
        flag 4 (0x10L): fontLight
        flag 5 (0x20L): null
    flag mapping end*/
}
