/*
 * Butter Knife binder for TravelActivity. bind looks up each view by id in the source, stores six
 * of them in the activity's fields, and sends clicks on four views to the activity's onClick.
 * findRequiredView fails when an id is missing from the layout, and its quoted text names the
 * field or method in that error. castView performs the typed cast into each field. Clicks go
 * through DebouncingOnClickListener, which ignores further clicks until the main thread has
 * handled the current one. unbind clears only the six fields; the listeners stay set on the views.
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

public class TravelActivity$$ViewBinder<T extends TravelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.travel_recycler_view, "field 'travelRecycler'");
    target.travelRecycler = finder.castView(view, R.id.travel_recycler_view, "field 'travelRecycler'");
    view = finder.findRequiredView(source, R.id.no_travel, "field 'noTravel'");
    target.noTravel = finder.castView(view, R.id.no_travel, "field 'noTravel'");
    view = finder.findRequiredView(source, R.id.no_travel_layout, "field 'noTravelLayout'");
    target.noTravelLayout = finder.castView(view, R.id.no_travel_layout, "field 'noTravelLayout'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.search_view, "field 'searchEditText'");
    // cancel_btn is both stored in a field and wired to onClick, so its lookup text names both
    // uses.
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back, tv_back_title and backLayout are not kept in fields; they only get the shared click
    // handler.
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
   * Nulls the fields so the activity holds no view references after unbinding; the click listeners
   * set in bind are left in place.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.travelRecycler = null;
    target.noTravel = null;
    target.noTravelLayout = null;
    target.searchEditText = null;
    target.cancelBtn = null;
  }
}
