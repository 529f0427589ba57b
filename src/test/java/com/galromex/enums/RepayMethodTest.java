/*
 * Checks RepayMethod.valueOf_, which maps each of four Chinese labels to its constant and any
 * other text, blank included, to repayment_of_principal_and_interest_at_maturity.
 */
package com.galromex.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RepayMethodTest {

    @Test
    public void labelsMapToConstantsAndOthersToTheDefault() {
        assertEquals(RepayMethod.repayment_of_principal_and_interest_at_maturity, RepayMethod.valueOf_("一次性还本付息"));
        assertEquals(RepayMethod.average_capital, RepayMethod.valueOf_("分期等额本金"));
        assertEquals(RepayMethod.average_capital_plus_interest, RepayMethod.valueOf_("分期等额本息"));
        assertEquals(RepayMethod.before_interest_after_principal_payment, RepayMethod.valueOf_("先息后分期付本"));
        // Blank and unknown labels fall back to the constant the first label maps to, so no lookup
        // fails.
        assertEquals(RepayMethod.repayment_of_principal_and_interest_at_maturity, RepayMethod.valueOf_(" "));
        assertEquals(RepayMethod.repayment_of_principal_and_interest_at_maturity, RepayMethod.valueOf_("other"));
    }
}
