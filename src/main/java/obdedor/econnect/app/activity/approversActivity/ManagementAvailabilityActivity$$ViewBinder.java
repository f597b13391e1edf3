/*
 * Connects the availability screen's views to the activity's fields and sends clicks on four of
 * them to the activity's onClick. bind finds each view in source by its resource id, casts it into
 * the matching field of target, and puts a click listener on the add button and on the three back
 * views. unbind later sets the seven fields back to null.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import obdedor.econnect.app.R;

public class ManagementAvailabilityActivity$$ViewBinder<T extends ManagementAvailabilityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails here, and
   * the quoted text names the field or method in that failure's message. The same view local is
   * reused for each lookup in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.mv_currentDay, "field 'currentDay'");
    target.currentDay = finder.castView(view, R.id.mv_currentDay, "field 'currentDay'");
    view = finder.findRequiredView(source, R.id.compactcalendar_view, "field 'compactCalendarView'");
    target.compactCalendarView = finder.castView(view, R.id.compactcalendar_view, "field 'compactCalendarView'");
    view = finder.findRequiredView(source, R.id.events_list_view, "field 'eventListRecyclerView'");
    target.eventListRecyclerView = finder.castView(view, R.id.events_list_view, "field 'eventListRecyclerView'");
    view = finder.findRequiredView(source, R.id.management_emp_list, "field 'managementEmpListSpinner'");
    target.managementEmpListSpinner = finder.castView(view, R.id.management_emp_list, "field 'managementEmpListSpinner'");
    // The add button is the only view that gets both a field and a click listener, so its lookup
    // text names both.
    view = finder.findRequiredView(source, R.id.event_add_btn, "field 'eventAddBtn' and method 'onClick'");
    target.eventAddBtn = finder.castView(view, R.id.event_add_btn, "field 'eventAddBtn'");
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so a quick double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.event_scrollview, "field 'eventScrollview'");
    target.eventScrollview = finder.castView(view, R.id.event_scrollview, "field 'eventScrollview'");
    // The back arrow, back title and back layout are looked up only to attach listeners. None of
    // them is stored in a field.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_back_title, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.backLayout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.currentDay = null;
    target.compactCalendarView = null;
    target.eventListRecyclerView = null;
    target.managementEmpListSpinner = null;
    target.eventAddBtn = null;
    target.eventScrollview = null;
  }
}
