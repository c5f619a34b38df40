/*
 * Snaps a horizontal or vertical RecyclerView so that one item's start edge lines up with the
 * list's start padding after scrolling. findSnapView picks that item: the first visible one if at
 * least half of it shows, otherwise the next, and none once the last item is fully visible.
 * calculateDistanceToFinalSnap then gives the scroll needed, and the inherited LinearSnapHelper
 * logic performs it.
 */
package app.syviro.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends androidx.recyclerview.widget.LinearSnapHelper {

    /**
     * Created on first use by the getters below and reused afterwards.
     */
    public OrientationHelper verticalHelper, horizontalHelper;

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    private int distanceToCenter(View targetView, OrientationHelper helper) {
        // Measures from the item's decorated start edge to the start padding; a start at 120 with
        // padding 16 gives 104, so the item's start lands on the padding edge.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the x distance and index 1 the y distance; an axis the layout manager
        // cannot scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).canScrollHorizontally()) {
                return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return findCenterView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            // Other layout managers keep LinearSnapHelper's default snapping.
            return super.findSnapView(layoutManager);
        }
    }

    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
            final boolean isLastItemVisible = llm.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // Null means no snap, returned when nothing is visible or the last item is fully on
            // screen, so the list can rest at its end.
            if (firstVisibleItemPosition == -1 || isLastItemVisible) {
                return null;
            }

            View firstChild = layoutManager.findViewByPosition(firstVisibleItemPosition);
            // The first child's end edge serves as its visible length: an item 300 wide ending at
            // 200 shows at least half and is kept, while one ending at 100 passes to the next
            // item.
            int visibleArea = helper.getDecoratedEnd(firstChild);
            if (visibleArea >= helper.getDecoratedMeasurement(firstChild) / 2 && visibleArea > 0) {
                return firstChild;
            } else if (llm.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                return null;
            } else {
                //If we are here, that means we cannot snap word now word bcoz first child
                //most visible area is less than half, Below code will return the next child as pager object.
                //So it will give the effect of swipe, Can smooth scroll
                return layoutManager.findViewByPosition(firstVisibleItemPosition + 1);
            }
        }
        return super.findSnapView(layoutManager);
    }
}
