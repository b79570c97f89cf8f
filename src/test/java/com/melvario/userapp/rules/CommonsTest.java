/*
 * Unit checks on Commons's formatting and validation. They cover amounts with and without the
 * monthly suffix and the wallet form, seven-character day patterns whose first character is
 * Sunday, and contact number, email and null list checks.
 */
package com.melvario.userapp.rules;

import com.melvario.userapp.ui.utils.Commons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The amounts, day patterns and checks that the screens show and rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonsTest {

    @Test
    public void amountsAreFormattedWithTheirSign() {
        assertEquals("₹12.50", Commons.getFormattedAmountString(12.5));
        // A negative amount puts "- " before the currency sign.
        assertEquals("- ₹12.50", Commons.getFormattedAmountString(-12.5));
        assertEquals("₹300.00/Month", Commons.getFormattedSubscriptionAmountString(300.0));
        assertEquals("- ₹3.00/Month", Commons.getFormattedSubscriptionAmountString(-3.0));
        // The wallet form instead puts the minus straight before the sign, with no space.
        assertEquals("Wallet : -₹3.00", Commons.getFormattedAmountStringForBillingHistory(-3.0));
        assertEquals("Wallet : ₹0.00", Commons.getFormattedAmountStringForBillingHistory(0.0));
    }

    @Test
    public void dayPatternsNameTheirDays() {
        // Positions 1 and 5 of "0100010" are Monday and Friday, counting Sunday as 0.
        assertEquals("This service will be available only on Monday, Friday.", Commons.buildProductNoteString("0100010"));
        assertEquals("2 Days a Week - Mon, Fri", Commons.buildDeliveryFrequencyString("0100010"));
        assertEquals("1 Day a Week - Sun", Commons.buildDeliveryFrequencyString("1000000"));
        // The set holds the 1-based positions of the '1's, here 1 and 7, the same values as
        // Calendar.SUNDAY and Calendar.SATURDAY.
        assertEquals(new HashSet<>(Arrays.asList(1, 7)), Commons.getValidDaysSet("1000001"));
    }

    @Test
    public void contactNumbersAndEmailsAreChecked() {
        assertTrue(Commons.isValidContactNumber("9876543210"));
        assertTrue(Commons.isValidContactNumber("+91 9876543210"));
        // A space inside the ten digits is refused, while the "+91 " prefix above is accepted.
        assertFalse(Commons.isValidContactNumber("98765 43210"));
        assertTrue(Commons.isValidEmail("asha@example.com"));
        assertFalse(Commons.isValidEmail("asha@example"));
        assertFalse(Commons.isValidEmail(null));
        assertTrue(Commons.isEmpty(null));
        assertFalse(Commons.isEmpty(Arrays.asList(1)));
    }
}
