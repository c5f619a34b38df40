package com.lorsatix.sg.iwealthcore.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.lorsatix.sg.iwealthcore.models.dialog.AlertModel

/**
 * The wealth screens' alert: the title and text of its [AlertModel] with one or two buttons. A
 * tap on a button closes it and reports the model to the [DialogButtonListener].
 */
class WealthDialogFragment : DialogFragment() {

    /** How many buttons the alert has. */
    enum class DialogType { SINGLE_BUTTON, DOUBLE_BUTTON, MULTI_BUTTON }

    /** Told which button closed the alert. */
    interface DialogButtonListener {
        fun onPrimaryButtonClick(model: AlertModel?)
        fun onSecondaryButtonClick(model: AlertModel?)
    }

    /** The name the equity trading screens give the button listener. */
    interface DialogListener : DialogButtonListener

    private var dialogType = DialogType.SINGLE_BUTTON
    private var alertModel: AlertModel? = null
    private var listener: DialogButtonListener? = null

    fun setDialogButtonListener(listener: DialogButtonListener?) {
        this.listener = listener
    }

    fun setDialogListener(listener: DialogListener?) {
        setDialogButtonListener(listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val model = alertModel
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(model?.title)
            .setMessage(model?.description)
            .setPositiveButton(model?.primaryButtonText) { _, _ -> listener?.onPrimaryButtonClick(model) }
        if (dialogType != DialogType.SINGLE_BUTTON) {
            builder.setNegativeButton(model?.secondaryButtonText) { _, _ -> listener?.onSecondaryButtonClick(model) }
        }
        isCancelable = false
        return builder.create()
    }

    companion object {
        fun newInstance(dialogType: DialogType, alertModel: AlertModel): WealthDialogFragment {
            val fragment = WealthDialogFragment()
            fragment.dialogType = dialogType
            fragment.alertModel = alertModel
            return fragment
        }
    }
}
