/*
 * Shows terms and conditions passed in as a TermsAndConditions extra: a header, a footer and an
 * expandable list of sections. addSections turns each section into a TncItem before TncAdapter
 * receives the list. The Accept button starts disabled. It is enabled when the footer is on
 * screen, a check made on every scroll of the outer NestedScrollView and whenever the adapter
 * reports a data change. No shown code disables it again after that. Accept passes the
 * ReviewApplicationModel from this screen's intent on to STPReviewActivity.
 */
package com.lorsatix.sg.oip.ui.wmastp.tnc

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.iwealthcore.components.SolvaZaToolBar
import com.lorsatix.sg.iwealthcore.models.notes.NoteItem
import com.lorsatix.sg.oip.models.wmastp.ReviewApplicationModel
import com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.tnc.Section
import com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.tnc.TermsAndConditions
import com.lorsatix.sg.oip.ui.wmastp.OipBaseActivity
import com.lorsatix.sg.oip.ui.wmastp.review.STPReviewActivity
import com.lorsatix.ui.components.DBSButton
import com.lorsatix.ui.components.DBSTextView
import com.google.common.collect.Lists
import oipres.OipIds
import oipres.OipLayouts
import app.res.anim.OipStrings
import oipres.OipStyles
import oipviewmodels.TnCViewModel
import orientation.ActivityOrientation
import dramerel.TncAdapter
import dramerel.TncItem
import views.ViewUtils

/**
 * This class is responsible for creating the ui of the tnc screen.
 */

