/*
 * Shows an error page that analytics tags as apply:srs "unable_to_open". The view is inflated
 * through a generated binding. The close icon pops the back stack down to the OpenSRSFragment
 * entry. A page-view analytics event is sent each time the UI is set up. The binding is a nullable
 * field read through getBinding, so it may only be read after onCreateView has run.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.srsaccount.submit.error

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import binding.SrsErrorBinding
import app.contract.ReactEventListener
import analytics.AnalyticsTracker
import com.lorsatix.javaui.test.ActivityHelper
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment
import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.syviro.ui.dashboard.more.srsaccount.open.OpenSRSFragment
import views.ViewUtils
import resources.LayoutIds
import resources.ViewIds

internal class SrsErrorFragment : AppBaseFragment<ReactEventListener>(), AppView {
    private var binding: SrsErrorBinding? = null
    /**
     * Throws a NullPointerException if called before onCreateView assigns binding.
     */
    private fun getBinding(): SrsErrorBinding = binding!!

    // pops the back stack down to the given screen, if the fragment is still attached
    private fun dismissFragmentUntil(screenName: String) {
        // fragmentManager is null once the fragment is detached, so this check keeps
        // requireFragmentManager from throwing on a late click.
        if (fragmentManager != null) {
            dismissBackStackUntil(screenName, requireFragmentManager())
        }
    }

    override fun layoutId(): Int = LayoutIds.fragment_srs_error

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by the base call is discarded; the binding's root is the view that
        // gets shown.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SrsErrorBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    companion object {
        fun newInstance(): SrsErrorFragment {
            return SrsErrorFragment()
        }
    }

    override fun setUpFragmentUI(
        data: Intent,
        savedInstanceState: Bundle?,
        view: View,
    ) {
        super.setUpFragmentUI(data, savedInstanceState, view)
        ViewUtils.setClickListener(view.findViewById<ImageView>(ViewIds.image_close)) {
            // The target is named by OpenSRSFragment's simple class name, so renaming that class
            // changes the string passed here.
            dismissFragmentUntil(OpenSRSFragment::class.java.simpleName)
        }

        // The page-view event is built from fixed key/value pairs plus the current URL from
        // ActivityHelper, then sent without a context. It fires on every setUpFragmentUI call, not
        // once per fragment.
        AnalyticsTracker.TrackerBuilder()
            .put("app.page.category.pageType", "content - info")
            .put("app.page.pageInfo.pageName", "login:apply:srs:error:unable_to_open")

            .put("app.page.category.subCategory1", "apply")
            .put(
                "app.page.category.subCategory2",
                "apply:srs",
            )

            .put(
                "app.page.pageInfo.destinationURL",
                ActivityHelper.currentUrl(),
            )
            .build()
            .trackWithoutContext(true)
    }
}
