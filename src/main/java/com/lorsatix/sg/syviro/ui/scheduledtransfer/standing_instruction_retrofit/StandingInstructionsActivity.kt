/*
 * Builds a two-tab scheduled-transfers screen: a toolbar whose right icon closes the activity, and
 * a view pager holding the transfers and payments fragments linked to a tab layout. onCreate
 * inflates its own binding and then runs initViews. initViews sets up the toolbar, then the pager,
 * then the tabs. The tabs come last because setupWithViewPager takes its tab titles from the
 * pager's adapter.
 */
package com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.tab_pages.PaymentsScheduledFragment
import com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.tab_pages.TransfersScheduledFragment
import app.binding.StandingActivityBinding
import pager.DashboardPagerAdapter
import res.DrawableIds
import res.LayoutIds
import res.StringRes
import res.ViewIds
import views.ViewUtils

class StandingInstructionsActivity : AppBaseActivity<ActivityPresenter<*>>(), AppView {

    lateinit var binding: StandingActivityBinding
    override fun layoutId(): Int { return LayoutIds.standing_activity }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated after super.onCreate and set as the content view here, so binding is usable
        // only from this point on.
        binding =  StandingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews(intent, savedInstanceState)
    }

    // The screen is built in onCreate through initViews, over its own binding.
    override fun setUpActivityUI(intent: Intent, savedInstanceState: Bundle?) {}

    fun initViews(data: Intent, savedInstanceState: Bundle?) {
        setupToolbar()
        setupViewPager()
        setupTabLayout()
    }

    fun setupToolbar() {
        binding.navigationBar.let {
            it.titleView.text =  getString(StringRes.scheduled_transfers)
            it.backNavBtn.visibility = View.GONE
            // The right info icon is reused as a close button; the !! means a navigation bar
            // without this id fails here.
            val closeIcon: ImageView =  it.findViewById<ImageView>(ViewIds.image_right_icon_info)!!
            closeIcon.setImageResource(DrawableIds.ic_cross)
            ViewUtils.setClickListener(closeIcon) { view -> onCloseClick(view) }
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun setupViewPager() {
        val adapter = DashboardPagerAdapter(supportFragmentManager).apply {
            // Page order sets tab order: transfers is the first tab, payments the second.
            addPage(TransfersScheduledFragment(), getString(StringRes.transfers_tab_title))
            addPage(PaymentsScheduledFragment(), getString(StringRes.payments_tab_title))
        }
        binding.viewPager.adapter = adapter
        // Keeps one page on each side alive, so with two tabs both fragments stay created while
        // swiping.
        binding.viewPager.offscreenPageLimit = 1
    }

    private fun setupTabLayout() {
        // Passing null removes the ripple shown when a tab is pressed.
        binding.tabLayout.setTabRippleColor(null)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
