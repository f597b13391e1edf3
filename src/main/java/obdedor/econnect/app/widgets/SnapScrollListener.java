package obdedor.econnect.app.widgets;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Snaps a horizontal LinearLayoutManager list so that a column edge lines up with the left side
 * once scrolling stops.
 */
public class SnapScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only react once the list is idle, so a snap never fights an ongoing fling or drag.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int scrollDistance = getScrollDistanceOfColumnClosestToLeft(recyclerView);
            // A zero distance means already aligned; skipping it avoids starting an empty scroll.
            if (scrollDistance != 0) {
                recyclerView.smoothScrollBy(scrollDistance, 0);
            }
        }
    }

    /**
     * Calculates the horizontal scroll distance needed to snap the column
     * closest to the left edge into place.
     */
    private int getScrollDistanceOfColumnClosestToLeft(RecyclerView recyclerView) {
        // Throws ClassCastException unless the list uses a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleColumnPosition = layoutManager.findFirstVisibleItemPosition();
        RecyclerView.ViewHolder firstVisibleColumnViewHolder =
                recyclerView.findViewHolderForAdapterPosition(firstVisibleColumnPosition);
        if (firstVisibleColumnViewHolder == null) {// can be null if nothing set
            return 0;
        }
        int columnWidth = firstVisibleColumnViewHolder.itemView.getMeasuredWidth();
        int distanceOfColumnLeftToRecyclerViewLeft = firstVisibleColumnViewHolder.itemView.getLeft();
        int absDistanceOfColumnLeftToRecyclerViewLeft = Math.abs(distanceOfColumnLeftToRecyclerViewLeft);
        // For example, with width 200 and left -130, 130 > 100, so the list scrolls by 70 and
        // brings the next column flush. With left -60 it scrolls by -60, pulling the current
        // column back.
        if (absDistanceOfColumnLeftToRecyclerViewLeft > columnWidth / 2) {
            // More than half of the column is scrolled out, so snap to the next column instead.
            distanceOfColumnLeftToRecyclerViewLeft =
                    columnWidth - absDistanceOfColumnLeftToRecyclerViewLeft;
        }
        return distanceOfColumnLeftToRecyclerViewLeft;
    }
}
