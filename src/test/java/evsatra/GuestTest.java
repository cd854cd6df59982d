/*
 * Checks guest handling against the tests' database, which is emptied of guests and bookings
 * before each test. GuestAdministrationDB registers, adds, finds and lists guests, and GuestSQL
 * counts and updates them. Records are compared by their toString text.
 */
package evsatra;

import static org.junit.jupiter.api.Assertions.*;

import hotel.Guest;
import java.sql.SQLException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GuestTest {

    GuestAdministrationDB guestAdmin = new GuestAdministrationDB();
    GuestSQL guestSQL = new GuestSQL();

    @BeforeEach
    void emptyDatabase() throws SQLException {
        TestDatabase.clear();
    }

    @Test
    void registerGuestInfoStoresTheGuestAsActive() {
        // The state passed is Inactive, but the stored guest is Active, and the first guest gets
        // number 1.
        guestAdmin.registerGuestInfo("111", "Ann", "Road 1", 1111, "Inactive");

        assertEquals("Guest no: 1, CPR/passport no: 111, name: Ann, address: Road 1,"
                + " phone no: 1111, state: Active", guestAdmin.getGuestDB("111").toString());
    }

    @Test
    void aGuestThatTheDatabaseRefusesIsReportedAsNotSaved() {
        // A 21-character CPR/passport number is refused by the database, so both insert paths
        // return false and the table stays empty.
        String cprPassNoTooLong = "x".repeat(21);

        assertFalse(guestAdmin.addGuest(new Guest(0, cprPassNoTooLong, "Ann", "Road 1", 1111, "Active")));
        assertFalse(guestAdmin.registerGuestInfo(cprPassNoTooLong, "Ann", "Road 1", 1111, "Active"));
        assertEquals(0, guestSQL.numberOfGuests());
    }

    @Test
    void addGuestNumbersAfterTheHighestAndUpdateChangesTheRecord() {
        guestAdmin.addGuest(new Guest(0, "111", "Ann", "Road 1", 1111, "Active"));
        guestSQL.upDateGuestDB(1, new Guest(7, "111", "Ann", "Road 9", 1111, "Active"));
        // The apostrophe must survive the round trip, which works because quote doubles it inside
        // the SQL literal.
        Guest bo = new Guest(0, "222", "Bo O'Hara", "Road 2", 2222, "Active");
        guestAdmin.addGuest(bo);

        // The update renumbered Ann to 7, so Bo gets 8, one above the highest stored number, not
        // 2.
        assertEquals(8, bo.getGuestNum());
        assertEquals(bo.toString(), guestAdmin.getGuestDB(8).toString());
        assertNull(guestAdmin.getGuestDB(1));
        assertTrue(guestAdmin.getGuestDB(7).toString().contains("address: Road 9"));
        assertEquals(2, guestSQL.numberOfGuests());
    }

    @Test
    void findsAGuestByNumberCprPassNoAndNameOrGivesNull() {
        Guest ann = new Guest(0, "111", "Ann", "Road 1", 1111, "Active");
        guestAdmin.addGuest(ann);

        assertEquals(ann.toString(), guestAdmin.getGuestDB(1).toString());
        assertEquals(ann.toString(), guestAdmin.getGuestDB("111").toString());
        assertEquals(ann.toString(), guestAdmin.getGuestDBName("Ann").toString());
        // Lookups by number, CPR/passport number or name give null when nothing matches.
        assertNull(guestAdmin.getGuestDB(2));
        assertNull(guestAdmin.getGuestDB("999"));
        assertNull(guestAdmin.getGuestDBName("Nobody"));
    }

    @Test
    void listsAllGuests() {
        Guest ann = new Guest(0, "111", "Ann", "Road 1", 1111, "Active");
        Guest bo = new Guest(0, "222", "Bo", "Road 2", 2222, "Active");
        guestAdmin.addGuest(ann);
        guestAdmin.addGuest(bo);

        // Guests are listed one per line, in the order they were added here.
        assertEquals(ann + "\n" + bo + "\n", guestAdmin.allGuestsData());
    }
}
