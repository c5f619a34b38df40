/*
 * A compound view that inflates view_galta_van into itself and keeps its children as fields from
 * init onward. The UPI field, the locked text and the tick are public so the screen can switch
 * between typing and showing a found id. getUPI and setUPI read and write the typed id.
 * setSourceAccount fills the name and balance rows, which share the listener given to
 * setSourceAccountClickListener.
 */
package com.lorsatix.paynow_upi.ui.transfer.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import upi.R

/**
 * The UPI input step's account and recipient block: the account paid from (tapped to change it),
 * the UPI id typed or picked from the contacts, shown locked once looked up, with its tick.
 */
class GaltaVanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val et_upi_id: AppCompatEditText
    val tv_upi_id: AppCompatTextView
    val img_greentick: ImageView
    private val tvSourceAccountName: AppCompatTextView
    private val tvSourceAccountBalance: AppCompatTextView

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the layout's children become children of this vertical
        // LinearLayout, and the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.view_galta_van, this, true)
        et_upi_id = findViewById(R.id.et_upi_id)
        tv_upi_id = findViewById(R.id.tv_upi_id)
        img_greentick = findViewById(R.id.img_greentick)
        tvSourceAccountName = findViewById(R.id.tv_source_account_name)
        tvSourceAccountBalance = findViewById(R.id.tv_source_account_balance)
    }

    /**
     * The text is returned untrimmed.
     */
    fun getUPI(): String = et_upi_id.text.toString()

    fun setUPI(upi: String) {
        et_upi_id.setText(upi)
    }

    fun setSourceAccount(account: UPIAccount?) {
        // Null parts are dropped: a null account gives an empty name, and "Savings" with number
        // "123" gives "Savings 123".
        tvSourceAccountName.text = listOfNotNull(account?.displayField1, account?.accountNumber).joinToString(" ")
        // A null account clears the balance row.
        tvSourceAccountBalance.text = account?.displayField3
    }

    /**
     * Both rows take the same listener, so tapping either one starts the same change of account.
     */
    fun setSourceAccountClickListener(listener: (View) -> Unit) {
        tvSourceAccountName.setOnClickListener(listener)
        tvSourceAccountBalance.setOnClickListener(listener)
    }

    fun setContactClickListener(listener: (View) -> Unit) {
        // The contact icon is found on each call, not kept in a field.
        findViewById<ImageView>(R.id.img_contact).setOnClickListener(listener)
    }
}
