/*
 * Adapts the dashboard's OnItemClickListener to ManagementAvailabilityActivity's ClickListener, so
 * the superclass's touch detection drives the dashboard's callbacks. The constructor wraps the
 * caller's listener in an anonymous ClickListener and passes it to the superclass, which reports
 * each tap or long press with its adapter position.
 */
package obdedor.econnect.app.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import obdedor.econnect.app.activity.approversActivity.ManagementAvailabilityActivity;

/**
 * The dashboard's name for ManagementAvailabilityActivity.RecyclerTouchListener: the same tap and
 * long-press detection, reported as item clicks.
 */
public class RecyclerItemClickListener extends ManagementAvailabilityActivity.RecyclerTouchListener {

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, final OnItemClickListener clickListener) {
        super(context, recyclerView, new ManagementAvailabilityActivity.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                clickListener.onItemClick(view, position);
            }

            @Override
            public void onLongClick(View view, int position) {
                clickListener.onItemLongClick(view, position);
            }
        });
    }

    /**
     * Callers must implement both methods: a tap reaches onItemClick and a long press reaches
     * onItemLongClick, each with the position the superclass passes on.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
