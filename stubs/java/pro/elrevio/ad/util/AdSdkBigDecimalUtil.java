// Stand-in for the ad SDK's division helper (pro.elrevio.ad, not in the tree nor served).
package pro.elrevio.ad.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AdSdkBigDecimalUtil {
    public static double div(double a, double b) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 10, RoundingMode.HALF_UP).doubleValue();
    }

    public static double div(int a, int b, int scale) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
