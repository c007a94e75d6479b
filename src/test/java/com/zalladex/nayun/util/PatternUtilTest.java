/*
 * Checks three PatternUtil input rules, each with one accepted input and one or more rejected
 * ones; the tests share no state.
 */
package com.zalladex.nayun.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone, password and ID-card rules the login, register and member screens check input with. */
public class PatternUtilTest {

    @Test
    public void phoneNumberNeedsElevenDigitsStartingWithOneAndAValidSecondDigit() {
        assertTrue(PatternUtil.isTelPhoneNumber("13812345678"));
        // A second digit of 2 is refused where 3 is accepted, so the rule checks more than the
        // leading 1.
        assertFalse(PatternUtil.isTelPhoneNumber("12812345678"));
        assertFalse(PatternUtil.isTelPhoneNumber("1381234567"));
        // Null input gives false rather than an exception.
        assertFalse(PatternUtil.isTelPhoneNumber(null));
    }

    @Test
    public void passwordNeedsADigitAndTwoOtherKindsWithinEightToTwenty() {
        assertTrue(PatternUtil.matchPwd("Abcdefg1"));
        // Same length and digit as the accepted password, but with no capital letter, so only two
        // kinds of character are present.
        assertFalse(PatternUtil.matchPwd("abcdefg1"));
        // Has all three kinds, but three characters is below the eight-character minimum.
        assertFalse(PatternUtil.matchPwd("Ab1"));
    }

    @Test
    public void idCardIsFifteenDigitsOrSeventeenPlusCheckCharacter() {
        assertTrue(PatternUtil.isCorrectIDCard("11010519491231002X"));
        // Same seventeen digits with Y in place of X, so only a wrong check character makes it
        // fail.
        assertFalse(PatternUtil.isCorrectIDCard("11010519491231002Y"));
    }
}
