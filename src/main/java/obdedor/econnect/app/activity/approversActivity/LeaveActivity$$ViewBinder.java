/*
 * Binds LeaveActivity's view fields and click handlers to the views of its layout by resource id,
 * through ButterKnife's ViewBinder contract. bind looks up each required view through the Finder,
 * casts it into the matching field of the target, and attaches debounced listeners that all
 * forward to target.onClick. unbind clears those fields again, and bind must run before the
 * activity touches any of them.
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

public class LeaveActivity$$ViewBinder<T extends LeaveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.leave_recycler_view, "field 'leaveRecycler'");
    target.leaveRecycler = finder.castView(view, R.id.leave_recycler_view, "field 'leaveRecycler'");
    view = finder.findRequiredView(source, R.id.no_leave, "field 'noLeave'");
    target.noLeave = finder.castView(view, R.id.no_leave, "field 'noLeave'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.search_view, "field 'searchEditText'");
    // cancel_btn is both stored in a field and given a click listener, so one lookup serves both;
    // the other three click views (back, tv_back_title, backLayout) only get listeners and are not
    // kept in fields.
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    // Every listener forwards to the same target.onClick, which tells the views apart by id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_leave_layout, "field 'noLeaveLayout'");
    target.noLeaveLayout = finder.castView(view, R.id.no_leave_layout, "field 'noLeaveLayout'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_title, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.backLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six fields are set to null; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.leaveRecycler = null;
    target.noLeave = null;
    target.searchEditText = null;
    target.cancelBtn = null;
    target.noLeaveLayout = null;
  }
}
