package com.lin.xiahsreader.Util;

public class MathUtils {

    /**
     * Decimal text is cut to an int; empty or non-numeric text throws NumberFormatException.
     */
    public static int parseInt(String text) {
        return (int) Double.parseDouble(text);
    }
}
