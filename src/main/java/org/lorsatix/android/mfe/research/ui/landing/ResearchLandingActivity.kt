package org.lorsatix.android.mfe.research.ui.landing

import androidx.appcompat.app.AppCompatActivity

/**
 * The research section's landing screen.
 */
class ResearchLandingActivity : AppCompatActivity()
