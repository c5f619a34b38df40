/*
 * Five-star rating control that turns a horizontal touch position into a rating and redraws the
 * stars to match. onTouchEvent picks the value from the star edges, setRating stores it and swaps
 * the images, and the listener hears only changes since the previous touch. viewInflated creates
 * the binding that both steps need and starts the control at one star.
 */
package components.rating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lorsatix.sg.syviro.R
import com.lorsatix.ui.BaseView
import databinding.ItemStarReviewBinding
import kotlin.math.min

class StarRatingView : BaseView {

    private var listener: OnRatingChangeListener? = null

    private lateinit var binding: ItemStarReviewBinding
    private var rating = 0
    /**
     * Holds the rating after the last handled touch. setRating alone does not update it, so a
     * later touch is compared against this value, not one set in code.
     */
    private var lastRating = 0

    fun getRating(): Int = rating

    override fun provideLayoutId(name: String?): Int {
        return R.layout.layout_item_star_review
    }

    fun setOnRatingChange(onRatingChangeListener: OnRatingChangeListener) {
        listener = onRatingChangeListener
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val parent = view.parent
        // Stops a scrolling parent from taking over the gesture while the finger drags across the
        // stars.
        parent?.requestDisallowInterceptTouchEvent(true)

        // Only move and lift events set a rating. A touch left of star2, even one before star1,
        // gives 1, and a touch between star3.x and star4.x gives 3.
        if (motionEvent.actionMasked == MotionEvent.ACTION_UP || motionEvent.actionMasked == MotionEvent.ACTION_MOVE) {
            // The rating is the star whose left edge the touch has passed
            if (motionEvent.x < binding.star2.x) {
                setRating(1)
            } else if (motionEvent.x < binding.star3.x) {
                setRating(2)
            } else if (motionEvent.x < binding.star4.x) {
                setRating(3)
            } else if (motionEvent.x < binding.star5.x) {
                setRating(4)
            } else setRating(5)

            listener?.let {
                // Because viewInflated leaves lastRating at 0, a first touch that lands on one
                // star still fires the listener.
                if (lastRating != rating) {
                    it.onRatingChanged(rating)
                }
            }
            lastRating = rating
        }

        // Consuming every event, including ACTION_DOWN, keeps the later move and up events coming
        // to this view.
        return true
    }

    override fun viewInflated(view: View?, name: String?, attrs: AttributeSet?) {
        binding = ItemStarReviewBinding.bind(this.view)
        setRating(1)
    }

    fun setRating(rating: Int) {
        // Only the upper bound is clamped, so 7 becomes 5, while values below 0 are stored
        // unchanged.
        this.rating = min(rating, 5)
        // Resets to the one-star look first, so a value with no branch below, such as 1 or any
        // negative number, shows exactly one filled star.
        binding.star1.setImageResource(R.drawable.ic_star_filled)
        binding.star2.setImageResource(R.drawable.ic_star_empty)
        binding.star3.setImageResource(R.drawable.ic_star_empty)
        binding.star4.setImageResource(R.drawable.ic_star_empty)
        binding.star5.setImageResource(R.drawable.ic_star_empty)

        when (this.rating) {
            // Zero is the only value that leaves every star empty.
            0 -> {
                binding.star1.setImageResource(R.drawable.ic_star_empty)
            }
            2 -> {
                binding.star1.setImageResource(R.drawable.ic_star_filled)
                binding.star2.setImageResource(R.drawable.ic_star_filled)
            }
            3 -> {
                binding.star1.setImageResource(R.drawable.ic_star_filled)
                binding.star2.setImageResource(R.drawable.ic_star_filled)
                binding.star3.setImageResource(R.drawable.ic_star_filled)
            }
            4 -> {
                binding.star1.setImageResource(R.drawable.ic_star_filled)
                binding.star2.setImageResource(R.drawable.ic_star_filled)
                binding.star3.setImageResource(R.drawable.ic_star_filled)
                binding.star4.setImageResource(R.drawable.ic_star_filled)
            }
            5 -> {
                binding.star1.setImageResource(R.drawable.ic_star_filled)
                binding.star2.setImageResource(R.drawable.ic_star_filled)
                binding.star3.setImageResource(R.drawable.ic_star_filled)
                binding.star4.setImageResource(R.drawable.ic_star_filled)
                binding.star5.setImageResource(R.drawable.ic_star_filled)
            }
        }
    }

    interface OnRatingChangeListener {
        fun onRatingChanged(rate: Int)
    }

}
