/*
 * Binds the service-details activity layout by mapping the inflated views into typed fields and
 * holding two font names and a RequestInfo. The fonts go to the title views and to an included
 * content binding, and the RequestInfo goes only to that included binding. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings reads and clears
 * those bits under the lock, forwards only the changed values and then runs the included binding's
 * pending work in the same pass. bind checks the root tag before any slot is cast.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.RequestInfo;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ActivityServiceDetailsBinding extends ViewDataBinding {
    /**
     * Describes the layout included at root index 0: content_service_details, whose binding goes
     * into slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView appTitle;
    public final ImageView back;
    public final FrameLayout backLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Bits of pending work: 1 fontRegular, 2 serviceRequestInfo, 4 fontLight, and 8 rebind
     * everything.
     */
    private long mDirtyFlags;
    private String mFontLight;
    private String mFontRegular;
    private RequestInfo mServiceRequestInfo;
    /**
     * Binding of the included content layout; it receives both fonts and the RequestInfo and is
     * invalidated and executed with this binding.
     */
    private final ContentServiceDetailsBinding mboundView0;
    public final Toolbar toolbar;
    public final TextView tvBackTitle;

    public static ActivityServiceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityServiceDetailsBinding>inflate(inflater, R.layout.activity_service_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityServiceDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.activity_service_details, null, false), bindingComponent);
    }

    public static ActivityServiceDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag throws rather than being mapped into the wrong
        // slots.
        if ("layout/activity_service_details_0".equals(view.getTag())) {
            return new ActivityServiceDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"content_service_details"}, new int[]{3}, new int[]{R.layout.content_service_details});
        // Views with an id but no expression get the fixed slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
    }

    public ActivityServiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills seven slots: 0 the root, 1 tvBackTitle, 2 appTitle, 3 the included binding, and 4
        // to 6 the id-only views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appTitle = (TextView) bindings[2];
        this.appTitle.setTag(null);
        this.back = (ImageView) bindings[6];
        this.backLayout = (FrameLayout) bindings[5];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ContentServiceDetailsBinding) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        this.tvBackTitle = (TextView) bindings[1];
        this.tvBackTitle.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with flag 8, so the first pass forwards every variable, null where
        // no setter has run.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the content
        // layout.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while either this binding or the included one still has dirty flags.
        return this.mboundView0.hasPendingBindings();
    }

    /**
     * Dispatches on the BR id; an unknown id returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        } else if (BR.serviceRequestInfo == variableId) {
            setServiceRequestInfo((RequestInfo) variable);
        } else if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    public String getFontRegular() {
        return this.mFontRegular;
    }

    public void setServiceRequestInfo(RequestInfo ServiceRequestInfo) {
        this.mServiceRequestInfo = ServiceRequestInfo;
        synchronized (this) {
            // Flag 2 marks only the RequestInfo; it touches no view in this layout and is only
            // forwarded to the included binding.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.serviceRequestInfo);
        super.requestRebind();
    }

    public RequestInfo getServiceRequestInfo() {
        return this.mServiceRequestInfo;
    }

    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    public String getFontLight() {
        return this.mFontLight;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step means a later setter sets a fresh bit for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        String fontRegular = this.mFontRegular;
        RequestInfo serviceRequestInfo = this.mServiceRequestInfo;
        String fontLight = this.mFontLight;
        // Mask 12 is fontLight (4) or invalidate-all (8); 9 is fontRegular (1) or 8; 10 is
        // serviceRequestInfo (2) or 8.
        if ((dirtyFlags & 12) != 0) {
            DataBindingAdapters.setFont(this.appTitle, fontLight);
            this.mboundView0.setFontLight(fontLight);
            DataBindingAdapters.setFont(this.tvBackTitle, fontLight);
        }
        if ((dirtyFlags & 9) != 0) {
            this.mboundView0.setFontRegular(fontRegular);
        }
        // Example: after only setServiceRequestInfo the flags are 2. 2 & 12 and 2 & 9 are 0, but 2
        // & 10 = 2, so only the RequestInfo is forwarded.
        if ((dirtyFlags & 10) != 0) {
            this.mboundView0.setServiceRequestInfo(serviceRequestInfo);
        }
        // Runs the included binding now, so the values just forwarded reach its views in this same
        // pass.
        this.mboundView0.executePendingBindings();
    }
}
