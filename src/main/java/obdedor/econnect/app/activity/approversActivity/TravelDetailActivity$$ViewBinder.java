/*
 * Connects the travel detail screen's layout views to fields on the activity and sends clicks on
 * seven of those views to its single onClick handler. bind looks up each id with findRequiredView,
 * casts the view to the field's type and stores it on the target. For clickable views it also
 * attaches a DebouncingOnClickListener that forwards the click to target.onClick. unbind clears
 * the stored view fields, so bind must come first and unbind only after the views are no longer
 * used.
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
 * The type parameter lets the same binder fill fields on TravelDetailActivity or any subclass of
 * it.
 */
public class TravelDetailActivity$$ViewBinder<T extends TravelDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source holds the views to search and is passed on to the finder, which does the lookup.
   * The target receives both the fields and the click callbacks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Each clickable view gets its own listener, and all of them call the same onClick, which
    // tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_title, "field 'tvBackTitle' and method 'onClick'");
    target.tvBackTitle = finder.castView(view, R.id.tv_back_title, "field 'tvBackTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = finder.castView(view, R.id.backLayout, "field 'backLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.journey_details_recycler, "field 'journeyDetailsRecycler'");
    target.journeyDetailsRecycler = finder.castView(view, R.id.journey_details_recycler, "field 'journeyDetailsRecycler'");
    view = finder.findRequiredView(source, R.id.no_journey_details, "field 'noJourneyDetails'");
    target.noJourneyDetails = finder.castView(view, R.id.no_journey_details, "field 'noJourneyDetails'");
    view = finder.findRequiredView(source, R.id.travel_mobile, "field 'mobile_number' and method 'onClick'");
    target.mobile_number = finder.castView(view, R.id.travel_mobile, "field 'mobile_number'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The approve, reject and refer-back buttons have no field on the activity, so they are only
    // looked up to attach a listener and are never stored.
    view = finder.findRequiredView(source, R.id.travel_approve, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.travel_reject, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.travel_refer_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the eight stored view fields are cleared. The listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.back = null;
    target.tvBackTitle = null;
    target.coordinatorLayout = null;
    target.backLayout = null;
    target.journeyDetailsRecycler = null;
    target.noJourneyDetails = null;
    target.mobile_number = null;
  }
}
