/*
 * Checks AmountUtils. The instance add, sub, mul and div give exact decimal results for doubles
 * that binary floating point can't hold, and div fails on a zero divisor or a negative scale. The
 * static rounding helpers each round in their own way.
 */
package com.galromex.common.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class AmountUtilsTest {

    @Test
    public void arithmeticIsExactOnDecimalDoubles() {
        AmountUtils a = new AmountUtils(0);
        assertEquals(0.3, a.add(0.1, 0.2), 0);
        assertEquals(0.7, a.sub(1.0, 0.3), 0);
        assertEquals(0.0006, a.mul(0.02, 0.03), 0);
        // 1/3 comes back cut to ten decimal places, 0.3333333333.
        assertEquals(0.3333333333, a.div(1, 3), 0);
    }

    @Test(expected = ArithmeticException.class)
    public void zeroDivisorThrows() {
        new AmountUtils(0).div(1, 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleMakesDivideThrow() {
        AmountUtils a = new AmountUtils(0);
        // The setter accepts a negative scale; the failure comes only when div uses it.
        a.setScale(-1);
        a.div(1, 3);
    }

    @Test
    public void roundingFollowsEachMethodsRule() {
        // 2.345 to 2 places gives 2.35, so round goes half up.
        assertEquals(2.35, AmountUtils.round(new BigDecimal("2.345"), 2), 0);
        assertEquals(new BigDecimal("123.45"), AmountUtils.centToDollar(new BigDecimal("12345")));
        // 12345.6 cents becomes 123.46: divided by 100 and rounded half up to 2 places.
        assertEquals(new BigDecimal("123.46"), AmountUtils.centToDollar(new BigDecimal("12345.6")));
        assertEquals(new BigDecimal("0.10"), AmountUtils.setScale(new BigDecimal("0.1000001"), 2));
        // -1.005 becomes -1.01, so the half rounds away from zero, while 0.1000001 drops to 0.10.
        // A null input yields 0.00.
        assertEquals(new BigDecimal("-1.01"), AmountUtils.setScale(new BigDecimal("-1.005"), 2));
        assertEquals(new BigDecimal("0.00"), AmountUtils.setScale(null, 2));
    }
}
