/*
 * Binds the views of ExpenseClaimsDetailActivity through ButterKnife's Finder. bind looks up each
 * required view by resource id, stores four of them in the target's fields, and attaches
 * debouncing click listeners to seven views that all forward to the target's single onClick.
 * unbind clears the four fields again. findRequiredView throws when an id is not found in the
 * source, and its description string names the field or method in that error.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import obdedor.econnect.app.R;

public class ExpenseClaimsDetailActivity$$ViewBinder<T extends ExpenseClaimsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The mobile view is both stored in a field and made clickable, so its description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.expenseClaim_mobile, "field 'mobile_number' and method 'onClick'");
    target.mobile_number = finder.castView(view, R.id.expenseClaim_mobile, "field 'mobile_number'");
    // The debouncing listener lets rapid repeated taps dispatch only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.expenseClaim_details_recycler, "field 'expenseClaimDetailsRecycler'");
    target.expenseClaimDetailsRecycler = finder.castView(view, R.id.expenseClaim_details_recycler, "field 'expenseClaimDetailsRecycler'");
    view = finder.findRequiredView(source, R.id.no_expense_details, "field 'noExpenseDetails'");
    target.noExpenseDetails = finder.castView(view, R.id.no_expense_details, "field 'noExpenseDetails'");
    // back, tv_back_title and backLayout are looked up only to attach listeners. No field holds
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_title, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.backLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.expenseClaim_approve, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.expenseClaim_reject, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.expenseClaim_refer_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the four fields assigned in bind are nulled; the click listeners set in bind are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mobile_number = null;
    target.expenseClaimDetailsRecycler = null;
    target.noExpenseDetails = null;
  }
}
