/*
 * An ItemTouchHelper callback that allows left swipes only on rows whose subclass adds at least
 * one action, and never allows drags. It paints those actions behind the row as it slides.
 * addActions is called afresh for every flag query, swipe and drawn frame, so the actions may
 * differ per holder. On a completed swipe, the first action's listener gets the adapter position,
 * and the row is rebound with notifyItemChanged so it returns to view instead of staying swiped
 * away.
 */
package com.lorsatix.javaui.expandablecomponent;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.javaui.expandablecomponent.model.ExpandableListChildData;
import com.lorsatix.javaui.expandablecomponent.model.ExpandableListParentData;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe actions for the rows of a list: swiping a row left shows the actions its subclass adds
 * for it (e.g. DELETE) behind the row, side by side; a full swipe performs the first action,
 * whose listener hears onSwiped with the row's position.
 */
public abstract class ExpandableAdapter extends ItemTouchHelper.Callback {

    /** Receives the taps and swipes of a list's rows. */
    public interface ActionListener {
        void onChildClick(ExpandableListChildData parent, int position);

        void onParentClick(ExpandableListParentData parent, int position);

        void onSwiped(int position);
    }

    /** One swipe action: its title, how it is drawn and its listener. Made by ActionBuilder. */
    public static class Action {
        /**
         * Package-private fields, read directly by onChildDraw.
         */
        final String title;
        final int textSize;
        final int textLeftMargin;
        final int textColor;
        final int backgroundColor;
        final Drawable leftDrawable;
        final Drawable rightDrawable;
        final ActionListener listener;

        Action(String title, int textSize, int textLeftMargin, int textColor, int backgroundColor,
               Drawable leftDrawable, Drawable rightDrawable, ActionListener listener) {
            this.title = title;
            this.textSize = textSize;
            this.textLeftMargin = textLeftMargin;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.leftDrawable = leftDrawable;
            this.rightDrawable = rightDrawable;
            this.listener = listener;
        }
    }

    private final RecyclerView recyclerView;
    /**
     * One paint serves every action and frame; its colour and text size are set again before each
     * use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ExpandableAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Adds the actions shown behind this row. */
    public abstract void addActions(RecyclerView.ViewHolder holder, List<Action> actions);

    /**
     * Builds a new list on each call, so the subclass sees an empty list to fill.
     */
    private List<Action> actionsOf(RecyclerView.ViewHolder holder) {
        List<Action> actions = new ArrayList<>();
        addActions(holder, actions);
        return actions;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        // The drag flags are 0; a row with no actions gets no swipe direction and cannot be
        // swiped.
        return makeMovementFlags(0, actionsOf(holder).isEmpty() ? 0 : ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
        // Taken before the listener runs. If the holder no longer has a position, the listener
        // still receives NO_POSITION, but the rebind below is skipped.
        int position = holder.getAdapterPosition();
        List<Action> actions = actionsOf(holder);
        if (!actions.isEmpty() && actions.get(0).listener != null) {
            actions.get(0).listener.onSwiped(position);
        }
        if (recyclerView.getAdapter() != null && position != RecyclerView.NO_POSITION) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder holder, float dX, float dY, int actionState,
                            boolean isCurrentlyActive) {
        View row = holder.itemView;
        List<Action> actions = actionsOf(holder);
        if (dX < 0 && !actions.isEmpty()) {
            // The revealed width is shared equally, and the first action is leftmost. With dX of
            // -300 and 3 actions, each strip is 100 wide, and the last ends at the row's right
            // edge.
            float width = -dX / actions.size();
            float left = row.getRight() + dX;
            for (Action action : actions) {
                paint.setColor(action.backgroundColor);
                canvas.drawRect(left, row.getTop(), left + width, row.getBottom(), paint);
                float x = left + action.textLeftMargin;
                if (action.leftDrawable != null) {
                    int size = action.leftDrawable.getIntrinsicWidth();
                    // The drawable is a square sized by its intrinsic width and centred vertically
                    // in the row.
                    int top = row.getTop() + (row.getHeight() - size) / 2;
                    action.leftDrawable.setBounds((int) x, top, (int) x + size, top + size);
                    action.leftDrawable.draw(canvas);
                    x += size;
                }
                paint.setColor(action.textColor);
                paint.setTextSize(action.textSize);
                // A baseline at top plus (height + textSize) / 2 roughly centres the text: a row
                // height of 100 and a size of 40 put the baseline at 70.
                canvas.drawText(action.title, x, row.getTop() + (row.getHeight() + action.textSize) / 2f, paint);
                if (action.rightDrawable != null) {
                    int size = action.rightDrawable.getIntrinsicWidth();
                    int top = row.getTop() + (row.getHeight() - size) / 2;
                    // Measured with the text size just set, so the right drawable starts right
                    // after the drawn title.
                    int rightX = (int) (x + paint.measureText(action.title));
                    action.rightDrawable.setBounds(rightX, top, rightX + size, top + size);
                    action.rightDrawable.draw(canvas);
                }
                left += width;
            }
        }
        // The superclass moves the row by dX, uncovering the strips drawn above.
        super.onChildDraw(canvas, recyclerView, holder, dX, dY, actionState, isCurrentlyActive);
    }
}
