/*
 * Binds the leave request details screen: a toolbar with a back title and an app title around an
 * included content layout that receives the leave request and two font names. The setters record
 * the value, flag its bit in mDirtyFlags and queue a rebind. executeBindings consumes the flags,
 * applies the light font to the titles and pushes each changed value to the included binding,
 * which is then flushed in the same pass. invalidateAll forces a full rewrite here and in the
 * included binding. The static inflate and bind methods create instances from the layout or from a
 * view tagged with its root tag.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.RequestDetails;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ActivityLeaveDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ContentLeaveDetailsBinding mboundView0;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout backLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    private String mFontLight;
    private String mFontRegular;
    // Bits: 1 = fontRegular, 2 = leaveRequestDetails, 4 = fontLight, 8 = invalidate all
    private long mDirtyFlags;
    private RequestDetails mLeaveRequestDetails;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBackTitle;

    static {
        // The root includes content_leave_details at bindings index 3, and the toolbar, back
        // layout and back icon are mapped by id to indices 4 to 6 of seven.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"content_leave_details"}, new int[]{3}, new int[]{R.layout.content_leave_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
    }

    public ActivityLeaveDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit is set while mapping runs; invalidateAll at the end then leaves only the
        // invalidate-all bit.
        this.mDirtyFlags = -1L;
        // Resulting indices: 0 root coordinator, 1 back title, 2 app title, 3 included leave
        // content, 4 to 6 views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appTitle = (TextView) bindings[2];
        // The tag that marked this bound view for mapping is cleared once it is found.
        this.appTitle.setTag(null);
        this.back = (ImageView) bindings[6];
        this.backLayout = (FrameLayout) bindings[5];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ContentLeaveDetailsBinding) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        this.tvBackTitle = (TextView) bindings[1];
        this.tvBackTitle.setTag(null);
        // Records this binding on the root so the view can lead back to it.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 8 appears in all three masks in executeBindings, so after this call every value is
     * pushed again. The included binding is invalidated as well, so its own views are rebuilt too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports work pending when this binding's flags are nonzero or the included binding still has
     * bindings to run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by BR id; for an id this layout does not use it sets nothing and returns false. A
     * value of the wrong type throws at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        } else if (BR.leaveRequestDetails == variableId) {
            setLeaveRequestDetails((RequestDetails) variable);
        } else if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters share one sequence: assign, flag the bit under the lock, notify observers,
     * request a rebind. The views are updated later, in executeBindings.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    public String getFontLight() {
        return this.mFontLight;
    }

    public void setLeaveRequestDetails(@Nullable RequestDetails LeaveRequestDetails) {
        this.mLeaveRequestDetails = LeaveRequestDetails;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.leaveRequestDetails);
        super.requestRebind();
    }

    public RequestDetails getLeaveRequestDetails() {
        return this.mLeaveRequestDetails;
    }

    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    public String getFontRegular() {
        return this.mFontRegular;
    }

    /**
     * With zero local fields registered, no observable is watched and there is never a change to
     * act on.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means changes made during this
        // pass set new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String FontRegular = this.mFontRegular;
        RequestDetails LeaveRequestDetails = this.mLeaveRequestDetails;
        String FontLight = this.mFontLight;
        // 0xc is fontLight (4) or invalidate-all (8); the two titles and the included layout all
        // get the light font.
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingAdapters.setFont(this.appTitle, FontLight);
            this.mboundView0.setFontLight(FontLight);
            DataBindingAdapters.setFont(this.tvBackTitle, FontLight);
        }
        // 0x9 is fontRegular (1) or invalidate-all (8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setFontRegular(FontRegular);
        }
        // 0xa is the request bit (2) or invalidate-all (8). For example,
        // setLeaveRequestDetails(null) leaves the flags at 2, so only this block matches and the
        // included binding receives null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setLeaveRequestDetails(LeaveRequestDetails);
        }
        // The included binding is flushed on every pass so the values pushed above appear in this
        // same pass.
        this.mboundView0.executePendingBindings();
    }

    /**
     * With a parent, DataBindingUtil inflates the layout and creates the binding; the shorter
     * overload supplies the default component.
     */
    @NonNull
    public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLeaveDetailsBinding>inflate(inflater, obdedor.econnect.app.R.layout.activity_leave_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated with no parent and not attached, then handed to bind for the root tag
     * check.
     */
    @NonNull
    public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(obdedor.econnect.app.R.layout.activity_leave_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLeaveDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If the view's tag is not this layout's root tag, a RuntimeException naming the actual tag is
     * thrown and no binding is created.
     */
    @NonNull
    public static ActivityLeaveDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_leave_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLeaveDetailsBinding(bindingComponent, view);
    }
}
