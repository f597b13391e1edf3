/*
 * Wires ServiceRequestActivity's view fields and click handling to its layout. bind looks up each
 * required view in source by resource id, casts it into the matching field, and attaches click
 * listeners that forward to target.onClick; unbind nulls the fields again. The Finder does the
 * lookup, so the same code serves any source the Finder understands. Each description string names
 * the field or method the view feeds, and it appears in the error raised when a required view is
 * absent.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import obdedor.econnect.app.R;

public class ServiceRequestActivity$$ViewBinder<T extends ServiceRequestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from source, so every id used here must exist
        // in the layout. castView then assigns the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.service_request_recycler, "field 'serviceRequestRecycler'");
        target.serviceRequestRecycler = finder.castView(view, R.id.service_request_recycler, "field 'serviceRequestRecycler'");
        view = finder.findRequiredView(source, R.id.no_service_request, "field 'noServiceRequest'");
        target.noServiceRequest = finder.castView(view, R.id.no_service_request, "field 'noServiceRequest'");
        view = finder.findRequiredView(source, R.id.no_service_request_layout, "field 'noServiceRequestLayout'");
        target.noServiceRequestLayout = finder.castView(view, R.id.no_service_request_layout, "field 'noServiceRequestLayout'");
        view = finder.findRequiredView(source, R.id.search_view, "field 'searchEditText'");
        target.searchEditText = finder.castView(view, R.id.search_view, "field 'searchEditText'");
        // cancel_btn both fills cancelBtn and receives a listener, so its description names the
        // field and the method.
        view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
        target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
        // Each listener is a DebouncingOnClickListener whose doClick forwards the clicked view to
        // target.onClick, where the view id selects the action.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // back, tv_back_title and backLayout are looked up only to receive listeners; no field
        // keeps them.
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
        // unbind clears only the six view fields, and the click listeners set in bind stay on
        // their views.
        target.toolbar = null;
        target.serviceRequestRecycler = null;
        target.noServiceRequest = null;
        target.noServiceRequestLayout = null;
        target.searchEditText = null;
        target.cancelBtn = null;
    }
}
