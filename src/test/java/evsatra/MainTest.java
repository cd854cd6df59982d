/*
 * Runs Main once per command while System.out is captured. Checks the printed lines: the added
 * guest's record, a not-saved message for a CPR/passport number the database refuses, and a
 * message for an unknown guest number.
 */
package evsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class MainTest {

    @Test
    void runsTheCommandGivenAndPrintsItsResult() throws Exception {
        TestDatabase.clear();
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[] {"add-guest", "111", "Ann", "Road 1", "1111"});
            Main.main(new String[] {"add-guest", "x".repeat(21), "Bo", "Road 2", "2222"});
            Main.main(new String[] {"guest", "2"});
        } finally {
            System.setOut(console);
        }

        // Guest 1 is read back from the database, so the expected first line has the stored
        // record's exact text.
        assertEquals(new GuestAdministrationDB().getGuestDB(1) + "\nThe guest was not saved.\nNo such guest.\n",
                printed.toString());
    }
}
