/*
 * Binds the content_travel_expense_request layout to one working variable, fontLight, which styles
 * the empty-list message; the search, cancel and list views are only captured for callers to use.
 * Setting fontLight sets bit 0x2 and requests a rebind, and executeBindings applies the font when
 * that bit or the invalidate-all bit 0x4 is set. fontRegular is accepted through setVariable but
 * not stored, so it has no effect.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ContentTravelExpenseRequestBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 of the bindings array come from these ids; slot 0 is the root and slot 1
        // the empty-list message.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
        sViewsWithIds.put(R.id.no_travel_expense_layout, 5);
        sViewsWithIds.put(R.id.travel_expense_recycler, 6);
    }
    // views
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final TextView noTravelExpense;
    @NonNull
    public final RelativeLayout noTravelExpenseLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final EditText searchView;
    @NonNull
    public final RecyclerView travelExpenseRecycler;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private String mFontLight;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ContentTravelExpenseRequestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots; each index must match sViewsWithIds and the layout, or the cast throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelBtn = (Button) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noTravelExpense = (TextView) bindings[1];
        this.noTravelExpense.setTag(null);
        this.noTravelExpenseLayout = (RelativeLayout) bindings[5];
        this.searchLayout = (LinearLayout) bindings[2];
        this.searchView = (EditText) bindings[3];
        this.travelExpenseRecycler = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fontRegular:
                setFontRegular((String) variable);
                break;
            case BR.fontLight:
                setFontLight((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Stores nothing and sets no dirty bit, so bit 0x1 from the mapping is never raised, no rebind
     * follows, and getFontRegular keeps returning null.
     */
    public void setFontRegular(@Nullable String FontRegular) {
    }
    @Nullable
    public String getFontRegular() {
        return null;
    }
    /**
     * Stores the value, sets bit 0x2 under the lock, notifies observers, then requests a rebind.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }
    @Nullable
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindingAdapters.setFont(this.noTravelExpense, fontLight);
        }
    }
    @NonNull
    public static ContentTravelExpenseRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentTravelExpenseRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentTravelExpenseRequestBinding>inflate(inflater, R.layout.content_travel_expense_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentTravelExpenseRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentTravelExpenseRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_travel_expense_request, null, false), bindingComponent);
    }
    @NonNull
    public static ContentTravelExpenseRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentTravelExpenseRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/content_travel_expense_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentTravelExpenseRequestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fontRegular
        flag 1 (0x2L): fontLight
        flag 2 (0x4L): null
    flag mapping end*/
}
