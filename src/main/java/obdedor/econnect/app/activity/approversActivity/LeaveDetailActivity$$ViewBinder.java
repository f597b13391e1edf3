/*
 * Binds LeaveDetailActivity's annotated view fields and click handlers to the inflated layout, and
 * clears those fields again on unbind. bind looks up each view by id, casts it into the matching
 * field, and for clickable views attaches a listener that forwards to the activity's single
 * onClick(View). The activity's onClick then chooses an action by the clicked view's id.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import obdedor.econnect.app.R;

/**
 * The generic bound lets a subclass of the activity reuse this binder, since only fields it
 * inherits are written.
 */
public class LeaveDetailActivity$$ViewBinder<T extends LeaveDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object views are searched in; finder abstracts how that lookup is done, so the
   * same code serves an Activity or a View.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted description is only
    // used in that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.leave_balance, "field 'leaveBalanceRecyclerView'");
    target.leaveBalanceRecyclerView = finder.castView(view, R.id.leave_balance, "field 'leaveBalanceRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_leave_balance, "field 'noLeaveBalance'");
    target.noLeaveBalance = finder.castView(view, R.id.no_leave_balance, "field 'noLeaveBalance'");
    // This view carries both a field and a click handler, so the same lookup feeds the cast and
    // the listener below.
    view = finder.findRequiredView(source, R.id.leave_mobile, "field 'mobile_number' and method 'onClick'");
    target.mobile_number = finder.castView(view, R.id.leave_mobile, "field 'mobile_number'");
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, which
    // limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // Every listener forwards the raw view, so the activity must tell the buttons apart by
        // getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_title, "field 'tvBackTitle' and method 'onClick'");
    target.tvBackTitle = finder.castView(view, R.id.tv_back_title, "field 'tvBackTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.approve_action, "field 'approveAction' and method 'onClick'");
    target.approveAction = finder.castView(view, R.id.approve_action, "field 'approveAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.approve_denied, "field 'approveDenied' and method 'onClick'");
    target.approveDenied = finder.castView(view, R.id.approve_denied, "field 'approveDenied'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each bound field so the activity no longer holds its views; listeners set in bind are
   * not removed here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.leaveBalanceRecyclerView = null;
    target.noLeaveBalance = null;
    target.mobile_number = null;
    target.back = null;
    target.tvBackTitle = null;
    target.approveAction = null;
    target.approveDenied = null;
  }
}
