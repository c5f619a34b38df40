package org.lorsatix.android.mfe.research.ui.landing

import androidx.fragment.app.Fragment

/**
 * The research landing page of the revamped research section.
 */
class ResearchRevampLandingFragment : Fragment()
