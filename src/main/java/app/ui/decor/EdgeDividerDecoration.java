/*
 * Reserves a gap under each list row except the last and paints the theme's divider into it.
 * getItemOffsets makes the gap as tall as the divider's intrinsic height, and onDraw, which paints
 * beneath the rows, fills that gap from the start inset to the right padding. Both use isLast, so
 * a gap and its drawing always go together. When the theme gives no divider, no space is reserved
 * and nothing is drawn.
 */
package app.ui.decor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider below every item but the last, starting the given dimension in
 * from the left edge (so it lines up with text after a leading icon).
 */
public class EdgeDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int startInset;

    public EdgeDividerDecoration(Context context, @DimenRes int startInsetRes) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        // The drawable must be read before recycle, since the typed array can't be used after it.
        a.recycle();
        // The inset is turned into whole pixels once, e.g. a 16dp inset becomes 48px at 3x
        // density.
        startInset = context.getResources().getDimensionPixelSize(startInsetRes);
    }

    /**
     * A divider across the full width.
     */
    public EdgeDividerDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        startInset = 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (divider != null && !isLast(view, parent, state)) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft() + startInset;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A row with no adapter position (NO_POSITION) counts as last and gets no divider. With 5
        // items, position 4 is the last.
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }
}
