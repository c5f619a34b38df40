/*
 * Opens News and Research from an onboarded start and drives the article search against the
 * server's research content. One test searches a tag, checks which titles match and which do not,
 * opens one article and counts its related list. Another opens an article and checks its summary
 * and body text. The last shows the no-results message with no result list found.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.researchdetails.ResearchDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** News and research from pre-login: the server's article search, an article and its related ones. */
@RunWith(BankRunner.class)
public class ResearchTest {

    @Test
    public void searchOpensAnArticleWithTheArticlesSharingItsTags() throws Exception {
        LoginTest.onboardedStart();
        Device.step("tap:News and Research");
        Device.step("type:search_edit_text=rates");
        // Title or tags holding "rates", newest first.
        assertNotNull(Device.find("Singapore Dollar Outlook: Steady Gains Ahead"));
        assertNotNull(Device.find("Singapore REITs: Income in a Falling Rate World"));
        // This article matches neither title nor tag, so its absence shows that the search filters
        // rather than listing everything.
        assertNull(Device.find("Gold Holds Near Record Highs"));
        Device.step("tap:US Rates: The Fed Holds Steady");
        assertEquals(ResearchDetailsActivity.class, Device.current().getClass());
        // The field joins the category and the creation date with a slash.
        assertEquals("Macro Views/08 Dec 2026", LoginTest.text("insight_detail_createdate"));
        // The two other articles tagged "rates", each after its divider.
        assertEquals(4, ((ViewGroup) Device.find("related_insight_list")).getChildCount());
        // Found again, now in the opened article's related list.
        assertNotNull(Device.find("Singapore REITs: Income in a Falling Rate World"));
    }

    @Test
    public void anArticleShowsItsTextFromTheResearchSite() throws Exception {
        LoginTest.onboardedStart();
        Device.step("tap:News and Research");
        Device.step("type:search_edit_text=gold");
        Device.step("tap:Gold Holds Near Record Highs");
        assertEquals("Gold trades near its record as central banks keep buying.", LoginTest.text("insight_detail_summary"));
        // The body is a separate view from the summary and is found by its whole text.
        assertNotNull(Device.find("Official purchases and a softer US dollar support prices; we see the metal holding above USD 2,600 an ounce."));
    }

    @Test
    public void searchThatMatchesNothingSaysSo() throws Exception {
        LoginTest.onboardedStart();
        Device.step("tap:News and Research");
        Device.step("type:search_edit_text=bitcoin");
        assertEquals("No results found", LoginTest.text("search_res_tv_no"));
        // find gives null for this id, so no result list is found beside the message.
        assertNull(Device.find("recylerview"));
    }
}
