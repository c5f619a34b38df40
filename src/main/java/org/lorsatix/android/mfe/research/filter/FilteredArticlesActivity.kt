package org.lorsatix.android.mfe.research.filter

import androidx.appcompat.app.AppCompatActivity

/**
 * The research articles that match the filters picked on the filter screen.
 */
class FilteredArticlesActivity : AppCompatActivity()
