/*
 * Checks the planner's budgets page, opened by the qlnavplannerbudget deep link, against the
 * budgets the stub bank's PlannerService keeps for alice. budgets() finds that service among the
 * running bank's services and returns alice's list. openFoodAndDrinks logs in, follows the link
 * and opens the Food & Drinks budget. The tests then type amounts, save, delete or tap the
 * spending pie, and compare the screen with the server's list.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import bankserver.BankServer;
import bankserver.PlannerService;

/**
 * The planner's budgets from the qlnavplannerbudget link: the Plan tab lists alice's spending of
 * the month by category; she sets a budget for Food &amp; Drinks, which the bank stores and the page
 * and the budget screen read back, then deletes it. An amount under 1 is not sent.
 */
@RunWith(BankRunner.class)
public class PlannerBudgetTest {

    /**
     * Walks the running bank's services to the PlannerService and returns alice's list from its
     * budgets. The result can be null before anything is saved for her, which is why the refusal
     * tests accept null or empty.
     */
    private static List<PlannerService.Budget> budgets() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof PlannerService) {
                return ((PlannerService) service).budgets.get("alice");
            }
        }
        return null;
    }

    private static void openFoodAndDrinks() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "qlnavplannerbudget");
        Device.step("tap:Food & Drinks");
    }

    @Test
    public void aBudgetIsStoredReadBackAndDeleted() throws Exception {
        openFoodAndDrinks();
        // Groceries 86.40 and Restaurants 12.50 this month, over three months a third of it
        assertEquals("Your monthly average spend is SGD 32.97", LoginTest.text("average_text"));
        // The amount is typed with a thousands separator and one decimal. It is stored as 1250.50
        // with scale two, and the page shows it back with grouping as 1,250.50.
        Device.step("type:amount_input=1,250.5");
        Device.step("tap:save_button");
        assertEquals(1, budgets().size());
        assertEquals("FOOD_AND_DRINKS", budgets().get(0).name);
        assertEquals(new BigDecimal("1250.50"), budgets().get(0).amount);
        assertNotNull(Device.find("Budget SGD 1,250.50"));
        Device.step("tap:Food & Drinks");
        assertEquals("1,250.50", LoginTest.text("amount_input"));
        // toolbar_right_item deletes the budget: the server list is then empty and the page no
        // longer shows the budget line.
        Device.step("tap:toolbar_right_item");
        assertTrue(budgets().isEmpty());
        assertNull(Device.find("Budget SGD 1,250.50"));
    }

    @Test
    public void theSpendingPieIsTheMonthsMoneyOutByCategory() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "qlnavplannerbudget");
        PieChart chart = (PieChart) Device.find("pie_chart");
        List<PieEntry> slices = chart.getData().getDataSet().getEntries();
        // The slices come in order Shopping 145.90, Food & Drinks 98.90 and Transport, whose 23.10
        // is read from the selection label below. The values are floats, so they are compared with
        // a 0.001 tolerance.
        assertEquals(3, slices.size());
        assertEquals("Shopping", slices.get(0).getLabel());
        assertEquals(145.90f, slices.get(0).getValue(), 0.001f);
        assertEquals("Food & Drinks", slices.get(1).getLabel());
        assertEquals(98.90f, slices.get(1).getValue(), 0.001f);
        assertEquals("Transport", slices.get(2).getLabel());
        // A tap on the last slice (just left of 12 o'clock) shows its category
        float radius = chart.getRadius();
        // Screen y grows downward, so subtracting 0.8 radius moves up. The point stays inside the
        // circle because its distance from the centre is about 0.82 radius (the square root of
        // 0.04 plus 0.64).
        float x = chart.getViewPortHandler().getContentRect().centerX() - radius * 0.2f;
        float y = chart.getViewPortHandler().getContentRect().centerY() - radius * 0.8f;
        // A down and an up at the same point with the same times form a tap, which selects the
        // slice under it.
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Device.settle();
        assertEquals("Transport SGD 23.10", LoginTest.text("mimo_selected"));
    }

    @Test
    public void anAmountUnderOneIsNotSent() throws Exception {
        openFoodAndDrinks();
        Device.step("type:amount_input=0.50");
        Device.step("tap:save_button");
        // 0.50 is refused in the app with an error text, and nothing reaches the server list.
        assertEquals("You can only enter values larger than 0.", LoginTest.text("error_text"));
        assertTrue(budgets() == null || budgets().isEmpty());
    }

    @Test
    public void anAmountStopsAtThirteenDigits() throws Exception {
        openFoodAndDrinks();
        Device.step("type:amount_input=12345678901234");
        // Fourteen digits are typed, and the field keeps only the first thirteen.
        assertEquals("1234567890123", LoginTest.text("amount_input"));
    }

    @Test
    public void aRefusedAmountIsNotSentAgainWithTheNext() throws Exception {
        openFoodAndDrinks();
        // The bank refuses three decimals; the corrected amount is then sent alone
        Device.step("type:amount_input=1.234");
        Device.step("tap:save_button");
        // After the refused 1.234 the list is empty. After 1.23 it holds exactly one budget, so
        // the refused amount did not go along with the corrected one.
        assertTrue(budgets() == null || budgets().isEmpty());
        Device.step("type:amount_input=1.23");
        Device.step("tap:save_button");
        assertEquals(1, budgets().size());
        assertEquals(new BigDecimal("1.23"), budgets().get(0).amount);
    }
}
