/*
 * Wraps the five star image views of layout_item_star_review, found by id in an already inflated
 * view; bind is the only way to build it, and getRoot returns that view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lorsatix.sg.syviro.R;

/**
 * View binding of layout_item_star_review: the five stars of a rating, left to right.
 */
public final class ItemStarReviewBinding implements ViewBinding {

    private final View rootView;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    private ItemStarReviewBinding(View rootView, ImageView star1, ImageView star2, ImageView star3,
            ImageView star4, ImageView star5) {
        this.rootView = rootView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemStarReviewBinding bind(View rootView) {
        // Each star is found by its own id from the given root; a missing id leaves that field
        // null rather than failing here.
        return new ItemStarReviewBinding(rootView, rootView.findViewById(R.id.star1),
                rootView.findViewById(R.id.star2), rootView.findViewById(R.id.star3),
                rootView.findViewById(R.id.star4), rootView.findViewById(R.id.star5));
    }
}
