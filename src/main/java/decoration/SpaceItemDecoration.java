/*
 * RecyclerView calls getItemOffsets for each child during layout; the bottom inset is recomputed
 * from the adapter's current item count every time.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given space (pixels) under each item of a list but the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 3 items, positions 0 and 1 get space and position 2 gets 0; no adapter also gives
        // 0.
        outRect.bottom = adapter != null && position < adapter.getItemCount() - 1 ? space : 0;
    }
}
