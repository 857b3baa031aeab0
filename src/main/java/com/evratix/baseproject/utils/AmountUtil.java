package com.evratix.baseproject.utils;

import java.math.BigDecimal;

public class AmountUtil {

    /**
     * A number without its trailing zeros: "12.50" gives "12.5", "3.00" gives "3"; a text that is
     * no number throws NumberFormatException.
     */
    public static String DeleteRMBZero(String amount) {
        return new BigDecimal(amount.trim()).stripTrailingZeros().toPlainString();
    }

    /**
     * Fen to yuan without trailing zeros: 1250 gives "12.5".
     */
    public static String changeF2YZero(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }
}
