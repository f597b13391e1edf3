/*
 * Wraps a pending expense claim row and binds it once at construction, so rebinding a recycled row
 * reuses the stored ViewDataBinding.
 */
package obdedor.econnect.app.holder.approversHolder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PendingExpenseClaimsViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public PendingExpenseClaimsViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
