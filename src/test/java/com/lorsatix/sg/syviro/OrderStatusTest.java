/*
 * Drives alice's order status pages and checks the results against the in-memory OrderService.
 * Each test first opens the order list through the deep link and picks an order by the status
 * label shown on screen. It then amends or cancels that order and reads the server's copy back
 * through order(). One test changes the server's order directly while its details are on screen,
 * to show that the app refuses to act on a state that has changed.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.solvaza.oet.trade.amend.amendcomplete.AmendOrderCompleteActivity;
import com.lorsatix.sg.solvaza.oet.trade.amend.amendinput.AmendOrderInputActivity;
import com.lorsatix.sg.solvaza.oet.trade.cancel.cancelcomplete.CancelCompleteActivity;
import com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderStatusDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.OrderService;

/**
 * Order status from the start: alice's orders of today listed from the bank's order book, one
 * amended (its new quantity and price stored), one cancelled, and the bank's refusals.
 */
@RunWith(BankRunner.class)
public class OrderStatusTest {

    /**
     * Scans alice's orders in the book's own order and returns the first whose security code and
     * server status both match. The status is the server's value, such as PartialFilled, not the
     * screen label.
     */
    static OrderService.Order order(String code, String status) {
        for (OrderService.Order order : OrderService.of(BankServer.running).orders(BankServer.running, "alice")) {
            if (order.security.code.equals(code) && order.status.equals(status)) {
                return order;
            }
        }
        // A missing order fails the test here rather than giving null to the caller.
        throw new IllegalStateException("no order " + code);
    }

    /** The order status of the Invest tab's link, and the details of the order of that status. */
    static void openOrder(String status) throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlequityorderstatus");
        // The Filled 0 of 2000 row shows the list has loaded before a status label is tapped.
        assertNotNull(Device.find("Filled 0 of 2000"));
        // The status is the label the list shows, such as Partially filled, which can differ from
        // the server's status string.
        Device.step("tap:" + status);
        assertEquals(OrderStatusDetailsActivity.class, Device.current().getClass());
    }

    @Test
    public void amendedOrderIsStoredByTheBank() throws Exception {
        openOrder("Pending");
        Device.step("tap:btn_amend_order");
        Device.step("type:et_amend_quantity=1500");
        Device.step("type:et_amend_price=2.90");
        Device.step("tap:btn_amend_next");
        Device.step("tap:btn_amend_confirm_order");
        assertEquals(AmendOrderCompleteActivity.class, Device.current().getClass());
        OrderService.Order order = order("Z74", "Pending");
        // toPlainString keeps the scale of the BigDecimal, so the price passes only if it is
        // stored as 2.90; a stored 2.9 would read "2.9".
        assertEquals("1500", order.quantity.toPlainString());
        assertEquals("2.90", order.price.toPlainString());
        Device.step("tap:btn_view_order_status");
        // Back on the list, the amended 1500 replaces the original 2000.
        assertNotNull(Device.find("Filled 0 of 1500"));
    }

    @Test
    public void amendBelowTheFilledQuantityIsRefused() throws Exception {
        openOrder("Partially filled");
        Device.step("tap:btn_amend_order");
        Device.step("type:et_amend_quantity=100");
        Device.step("tap:btn_amend_next");
        // The refusal keeps the input page open, and the stored quantity below stays at 200.
        assertEquals(AmendOrderInputActivity.class, Device.current().getClass());
        assertNotNull(Device.find("The new quantity must be more than the 100 shares already filled."));
        assertEquals("200", order("D05", "PartialFilled").quantity.toPlainString());
    }

    @Test
    public void cancelledOrderIsMarkedCancelled() throws Exception {
        openOrder("Partially filled");
        Device.step("tap:btn_cancel_order");
        Device.step("tap:btn_cancel_confirm_order");
        assertEquals(CancelCompleteActivity.class, Device.current().getClass());
        // Finding the order under Cancelled proves its status changed; order() would throw if D05
        // were still PartialFilled.
        assertEquals("Cancelled", order("D05", "Cancelled").status);
    }

    @Test
    public void cancelOfAnOrderFilledMeanwhileIsRefused() throws Exception {
        openOrder("Pending");
        // the exchange fills the order while its details are on screen
        OrderService.Order order = order("Z74", "Pending");
        // The test sets filled and status directly on the server's object, so the app's details
        // page still shows Pending while the cancel request meets a filled order.
        order.filled = order.quantity;
        order.status = "Filled";
        Device.step("tap:btn_cancel_order");
        assertEquals(OrderStatusDetailsActivity.class, Device.current().getClass());
        assertNotNull(Device.find("This order has been filled and can no longer be cancelled."));
        assertEquals("Filled", order.status);
    }
}
