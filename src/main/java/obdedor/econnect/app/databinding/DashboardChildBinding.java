/*
 * Binds one dashboard tile. A Detail object supplies the icon resource, title text, badge
 * visibility and count, while countCeiling and countPlus decide whether the badge shows the raw
 * count or the countPlus text, and fontRegular styles the title and badge. Setters store a value,
 * set its dirty bit and request a rebind. executeBindings snapshots and clears the bits under the
 * instance lock, derives the display values and touches only the views whose inputs changed.
 * Static inflate and bind methods create instances, and bind rejects a view lacking this layout's
 * root tag.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.dashboard.Detail;

public class DashboardChildBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the frame layout is found by id, in slot 4; slots 0 to 3 hold the root and the
        // three views that receive bound values.
        sViewsWithIds.put(R.id.dashboard_framelayout, 4);
    }
    public final android.widget.FrameLayout dashboardFramelayout;
    public final android.widget.ImageView dashboardIcon;
    public final android.widget.TextView dashboardTitle;
    private String mFontRegular;
    private int mCountCeiling;
    private Detail mDashboardDetails;
    private String mCountPlus;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView notificationCount;
    // dirty bits: 0x1 fontRegular, 0x2 countCeiling, 0x4 dashboardDetails, 0x8 countPlus, 0x20 invalidate all
    private long mDirtyFlags = -1;

    public DashboardChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers slots 0 to 4, matching the five view fields assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dashboardFramelayout = (android.widget.FrameLayout) bindings[4];
        this.dashboardIcon = (android.widget.ImageView) bindings[1];
        this.dashboardIcon.setTag(null);
        this.dashboardTitle = (android.widget.TextView) bindings[2];
        this.dashboardTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationCount = (android.widget.TextView) bindings[3];
        this.notificationCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit refreshes
                // icon, title, badge visibility, badge text and fonts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // fontLight is accepted and ignored; count_ceiling is cast to Integer and unboxed into an
        // int, so a null value there throws NullPointerException, and a value of the wrong type
        // throws ClassCastException at any of the casts.
        boolean variableSet = true;
        if (BR.fontLight == variableId) {
            // fontLight is accepted but not used by this layout
        }
        else if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        }
        else if (BR.count_ceiling == variableId) {
            setCountCeiling((Integer) variable);
        }
        else if (BR.dashboardDetails == variableId) {
            setDashboardDetails((Detail) variable);
        }
        else if (BR.count_plus == variableId) {
            setCountPlus((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does nothing, and getFontLight always returns null, because no view in this layout takes the
     * light font.
     */
    public void setFontLight(String FontLight) {
    }
    public String getFontLight() {
        return null;
    }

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
     * The ceiling's bit 0x2 lies only in mask 0x2e, so changing it recomputes the badge text but
     * leaves the icon, title and visibility alone.
     */
    public void setCountCeiling(int CountCeiling) {
        this.mCountCeiling = CountCeiling;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count_ceiling);
        super.requestRebind();
    }
    public int getCountCeiling() {
        return mCountCeiling;
    }

    /**
     * The details bit 0x4 lies in both 0x24 and 0x2e, so new details refresh icon, title,
     * visibility and badge text together.
     */
    public void setDashboardDetails(Detail DashboardDetails) {
        this.mDashboardDetails = DashboardDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dashboardDetails);
        super.requestRebind();
    }
    public Detail getDashboardDetails() {
        return mDashboardDetails;
    }

    public void setCountPlus(String CountPlus) {
        this.mCountPlus = CountPlus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.count_plus);
        super.requestRebind();
    }
    public String getCountPlus() {
        return mCountPlus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        int countCeiling = mCountCeiling;
        obdedor.econnect.app.bean.eConnectApprovalResponse.user.dashboard.Detail dashboardDetails = mDashboardDetails;
        java.lang.String countPlus = mCountPlus;
        // These defaults stand when dashboardDetails is null: visibility false, icon resource 0,
        // null title and count 0.
        boolean dashboardDetailsVisibility = false;
        int dashboardDetailsVisibilityViewVisibleViewGone = 0;
        int dashboardDetailsDashboardIcons = 0;
        java.lang.String dashboardDetailsRequestName = null;
        int dashboardDetailsCountInt0 = 0;
        java.lang.String javaLangStringCountInt0 = null;
        boolean countInt0GreaterThanCountCeiling = false;
        java.lang.String countPlusJavaLangStringCountInt0 = null;

        // 0x2e groups countCeiling (0x2), dashboardDetails (0x4), countPlus (0x8) and invalidate
        // all (0x20), every input that can change the badge text.
        if ((dirtyFlags & 0x2eL) != 0) {
            // 0x24 is dashboardDetails or invalidate all, the only inputs of icon, title and
            // visibility.
            if ((dirtyFlags & 0x24L) != 0) {

                if (dashboardDetails != null) {
                    // read dashboardDetails.visibility
                    dashboardDetailsVisibility = dashboardDetails.isVisibility();
                    // read dashboardDetails.DashboardIcons
                    dashboardDetailsDashboardIcons = dashboardDetails.getDashboardIcons();
                    // read dashboardDetails.RequestName
                    dashboardDetailsRequestName = dashboardDetails.getRequestName();
                }
                // Records the visibility branch in the local flags, 0x80 for visible and 0x40 for
                // gone.
                if((dirtyFlags & 0x24L) != 0) {
                    if(dashboardDetailsVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                dashboardDetailsVisibilityViewVisibleViewGone = dashboardDetailsVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // The count is read whenever the badge text may change, even if only the ceiling
                // or countPlus changed.
                if (dashboardDetails != null) {
                    // read dashboardDetails.Count
                    dashboardDetailsCountInt0 = dashboardDetails.getCount();
                }

                // read (dashboardDetails.Count) > (countCeiling)
                countInt0GreaterThanCountCeiling = (dashboardDetailsCountInt0) > (countCeiling);
            // The comparison above is strict: count 9 with ceiling 9 gives false, so 0x100 is set
            // and the badge will show "9"; count 10 gives true, 0x200 is set and countPlus is
            // shown.
            if((dirtyFlags & 0x2eL) != 0) {
                 if(countInt0GreaterThanCountCeiling) {
                            dirtyFlags |= 0x200L;
                     }
                 else {
                            dirtyFlags |= 0x100L;
                     }
                 }
            }
        // String.valueOf runs only on the not-greater branch, so javaLangStringCountInt0 stays
        // null whenever countPlus is the value chosen.
        if ((dirtyFlags & 0x100L) != 0) {
            // read String.valueOf(dashboardDetails.Count)
            javaLangStringCountInt0 = java.lang.String.valueOf(dashboardDetailsCountInt0);
        }
        // With null details the count is 0, so any non-negative ceiling yields the text "0", while
        // a negative ceiling such as -1 makes 0 greater and yields countPlus.
        if ((dirtyFlags & 0x2eL) != 0) {

                // read countInt0GreaterThanCountCeiling ? countPlus : String.valueOf(dashboardDetails.Count)
            countPlusJavaLangStringCountInt0 = ((countInt0GreaterThanCountCeiling) ? (countPlus) : (javaLangStringCountInt0));
        }
        // Null details here give icon resource 0, a null title and a GONE badge.
        if ((dirtyFlags & 0x24L) != 0) {

            obdedor.econnect.app.bindings.general.DataBindingAdapters.setImageResource(this.dashboardIcon, dashboardDetailsDashboardIcons);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardTitle, dashboardDetailsRequestName);
            this.notificationCount.setVisibility(dashboardDetailsVisibilityViewVisibleViewGone);
        }
        // 0x21 is fontRegular or invalidate all; the same font name goes to both title and badge.
        if ((dirtyFlags & 0x21L) != 0) {

            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.dashboardTitle, fontRegular);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.notificationCount, fontRegular);
        }
        // The badge text is written after its visibility, using the value chosen at 0x2e above.
        if ((dirtyFlags & 0x2eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.notificationCount, countPlusJavaLangStringCountInt0);
        }
    }
    public static DashboardChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DashboardChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DashboardChildBinding>inflate(inflater, R.layout.dashboard_child, root, attachToRoot, bindingComponent);
    }
    public static DashboardChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DashboardChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container supplies layout params before bind wraps the
        // root.
        return bind(inflater.inflate(R.layout.dashboard_child, null, false), bindingComponent);
    }
    public static DashboardChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DashboardChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws RuntimeException, so only this
        // layout's root can be wrapped.
        if (!"layout/dashboard_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DashboardChildBinding(bindingComponent, view);
    }
}
