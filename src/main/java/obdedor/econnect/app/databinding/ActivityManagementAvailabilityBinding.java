/*
 * Binds the management availability screen by mapping thirteen views of the inflated layout into
 * typed fields and applying one font-name variable to its three text views. The layout includes no
 * other bindings, so all work stays in this class. setFontLight stores the name, sets a dirty bit
 * and requests a rebind. executeBindings then reads and clears the bits under the lock and applies
 * the font through DataBindingAdapters.setFont when the font bit or the invalidate-all bit is set.
 * The fontRegular variable is accepted by setVariable, but its setter keeps nothing and its getter
 * returns null.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ActivityManagementAvailabilityBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below with the id-only views and their slots 4 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView appTitle;
    public final ImageView back;
    public final FrameLayout backLayout;
    public final CompactCalendarView compactcalendarView;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton eventAddBtn;
    public final NestedScrollView eventScrollview;
    public final RecyclerView eventsListView;
    public final AppCompatSpinner managementEmpList;
    /**
     * Bit 2 means fontLight changed and bit 4 means everything must be rebound. No bit is set for
     * fontRegular.
     */
    private long mDirtyFlags;
    private String mFontLight;
    public final TextView mvCurrentDay;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarRelativeLayout;
    public final TextView tvBackTitle;

    public static ActivityManagementAvailabilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManagementAvailabilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityManagementAvailabilityBinding>inflate(inflater, R.layout.activity_management_availability, root, attachToRoot, bindingComponent);
    }

    public static ActivityManagementAvailabilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then goes through bind so the root tag is still checked.
     */
    public static ActivityManagementAvailabilityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_management_availability, null, false), bindingComponent);
    }

    public static ActivityManagementAvailabilityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManagementAvailabilityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the view tagged for this layout is accepted; any other tag, or none, throws a
        // RuntimeException.
        if ("layout/activity_management_availability_0".equals(view.getTag())) {
            return new ActivityManagementAvailabilityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Each of these ids maps to a fixed slot in the array returned by mapBindings; the
        // constructor casts those slots to the declared view types.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.toolbar_relative_layout, 7);
        sViewsWithIds.put(R.id.management_emp_list, 8);
        sViewsWithIds.put(R.id.event_scrollview, 9);
        sViewsWithIds.put(R.id.compactcalendar_view, 10);
        sViewsWithIds.put(R.id.events_list_view, 11);
        sViewsWithIds.put(R.id.event_add_btn, 12);
    }

    public ActivityManagementAvailabilityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills thirteen slots: 0 the root, 1 tvBackTitle, 2 appTitle, 3 mvCurrentDay, and 4 to 12
        // the id-only views listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appTitle = (TextView) bindings[2];
        // Views that receive a font binding have their binding tag cleared once mapped, as do the
        // root and the other two text views.
        this.appTitle.setTag(null);
        this.back = (ImageView) bindings[6];
        this.backLayout = (FrameLayout) bindings[5];
        this.compactcalendarView = (CompactCalendarView) bindings[10];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.eventAddBtn = (FloatingActionButton) bindings[12];
        this.eventScrollview = (NestedScrollView) bindings[9];
        this.eventsListView = (RecyclerView) bindings[11];
        this.managementEmpList = (AppCompatSpinner) bindings[8];
        this.mvCurrentDay = (TextView) bindings[3];
        this.mvCurrentDay.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarRelativeLayout = (RelativeLayout) bindings[7];
        this.tvBackTitle = (TextView) bindings[1];
        this.tvBackTitle.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with flag 4, so the first pass applies the font to all three text
        // views, passing null if setFontLight has not run yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no included binding, pending state depends only on this binding's own flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The case labels compare against the BR constants, so an id that matches neither falls
        // through to false.
        switch (variableId) {
            case BR.fontLight:
                setFontLight((String) variable);
                return true;
            case BR.fontRegular:
                // Returns true without storing the value, so a fontRegular set through setVariable
                // has no effect on any view.
                return true;
            default:
                return false;
        }
    }

    public void setFontRegular(String FontRegular) {
    }

    public String getFontRegular() {
        return null;
    }

    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized (this) {
            // Flag 2 marks the light font as changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            this.mDirtyFlags |= 2;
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
            // Clearing inside the lock means a setter that runs later sets a new bit for the next
            // pass instead of losing it.
            this.mDirtyFlags = 0;
        }
        String fontLight = this.mFontLight;
        // Mask 6 covers fontLight (2) and invalidate-all (4). After invalidateAll the flags are 4,
        // and 4 & 6 = 4, so all three views are refreshed.
        if ((dirtyFlags & 6) != 0) {
            DataBindingAdapters.setFont(this.appTitle, fontLight);
            DataBindingAdapters.setFont(this.mvCurrentDay, fontLight);
            DataBindingAdapters.setFont(this.tvBackTitle, fontLight);
        }
    }
}
