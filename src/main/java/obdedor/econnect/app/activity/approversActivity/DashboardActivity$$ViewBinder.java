/*
 * Connects DashboardActivity's layout to its fields and logout handler. bind looks up the toolbar
 * and recycler by id and casts them into the target's fields, then gives the logout view a click
 * listener that calls target.onClick(). unbind clears the two view fields.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import obdedor.econnect.app.R;

public class DashboardActivity$$ViewBinder<T extends DashboardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.dashboard_recycler, "field 'dashboardRecycler'");
    target.dashboardRecycler = finder.castView(view, R.id.dashboard_recycler, "field 'dashboardRecycler'");
    view = finder.findRequiredView(source, R.id.logout, "method 'onClick'");
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap on
    // logout does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.dashboardRecycler = null;
  }
}
