/*
 * Binds the expense claim request screen: a toolbar with a back title and an app title around an
 * included request content layout. Only two font names are passed in, and no data object. Setting
 * a font marks its bit in mDirtyFlags and schedules a rebind. executeBindings then clears the
 * bits, styles the titles with the light font and forwards whichever fonts changed to the included
 * binding before flushing it. The static factories inflate the layout or wrap an existing view
 * whose root tag matches.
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
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ActivityExpenseClaimRequestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ContentExpenseClaimsRequestBinding mboundView0;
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
    // Bits: 1 = fontRegular, 2 = fontLight, 4 = invalidate all
    private long mDirtyFlags;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBackTitle;

    static {
        // The root includes content_expense_claims_request at bindings index 3, and the three
        // views found by id fill indices 4 to 6 of the seven slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"content_expense_claims_request"}, new int[]{3}, new int[]{R.layout.content_expense_claims_request});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
    }

    public ActivityExpenseClaimRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set during mapping; the invalidateAll call at the end narrows them to the
        // invalidate-all bit.
        this.mDirtyFlags = -1L;
        // Resulting indices: 0 coordinator root, 1 back title, 2 app title, 3 included binding, 4
        // toolbar, 5 back layout, 6 back icon.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appTitle = (TextView) bindings[2];
        // The mapping tag on bound views is cleared once the view has been found.
        this.appTitle.setTag(null);
        this.back = (ImageView) bindings[6];
        this.backLayout = (FrameLayout) bindings[5];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ContentExpenseClaimsRequestBinding) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        this.tvBackTitle = (TextView) bindings[1];
        this.tvBackTitle.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from it.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Here the invalidate-all bit is 4, because this layout has only two variables. Both masks in
     * executeBindings contain it, and the included binding is invalidated too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while either this binding or the included one has unapplied changes.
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
     * Only the two font ids are accepted; any other id returns false, and a non-String value fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        } else if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is stored first, then its dirty bit is set under the lock, then observers are
     * notified and a rebind is queued. The views change only in executeBindings.
     */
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

    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    public String getFontLight() {
        return this.mFontLight;
    }

    /**
     * Nothing is observed, since zero local fields were registered, so no field change is
     * reported.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared in the same locked step that reads them, so a setter racing with
        // this pass triggers a new pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String FontRegular = this.mFontRegular;
        String FontLight = this.mFontLight;
        // 0x6 is fontLight (2) or invalidate-all (4). For example, after only setFontRegular the
        // flags are 1: 1 & 0x6 is 0, so the titles are left alone, while 1 & 0x5 is 1, so only the
        // regular font is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.setFont(this.appTitle, FontLight);
            this.mboundView0.setFontLight(FontLight);
            DataBindingAdapters.setFont(this.tvBackTitle, FontLight);
        }
        // 0x5 is fontRegular (1) or invalidate-all (4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setFontRegular(FontRegular);
        }
        // The included binding is flushed on every pass so the fonts just forwarded take effect
        // now.
        this.mboundView0.executePendingBindings();
    }

    /**
     * Inflating under a parent goes through DataBindingUtil; without a component the default one
     * is used.
     */
    @NonNull
    public static ActivityExpenseClaimRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpenseClaimRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExpenseClaimRequestBinding>inflate(inflater, obdedor.econnect.app.R.layout.activity_expense_claim_request, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExpenseClaimRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the view is inflated unattached and passed to bind, which checks its root
     * tag.
     */
    @NonNull
    public static ActivityExpenseClaimRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(obdedor.econnect.app.R.layout.activity_expense_claim_request, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExpenseClaimRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view carrying any other root tag, or none, throws a RuntimeException instead of being
     * bound.
     */
    @NonNull
    public static ActivityExpenseClaimRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_expense_claim_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpenseClaimRequestBinding(bindingComponent, view);
    }
}
