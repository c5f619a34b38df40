/*
 * Tooltip showing a title, a description and a button, with an up or down arrow placed at an
 * anchor point. viewInflated creates the binding that the text setters, arrowUp and setAnchorPoint
 * rely on, so they must run after it. It also routes button clicks to the listener given to
 * setClickListener.
 */
package components.tooltips

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.lorsatix.sg.syviro.R
import com.lorsatix.ui.BaseView
import databinding.ItemTooltipsBinding
import utils.ViewUtils

open class TooltipsView : BaseView {
    private var clickListener: View.OnClickListener? = null


    private lateinit var binding : ItemTooltipsBinding


    private var anchorX: Float = 0f
    private var anchorY: Float = 0f

    var parentView: ViewGroup? = null


    open fun removeFromParent() {
        parentView?.removeView(this)
    }


    override fun provideLayoutId(name: String?): Int {
        return R.layout.layout_item_tooltips
    }


    var buttonText: String? = null
        set(value) {
            field = value
            binding.button.text = value
        }

    var description: String? = null
        set(value) {
            field = value
            binding.description.text = value
        }

    var title: String? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * Setting true swaps the down arrow for the up arrow, while setting false changes nothing. No
     * value is kept, so reading it gives false.
     */
    var arrowUp: Boolean = false
        set(value) {
            if (value) {
                binding.arrowDown.visibility = View.GONE
                binding.arrowUp.visibility = View.VISIBLE
            }
        }

    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs)


    override fun viewInflated(view: View, name: String?, attrs: AttributeSet?) {
        binding = ItemTooltipsBinding.bind(view)
        ViewUtils.setOnClick(binding.button) { dispatchClick(this, it) }
    }

    companion object {
        private fun dispatchClick(tooltips: TooltipsView, view: View) {
            // The listener always receives the button, whichever view the click helper passed.
            tooltips.clickListener?.onClick(tooltips.binding.button)
        }
    }

    open fun setClickListener(c: View.OnClickListener) {
        this.clickListener = c
    }

    fun setAnchorPoint(x: Float, y: Float) {
        anchorX = x
        anchorY = y
        val startX: Float = binding.arrowDown.x
        val width: Float = binding.arrowDown.measuredWidth.toFloat()
        // Centre the arrow horizontally on the anchor
        binding.arrowUp.x = anchorX - (binding.arrowDown.measuredWidth / 2f)
        // Moves the tooltip's own top edge to the anchor y.
        y.let { this.y = it }
    }
}
