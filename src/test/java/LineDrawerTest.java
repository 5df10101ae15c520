/*
 * Checks that LineDrawer's four digit getters split a value into thousands, hundreds, tens and
 * ones, padding small values with leading zeros.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class LineDrawerTest {

    private static int[] digits(int value) {
        return new int[] {LineDrawer.digitThousands(value), LineDrawer.digitHundreds(value),
                LineDrawer.digitTens(value), LineDrawer.digitOnes(value)};
    }

    @Test
    void splitsIntoFourDigitsKeepingOnlyTheLastFour() {
        assertArrayEquals(new int[] {0, 0, 0, 7}, digits(7));
        assertArrayEquals(new int[] {1, 2, 3, 4}, digits(1234));
        // A five-digit value loses its leading 1, so 12345 reads 2, 3, 4, 5.
        assertArrayEquals(new int[] {2, 3, 4, 5}, digits(12345));
    }
}
