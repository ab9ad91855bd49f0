/*
 * Integer average of two ints with rounding.
 */
package hole19.core.utils;

import org.jetbrains.annotations.NotNull;

public final class MathUtils {

    @NotNull
    public static final MathUtils INSTANCE = new MathUtils();

    public MathUtils() {
    }

    public static int getAverageAsInt(int number1, int number2) {
        // Float division keeps the half, then Math.round rounds half up: 3 and 4 give 4, while -3
        // and -4 give -3.
        return Math.round((float) (number1 + number2) / 2);
    }
}
