package com.evratix.baseproject.config;

public class PayConfig {

    /**
     * Amounts come in fen (1/100 yuan).
     */
    public static double realCurrencyFen2Yuan(double fen) {
        return fen / 100d;
    }
}
