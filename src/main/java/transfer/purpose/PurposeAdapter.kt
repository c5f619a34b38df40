/*
 * Shows the list of purposes in a RecyclerView, one inflated row per entry, and puts a tick on
 * each row whose purpose text matches the preselected purpose. The selection is fixed when the
 * adapter is built, so tapping a row only reports it through PurposeListener; a different tick
 * needs a new adapter.
 */
package transfer.purpose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.paynow_upi.ui.transfer.input.PurposeOfTransfer
import extensions.setDebouncedClickListener
import java.util.ArrayList
import upi.R

class PurposeAdapter(
    private val purposes: ArrayList<PurposeOfTransfer>,
    private val selectedPurpose: PurposeOfTransfer,
    private val listener: PurposeListener
) : RecyclerView.Adapter<PurposeAdapter.PurposeViewHolder>() {

    override fun getItemCount(): Int = purposes.size

    override fun onBindViewHolder(holder: PurposeViewHolder, position: Int) {

        val purpose = purposes[position]
        holder.purposeName.text = purpose.purpose

        // If the purpose is null on either side, the row counts as not selected and the tick stays
        // hidden.
        if (selectedPurpose.purpose != null && purpose.purpose != null) {
            // The comparison is exact and case-sensitive, so "Rent" against "rent" shows no tick.
            if (selectedPurpose.purpose!!.contentEquals(purpose.purpose!!)) {
                holder.tickImage.visibility = View.VISIBLE
            } else {
                // Hiding the tick explicitly matters because a recycled row may still show an
                // earlier tick.
                holder.tickImage.visibility = View.GONE
            }
        } else {
            holder.tickImage.visibility = View.GONE
        }

        // The handler captures this row's purpose object.
        holder.layout.setDebouncedClickListener {
            listener.onPurposeSelected(purpose)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_upi_purpose_of_transfer_row_item, parent, false
        )

        return PurposeViewHolder(view)
    }


    class PurposeViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val layout: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.layout_purpose_row)!!
        val tickImage: ImageView = view.findViewById<ImageView>(R.id.image_tick)!!
        val purposeName: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.txt_purpose_name)!!
    }
}
