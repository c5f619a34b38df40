/*
 * Opens research by deep link and checks that the landing page lists the server's articles. It
 * then moves to the filter screen. Pressing filter with no region picked shows a dialog and stays
 * put, while picking Singapore opens the filtered list.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorsatix.android.mfe.research.filter.FilterSelectionActivity;
import org.lorsatix.android.mfe.research.filter.FilteredArticlesActivity;
import org.lorsatix.android.mfe.research.ui.landing.ResearchLandingActivity;

/** The wealth research: the server's articles, newest first, narrowed by the region filter. */
@RunWith(BankRunner.class)
public class WealthResearchTest {

    @Test
    public void landingListsTheArticlesAndTheRegionFilterNarrowsThem() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qliwresearch");
        assertEquals(ResearchLandingActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Singapore Dollar Outlook: Steady Gains Ahead"));
        assertNotNull(Device.find("US Rates: The Fed Holds Steady"));
        assertNotNull(Device.find("Asian Equities: Technology Leads the Rally"));
        Device.step("tap:research_open_filter");
        assertEquals(FilterSelectionActivity.class, Device.current().getClass());
        // nothing picked: the screen says so and stays
        Device.step("tap:button_filter");
        assertNotNull(Device.find("Please select at least one filter."));
        // Dismissing the dialog returns to the filter screen, which must be current for the region
        // tap to reach it.
        Device.step("tap:OK");
        Device.step("tap:Singapore");
        Device.step("tap:button_filter");
        assertEquals(FilteredArticlesActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Singapore Dollar Outlook: Steady Gains Ahead"));
        assertNotNull(Device.find("Singapore REITs: Income in a Falling Rate World"));
        // The Gold and US articles are absent, so the filter removes other regions. The REITs
        // article is checked only here, in the filtered list.
        assertNull(Device.find("Gold Holds Near Record Highs"));
        assertNull(Device.find("US Rates: The Fed Holds Steady"));
    }
}
