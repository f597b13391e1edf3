/*
 * Binds the travel expense screen's views and click handlers onto a TravelExpenseActivity using
 * ButterKnife's Finder. bind looks up six views by id and stores them in the activity's fields. It
 * also routes clicks from the cancel button and the three back views to the activity's single
 * onClick. unbind clears only the stored fields, so the listeners stay on the views.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import obdedor.econnect.app.R;

public class TravelExpenseActivity$$ViewBinder<T extends TravelExpenseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids fails here rather than
   * leaving a null field. The text argument only names the field or method in that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.travel_expense_recycler, "field 'travelExpenseRecycler'");
    target.travelExpenseRecycler = finder.castView(view, R.id.travel_expense_recycler, "field 'travelExpenseRecycler'");
    view = finder.findRequiredView(source, R.id.no_travel_expense, "field 'noTravelExpense'");
    target.noTravelExpense = finder.castView(view, R.id.no_travel_expense, "field 'noTravelExpense'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.search_view, "field 'searchEditText'");
    // The cancel button is both stored in a field and given a click handler, so one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    // The debouncing listener drops rapid repeat taps. The view id then lets onClick tell the
    // caller apart.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.no_travel_expense_layout, "field 'noTravelExpenseLayout'");
    target.noTravelExpenseLayout = finder.castView(view, R.id.no_travel_expense_layout, "field 'noTravelExpenseLayout'");
    // These three back views are looked up only to attach the click handler. They have no fields,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_back_title, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.backLayout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the six fields are nulled. The click listeners set in bind still reference the target.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.travelExpenseRecycler = null;
    target.noTravelExpense = null;
    target.searchEditText = null;
    target.cancelBtn = null;
    target.noTravelExpenseLayout = null;
  }
}
