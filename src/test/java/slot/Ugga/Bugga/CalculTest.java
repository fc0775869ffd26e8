/*
 * Checks the multiplier, first winning column and run length that Calcul computes from five
 * symbols, with runs of three to five at the left, in the middle and at the right, and one row
 * with no run.
 */
package slot.Ugga.Bugga;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculTest {

    /** Each row: the five symbols, then multiplier, first winning column and run length. */
    @Test
    public void scoresRunsFromEitherEndAndInTheMiddle() {
        Context c = RuntimeEnvironment.getApplication();
        // For example, {1, 4, 4, 4, 4} starts its run at column 2 and spans four, for a multiplier
        // of 20; the all-different last row expects zero in all three fields.
        int[][] cases = {
                {1, 1, 1, 1, 1, 25, 1, 5},
                {2, 2, 2, 2, 3, 10, 1, 4},
                {3, 3, 3, 1, 2, 3, 1, 3},
                {1, 4, 4, 4, 4, 20, 2, 4},
                {1, 2, 5, 5, 5, 5, 3, 3},
                {1, 6, 6, 6, 2, 6, 2, 3},
                {1, 2, 3, 4, 5, 0, 0, 0},
        };
        for (int[] k : cases) {
            Calcul line = new Calcul(c, k[0], k[1], k[2], k[3], k[4]);
            // The row text is the assertion message, so a failure names its case.
            String row = java.util.Arrays.toString(k);
            assertEquals(row, k[5], line.multiplicateur);
            assertEquals(row, k[6], line.coloris);
            assertEquals(row, k[7], line.longeur);
        }
    }
}
