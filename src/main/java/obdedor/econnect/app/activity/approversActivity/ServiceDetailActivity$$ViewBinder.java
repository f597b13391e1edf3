/*
 * Wires ServiceDetailActivity's views to its fields and click handling. bind looks up each
 * required view by id in the source and casts two of them into the target's toolbar and
 * mobile_number fields. It gives seven views a debouncing listener, and every listener forwards to
 * the same target.onClick. unbind clears only the two fields.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import obdedor.econnect.app.R;

public class ServiceDetailActivity$$ViewBinder<T extends ServiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // This view both fills a field and gets a listener, so it is cast into mobile_number and then
    // reused for setOnClickListener.
    view = finder.findRequiredView(source, R.id.service_mobile, "field 'mobile_number' and method 'onClick'");
    target.mobile_number = finder.castView(view, R.id.service_mobile, "field 'mobile_number'");
    // DebouncingOnClickListener ignores a click that comes too soon after another, so one tap
    // yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The remaining views are only click sources, and onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_title, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.backLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_approve, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_reject, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_refer_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the two fields are nulled, and the listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mobile_number = null;
  }
}
