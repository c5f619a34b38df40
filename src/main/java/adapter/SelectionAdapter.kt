/*
 * Shows a list of options as radio buttons, with a single checked position kept in the adapter and
 * starting at the first option marked selected. Tapping a row moves the checked position, tells
 * the callback and rebinds every row. Only the checked row inflates sub-option fields. Each field
 * is filled from its sub-option object and writes back into it, and it shows the inline error when
 * that sub-option flags one. Because edits go straight into the option models, entered values are
 * read from the same list that was passed in.
 */
package adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.ActionListeners.NavigationActionCallback
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix.CorporateActionDetails
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix.Option
import torvorix.R

/**
 * The options of a corporate action (of type [aft]) as a single choice; the chosen option shows
 * a field for each value it asks for, which writes into its sub-option, and the form's inline
 * error under it. The choice is told to [callback].
 */
class SelectionAdapter(
    aft: String,
    private val options: List<Option>,
    formattedQty: String,
    clientDecision: CorporateActionDetails.ClientDecision?,
    private val context: Context,
    private val callback: NavigationActionCallback
) : RecyclerView.Adapter<SelectionAdapter.ViewHolder>() {

    /**
     * -1 when no option is marked selected, so no row starts checked and none shows its fields.
     */
    private var checkedPosition = options.indexOfFirst { it.selected }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val option: RadioButton = view.findViewById(R.id.rb_option)
        val subOptions: LinearLayout = view.findViewById(R.id.ll_sub_options)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_torvorix_option, parent, false))

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        holder.option.text = option.optionDesc
        holder.option.isChecked = position == checkedPosition
        holder.option.setOnClickListener {
            // adapterPosition is read at tap time rather than captured at bind, so the index stays
            // correct if rows moved after binding; it is -1 once the holder is no longer in the
            // adapter.
            checkedPosition = holder.adapterPosition
            callback.onOptionSelected(option, checkedPosition)
            // A full rebind unchecks the previous row, removes its fields and builds the fields
            // under the newly checked one.
            notifyDataSetChanged()
        }
        // Holders are reused, so fields from an earlier binding are removed before deciding
        // whether this row gets new ones.
        holder.subOptions.removeAllViews()
        if (position != checkedPosition) {
            return
        }
        option.subOptions?.forEach { subOption ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_torvorix_sub_option, holder.subOptions, false)
            val field = row.findViewById<EditText>(R.id.et_sub_option)
            field.hint = subOption.label
            // The text is set before the watcher is attached, so filling the field does not write
            // back into the model.
            field.setText(subOption.value)
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each edit overwrites the sub-option value; a cleared field stores an empty
                    // string.
                    subOption.value = s?.toString()
                }
            })
            val error = row.findViewById<TextView>(R.id.tv_sub_option_error)
            error.text = subOption.inlineErrorMessage
            error.visibility = if (subOption.showInlineError) View.VISIBLE else View.GONE
            holder.subOptions.addView(row)
        }
    }
}
