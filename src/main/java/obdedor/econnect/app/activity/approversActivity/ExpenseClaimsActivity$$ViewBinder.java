/*
 * Wires the views of the expense claims screen into an ExpenseClaimsActivity and routes their
 * clicks back to it. bind looks each id up in the source view and stores six views on the target's
 * fields. It also attaches click listeners to the cancel button and the three back controls, all
 * of which call the target's single onClick. unbind clears the same six fields but leaves those
 * listeners on their views.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import obdedor.econnect.app.R;

public class ExpenseClaimsActivity$$ViewBinder<T extends ExpenseClaimsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field or method in that error; castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.expense_recycler, "field 'expenseRecycler'");
    target.expenseRecycler = finder.castView(view, R.id.expense_recycler, "field 'expenseRecycler'");
    view = finder.findRequiredView(source, R.id.no_expense, "field 'noExpense'");
    target.noExpense = finder.castView(view, R.id.no_expense, "field 'noExpense'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.search_view, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    // Cancel is both a field and a click target, so the listener goes on the same view that was
    // just stored.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.no_expense_layout, "field 'noExpenseLayout'");
    target.noExpenseLayout = finder.castView(view, R.id.no_expense_layout, "field 'noExpenseLayout'");
    // The three back controls have no field and are looked up only to receive a debounced listener
    // that forwards to target.onClick.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_back_title, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.backLayout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only views held in fields are cleared; the listener-only back controls have nothing to null.
    target.toolbar = null;
    target.expenseRecycler = null;
    target.noExpense = null;
    target.searchEditText = null;
    target.cancelBtn = null;
    target.noExpenseLayout = null;
  }
}
