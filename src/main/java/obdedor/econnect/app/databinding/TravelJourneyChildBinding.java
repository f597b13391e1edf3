/*
 * Binds one journey row to two font names and a JourneyDetail. Each setter sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings clears the bits, formats three strings from
 * string resources and the journey fields, and applies text and fonts only to the views whose
 * inputs changed. All four views are tagged slots in the bindings array, and none is found by id.
 * The constructor marks everything dirty, so the first pass fills all views.
 */
package obdedor.econnect.app.databinding;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;

public class TravelJourneyChildBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no id-only views; every view is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView journeyDate;
    public final android.widget.LinearLayout journeyLayoutValue;
    public final android.widget.TextView journeyTitle;
    public final android.widget.TextView journeyVia;
    // variables
    private String mFontRegular;
    private String mFontLight;
    private obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.JourneyDetail mJourneyDetails;

    public TravelJourneyChildBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root LinearLayout in 0, the title in 1, the via text in 2 and the date
        // in 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.journeyDate = (android.widget.TextView) bindings[3];
        this.journeyDate.setTag(null);
        this.journeyLayoutValue = (android.widget.LinearLayout) bindings[0];
        this.journeyLayoutValue.setTag(null);
        this.journeyTitle = (android.widget.TextView) bindings[1];
        this.journeyTitle.setTag(null);
        this.journeyVia = (android.widget.TextView) bindings[2];
        this.journeyVia.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 (flag 3) has no variable but is part of every mask (0xa, 0x9 and 0xc), so one pass
     * rewrites all views.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same routing as in the other row bindings: ids this layout lacks return false, and a wrong
     * type fails its cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fontRegular: // fontRegular
                setFontRegular((String) variable);
                break;
            case BR.fontLight: // fontLight
                setFontLight((String) variable);
                break;
            case BR.journeyDetails: // journeyDetails
                setJourneyDetails((obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.JourneyDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 reaches only the 0x9 block, which applies the regular font to the date and the title
     * but not to the via text.
     */
    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    public String getFontRegular() {
        return mFontRegular;
    }
    /**
     * Bit 0x2 reaches both 0xa blocks: the six fields are read again and all three strings are
     * reformatted and set.
     */
    public void setJourneyDetails(obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.JourneyDetail JourneyDetails) {
        mJourneyDetails = JourneyDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.journeyDetails);
        super.requestRebind();
    }
    public obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.JourneyDetail getJourneyDetails() {
        return mJourneyDetails;
    }
    /**
     * Bit 0x4 reaches only the 0xc block, so only journeyVia's font changes.
     */
    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The snapshot and clear happen together under the lock, so a concurrent setter's bit
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        java.lang.String journeyDateText = null;
        java.lang.String journeyViaText = null;
        java.lang.String journeyDetailsToCity = null;
        java.lang.String journeyDetailsToCountry = null;
        java.lang.String journeyDetailsJourneyDate = null;
        java.lang.String journeyTitleText = null;
        java.lang.String journeyDetailsFromCountry = null;
        java.lang.String journeyDetailsFromCity = null;
        java.lang.String journeyDetailsTravelMode = null;
        obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.JourneyDetail journeyDetails = mJourneyDetails;
        java.lang.String fontLight = mFontLight;

        if ((dirtyFlags & 0xaL) != 0) {
                // With null details, the six values stay null, yet the three format calls below
                // still run with null arguments.
                if (journeyDetails != null) {
                    // read JourneyDetails.toCity
                    journeyDetailsToCity = journeyDetails.getToCity();
                    // read JourneyDetails.toCountry
                    journeyDetailsToCountry = journeyDetails.getToCountry();
                    // read JourneyDetails.journeyDate
                    journeyDetailsJourneyDate = journeyDetails.getJourneyDate();
                    // read JourneyDetails.fromCountry
                    journeyDetailsFromCountry = journeyDetails.getFromCountry();
                    // read JourneyDetails.fromCity
                    journeyDetailsFromCity = journeyDetails.getFromCity();
                    // read JourneyDetails.travelMode
                    journeyDetailsTravelMode = journeyDetails.getTravelMode();
                }

                // read Resources.getString(R.string.travel_journey_date, JourneyDetails.journeyDate)
                journeyDateText = getRoot().getResources().getString(R.string.travel_journey_date, journeyDetailsJourneyDate);

                // The arguments go in the order from country, from city, to country, to city, so
                // the placeholders in travel_journey_detail_title must follow that order.
                journeyTitleText = getRoot().getResources().getString(R.string.travel_journey_detail_title, journeyDetailsFromCountry, journeyDetailsFromCity, journeyDetailsToCountry, journeyDetailsToCity);

                // read Resources.getString(R.string.travel_journey_via, JourneyDetails.travelMode)
                journeyViaText = getRoot().getResources().getString(R.string.travel_journey_via, journeyDetailsTravelMode);
        }
        // For example, after only setFontLight the flags are 0x4. Then 0x4 & 0xa and 0x4 & 0x9 are
        // both 0, and only 0x4 & 0xc = 0x4 runs, so only the via font is set.
        if ((dirtyFlags & 0x9L) != 0) {
                obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.journeyDate, fontRegular);
                obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.journeyTitle, fontRegular);
        }
        // Uses the same 0xa mask as the formatting block, so the three strings are always freshly
        // computed whenever they are applied here.
        if ((dirtyFlags & 0xaL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.journeyDate, journeyDateText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.journeyTitle, journeyTitleText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.journeyVia, journeyViaText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.journeyVia, fontLight);
        }
    }

    public static TravelJourneyChildBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TravelJourneyChildBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TravelJourneyChildBinding>inflate(inflater, R.layout.travel_journey_child, root, attachToRoot, bindingComponent);
    }

    public static TravelJourneyChildBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TravelJourneyChildBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then has bind check the root tag.
        return bind(inflater.inflate(R.layout.travel_journey_child, null, false), bindingComponent);
    }

    public static TravelJourneyChildBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TravelJourneyChildBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag string with a RuntimeException,
        // before the constructor casts its views.
        if (!"layout/travel_journey_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TravelJourneyChildBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontRegular
        flag 1 (0x2L): journeyDetails
        flag 2 (0x4L): fontLight
        flag 3 (0x8L): null
    flag mapping end*/
}