class TnCActivity : SolvaZaToolBar.ToolBarListener, TncAdapter.ExpandListener,
    OipBaseActivity<TnCViewModel>() {

    /**
     * Filled by addSections in setUpActivityUI before the adapter is created with this same list.
     */
    private var adapterItems: ArrayList<TncItem> = arrayListOf()

    companion object {
        fun createIntent(
            context: Context,
            reviewApplicationModel: ReviewApplicationModel,
            tncData: TermsAndConditions?
        ): Intent {
            val intent = Intent(context, TnCActivity::class.java)
            // tncData may be null here, but setUpActivityUI requires it and its sections to be
            // non-null.
            intent.putExtra("tncData", tncData)
            intent.putExtra(
                "reviewApplicationData",
                reviewApplicationModel
            )
            return intent
        }
    }

    override fun layoutId(): Int {
        return OipLayouts.activity_wmastp_tnc
    }

    override fun getOrientation(): ActivityOrientation {
        return ActivityOrientation.HORIZONTAL
    }

    override fun createViewModel(): TnCViewModel {
        return ViewModelProviders.of(this, getViewModelFactory()).get(TnCViewModel::class.java)
    }

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        setUpDBSToolBar()
        val tncData = data.getParcelableExtra<TermsAndConditions>("tncData")
        findViewById<DBSTextView>(OipIds.header_tv).text = tncData?.headernote
        findViewById<DBSTextView>(OipIds.footer_tv).text = tncData?.footernote
        // Throws if tncData or its sections are null; a null header or footer only leaves that
        // text empty.
        addSections(tncData?.sections!!)

        val adapter = TncAdapter(
            this,
            adapterItems, this
        )
        findViewById<RecyclerView>(OipIds.recyclerView).layoutManager = LinearLayoutManager(this)
        // Disabling nested scrolling makes the list scroll together with the outer
        // NestedScrollView, whose scroll events drive the Accept check.
        findViewById<RecyclerView>(OipIds.recyclerView).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(OipIds.recyclerView).adapter = adapter

        // Starts disabled, so the user must bring the footer into view before accepting.
        disableAcceptButton()
        ViewUtils.setSafeClickListener(findViewById<DBSButton>(OipIds.btn_accept)) {
            onAcceptClicked(it)
        }
        findViewById<NestedScrollView>(OipIds.tnc_scrollview).setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrolled(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
    }

    override fun showNetworkErrorPrompt(
        message: String?,
        title: String?
    ) {
    }

    override fun <T: BaseResponse> requireDigiAuth2FA(response:T){}

    override fun showMaintenanceMessage(message: Any) {
    }

    /**
     * Errors are ignored on this screen, because it makes no calls of its own.
     */
    override fun onError(baseResponse: BaseResponse){}

    override fun invalidPin(pin: Any) {
    }

    override fun onToolBarLeftButtonClick() {
        super.onBackPressed()
    }

    override fun onToolBarRightButtonClick() {

    }

    private fun setUpDBSToolBar() {
        findViewById<SolvaZaToolBar>(OipIds.toolbar).setup(
            getString(
                OipStrings.oip_terms_and_conditions_title
            ),
            SolvaZaToolBar.NavigationIcon.BACK,
            this, Gravity.START
        )
    }

    /**
     * Purpose: enable the Accept button once the footer has been scrolled into view.
     */
    private fun onScrolled(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Runs on every scroll event; once the button is enabled, later scrolls leave it enabled.
        if (isViewVisible(findViewById<DBSTextView>(OipIds.footer_tv))) {
            enableAcceptButton()
        }
    }

    /**
     * Adds spacing after a non-empty prefix
     */
    private fun addPrefixSpacing(prefix: String?): String {
        var updatedPrefix = prefix;
        // For example, "1." becomes "1." followed by two spaces, while an empty prefix stays
        // empty.
        if(!TextUtils.isEmpty(updatedPrefix)) updatedPrefix += "  ";
        // A null prefix skips the append and is returned as an empty prefix.
        return updatedPrefix ?: "";
    }

    /**
     * Purpose: build the adapter items from the sections.
     */
    fun addSections(sectionsList: List<Section>) {
        for (section in sectionsList) {
            // Each section gets its own note list, so notes never carry over between sections.
            val noteItems: MutableList<NoteItem> = Lists.newArrayList()
            // A section with null notes still produces a TncItem, with an empty note list.
            section.notes?.let { it ->
                for (note in it) {
                    // A note with empty boldText shows its data in the normal style; otherwise it
                    // shows only boldText in the bold style and its data is not displayed.
                    if(TextUtils.isEmpty(note.boldText)){
                        noteItems.add( NoteItem(
                            addPrefixSpacing(note.prefix), note.data,
                            NoteItem.NoteType.PARENT, OipStyles.tnc_notes_styles
                        ))
                    }else{
                        noteItems.add(
                            NoteItem(
                                addPrefixSpacing(note.prefix), note.boldText,
                                NoteItem.NoteType.PARENT, OipStyles.tnc_notes_bold_styles
                            )
                        )
                    }
                }
            }
            // Every section must have a non-null name, otherwise the !! throws while the list is
            // built.
            val tncItem = TncItem(
                section.name!!,noteItems
            )
            adapterItems.add(tncItem)
        }
    }

    /**
     *  Function used to disable Accept button
     */
    fun disableAcceptButton() {
        // The dimmed alpha only changes how the button looks; clicks are blocked by isEnabled.
        findViewById<DBSButton>(OipIds.btn_accept).alpha = 0.4f
        findViewById<DBSButton>(OipIds.btn_accept).isEnabled = false
    }

    /**
     * Function used to enable Accept button once the footer is visible
     */
    override fun onDataChanged() {
        // Repeats the footer check when the adapter reports a change, since the list height can
        // change without a scroll event.
        if (isViewVisible(findViewById<DBSTextView>(OipIds.footer_tv))) {
            enableAcceptButton()
        }
    }

    /**
     * Function used to enable Accept button
     */
    fun enableAcceptButton() {
        findViewById<DBSButton>(OipIds.btn_accept).alpha = 1f
        findViewById<DBSButton>(OipIds.btn_accept).isEnabled = true
    }

    /**
     * Purpose:checking view is visible to user.
     */
    fun isViewVisible(view: View?): Boolean {
        if (view == null) {
            return false
        }
        // isShown is false when this view or any ancestor is not visible, so a hidden footer never
        // enables Accept.
        if (!view.isShown) {
            return false
        }
        val actualPosition = Rect()
        // The return value is ignored; only the filled rectangle in window coordinates is used.
        view.getGlobalVisibleRect(actualPosition)
        val screen = Rect(
            0, 0, findViewById<ConstraintLayout>(OipIds.mainLayout).width,
            findViewById<ConstraintLayout>(OipIds.mainLayout).height
        )
        // For example, with a main layout 1800 high and a footer rectangle spanning 1900 to 1950,
        // there is no overlap and the result is false; intersect also overwrites actualPosition.
        return actualPosition.intersect(screen)
    }

    /**
     * Purpose:handles Accept button actions
     */
    fun onAcceptClicked(view: View) {
        // The model is read from this screen's own intent and forwarded unchanged, so it must have
        // been supplied through createIntent.
        val reviewApplicationModel =
            intent!!.getParcelableExtra<ReviewApplicationModel>("reviewApplicationData")
        startActivity(STPReviewActivity.createIntent(this,reviewApplicationModel!!))
    }

}
