/*
 * Formats numbers with grouping and at most two decimals, shortening large values with a B or M
 * suffix.
 */
package unnamed;

import java.text.DecimalFormat;

public final class NumberFormatter {

    public static final NumberFormatter INSTANCE = new NumberFormatter();

    public static String formatCompact(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
        // Thresholds are checked largest first: 2500000000 gives 2.5B, 1500000 gives 1.5M, 999999
        // stays 999,999; negative values never take a suffix.
        if (d >= 1000000000.0d) {
            return decimalFormat.format(d / 1.0E9d) + "B";
        }
        return d >= 1000000.0d ? decimalFormat.format(d / 1000000.0d) + "M" : decimalFormat.format(d);
    }

    /** A price amount with grouping and at most two decimals: 1234.5 gives "1,234.5". */
    public static String formatPrice(double d) {
        return new DecimalFormat("#,###.##").format(d);
    }

    private NumberFormatter() {
    }
}
