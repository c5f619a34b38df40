package org.lorsatix.android.mfe.research.ui.landing

import androidx.appcompat.app.AppCompatActivity

/**
 * The list of research articles.
 */
class ResearchArticlesActivity : AppCompatActivity()
