/*
 * Connects the travel expense detail screen's layout to its fields and click handling. bind looks
 * up each view id in the source, casts it to the matching field's type and stores it on the
 * target. It also attaches listeners that forward every tap to the target's single onClick, which
 * tells the views apart by id. unbind clears the ten stored references and leaves the seven
 * listeners on their views. bind must run after the layout is set, because every lookup is
 * required.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import obdedor.econnect.app.R;

/**
 * The type bound T lets the same binder serve the activity or any subclass, since only fields and
 * onClick declared on TravelExpenseDetailActivity are touched.
 */
public class TravelExpenseDetailActivity$$ViewBinder<T extends TravelExpenseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text passed with each id only describes the field or method for the error raised
   * when a required view is absent from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar, coordinator layout, both recyclers and both empty-state labels are stored with
    // no listener attached.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // back, tvBackTitle and backLayout all route to onClick, where they share the same branch that
    // closes this screen.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener suppresses rapid repeated taps, so one burst of taps yields a single
    // onClick call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_back_title, "field 'tvBackTitle' and method 'onClick'");
    target.tvBackTitle = finder.castView(view, R.id.tv_back_title, "field 'tvBackTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = finder.castView(view, R.id.backLayout, "field 'backLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.claim_details_recycler, "field 'claimDetailsRecycler'");
    target.claimDetailsRecycler = finder.castView(view, R.id.claim_details_recycler, "field 'claimDetailsRecycler'");
    view = finder.findRequiredView(source, R.id.no_claim_details, "field 'noClaimDetails'");
    target.noClaimDetails = finder.castView(view, R.id.no_claim_details, "field 'noClaimDetails'");
    view = finder.findRequiredView(source, R.id.expense_details_recycler, "field 'expenseDetailsRecycler'");
    target.expenseDetailsRecycler = finder.castView(view, R.id.expense_details_recycler, "field 'expenseDetailsRecycler'");
    view = finder.findRequiredView(source, R.id.no_expense_details, "field 'noExpenseDetails'");
    target.noExpenseDetails = finder.castView(view, R.id.no_expense_details, "field 'noExpenseDetails'");
    // The phone number view is both stored and clickable, because onClick reads its text before
    // calling.
    view = finder.findRequiredView(source, R.id.travel_mobile, "field 'mobile_number' and method 'onClick'");
    target.mobile_number = finder.castView(view, R.id.travel_mobile, "field 'mobile_number'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Approve, reject and refer back are looked up only to attach listeners; no field keeps them,
    // so unbind has nothing to clear for these three.
    view = finder.findRequiredView(source, R.id.travel_approve, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.travel_reject, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.travel_refer_back, "method 'onClick'");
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
   * Only field references are nulled; the listeners set in bind still hold the target until the
   * views themselves go away.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.back = null;
    target.tvBackTitle = null;
    target.coordinatorLayout = null;
    target.backLayout = null;
    target.claimDetailsRecycler = null;
    target.noClaimDetails = null;
    target.expenseDetailsRecycler = null;
    target.noExpenseDetails = null;
    target.mobile_number = null;
  }
}
