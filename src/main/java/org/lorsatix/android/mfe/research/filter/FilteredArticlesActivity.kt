package org.lorsatix.android.mfe.research.filter

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorsatix.sg.syviro.R
import org.lorsatix.android.mfe.research.filter.uimodels.FilterOptionUIModel
import org.lorsatix.android.mfe.research.ui.landing.ResearchLandingActivity

/**
 * The research articles that match the filters picked on the filter screen, which hands them on as
 * JSON ("FILTER_OPTIONS_SELECTED": category to the options picked in it).
 */
class FilteredArticlesActivity : ResearchLandingActivity() {

    override fun screenTitle(): String = getString(R.string.research_filtered_title)

    override fun filters(intent: Intent): HashMap<String, ArrayList<FilterOptionUIModel>> {
        val json = intent.getStringExtra("FILTER_OPTIONS_SELECTED") ?: return HashMap()
        return Gson().fromJson(json, object : TypeToken<HashMap<String, ArrayList<FilterOptionUIModel>>>() {}.type)
    }

    override fun onResume() {
        super.onResume()
        findViewById<View>(R.id.research_open_filter).visibility = View.GONE
    }
}
