/*
 * Binds the activity_travel_details layout to two font names and a RequestInfo, keeping the
 * toolbar views and a nested binding for the included content_travel_details layout. Setters
 * record their value, set a dirty bit and request a rebind. executeBindings takes and clears the
 * bits, sets the light font on the title views, and forwards only the changed values to the nested
 * binding before flushing it. The static inflate and bind methods build instances, and bind
 * requires the expected root tag.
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.RequestInfo;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ActivityTravelDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 marks fontRegular, 2 marks travelRequestInfo, 4 marks fontLight, and 8 marks a
     * full invalidation. They are changed only under synchronized(this).
     */
    private long mDirtyFlags;
    private String mFontLight;
    private String mFontRegular;
    private RequestInfo mTravelRequestInfo;
    public final TextView appTitle;
    public final ImageView back;
    public final FrameLayout backLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Nested binding for the content layout, taken from slot 3. It receives all three variables
     * from executeBindings.
     */
    private final ContentTravelDetailsBinding mboundView0;
    public final Toolbar toolbar;
    public final TextView tvBackTitle;

    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    public String getFontRegular() {
        return this.mFontRegular;
    }

    /**
     * travelRequestInfo is used only by the nested binding, not by any view held here.
     */
    public void setTravelRequestInfo(RequestInfo TravelRequestInfo) {
        this.mTravelRequestInfo = TravelRequestInfo;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(BR.travelRequestInfo);
        super.requestRebind();
    }

    public RequestInfo getTravelRequestInfo() {
        return this.mTravelRequestInfo;
    }

    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    public String getFontLight() {
        return this.mFontLight;
    }

    public ActivityTravelDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The all-ones value is immediately replaced with 8 by invalidateAll, and 8 passes all
        // three masks.
        this.mDirtyFlags = -1L;
        // The slot layout is 0 for the root, 1 for tvBackTitle, 2 for appTitle, 3 for the included
        // binding, and 4 to 6 for the toolbar, backLayout and back ids.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appTitle = (TextView)bindings[2];
        this.appTitle.setTag(null);
        this.back = (ImageView)bindings[6];
        this.backLayout = (FrameLayout)bindings[5];
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ContentTravelDetailsBinding)bindings[3];
        this.toolbar = (Toolbar)bindings[4];
        this.tvBackTitle = (TextView)bindings[1];
        this.tvBackTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Each mask below is one variable's bit OR 8, so this single bit makes the next pass
            // push every value to the nested binding.
            this.mDirtyFlags = 8L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work when this binding's flags are zero but the nested binding still has
        // changes.
        return this.mboundView0.hasPendingBindings();
    }

    /**
     * Returns false for unknown ids. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.fontLight:
                this.setFontLight((String)variable);
                break;
            case BR.fontRegular:
                this.setFontRegular((String)variable);
                break;
            case BR.travelRequestInfo:
                this.setTravelRequestInfo((RequestInfo)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always declines.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together. A setter racing with this pass sets a bit
        // that the next pass handles.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String fontRegular = this.mFontRegular;
        RequestInfo travelRequestInfo = this.mTravelRequestInfo;
        String fontLight = this.mFontLight;
        // The mask 12 is 4|8. Example: after setTravelRequestInfo alone, the flags are 2. Then
        // 2&12 and 2&9 are 0, and only the block guarded by 10 (2|8) runs.
        if ((dirtyFlags & 12L) != 0L) {
            DataBindingAdapters.setFont(this.appTitle, fontLight);
            this.mboundView0.setFontLight(fontLight);
            DataBindingAdapters.setFont(this.tvBackTitle, fontLight);
        }

        if ((dirtyFlags & 9L) != 0L) {
            this.mboundView0.setFontRegular(fontRegular);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.mboundView0.setTravelRequestInfo(travelRequestInfo);
        }

        // This flush runs on every pass, so pending changes in the nested binding are applied even
        // when no bit was set here.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityTravelDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTravelDetailsBinding>inflate(inflater, R.layout.activity_travel_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityTravelDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then passed to the tag-checking bind.
        return bind(inflater.inflate(R.layout.activity_travel_details, null, false), bindingComponent);
    }

    public static ActivityTravelDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag, including a null tag, makes bind throw RuntimeException.
        if (!"layout/activity_travel_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityTravelDetailsBinding(bindingComponent, view);
        }
    }

    static {
        // The content layout is included at slot 3 under root slot 0. The three ids reserve slots
        // 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"content_travel_details"}, new int[]{3}, new int[]{R.layout.content_travel_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
    }
}
