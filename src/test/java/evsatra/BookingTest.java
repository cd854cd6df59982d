/*
 * Checks booking handling against the tests' database, which TestDatabase empties of guests and
 * bookings before each test while its rooms stay. BookingAdministrationDB hands out booking
 * numbers and stores, fetches, removes and bills bookings. BookingSQL counts and updates bookings,
 * looks up rooms and lists free rooms. Records are compared by their toString text.
 */
package evsatra;

import static org.junit.jupiter.api.Assertions.*;

import hotelbooking.Booking;
import java.sql.Date;
import java.sql.SQLException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BookingTest {

    BookingAdministrationDB bookingAdmin = new BookingAdministrationDB();
    BookingSQL bookingSQL = new BookingSQL();

    Date may1 = Date.valueOf("2026-05-01");
    Date may4 = Date.valueOf("2026-05-04");

    @BeforeEach
    void emptyDatabase() throws SQLException {
        TestDatabase.clear();
    }

    @Test
    void registersBookingsBothWaysUnderTheNextNumber() {
        // On an empty Booking table the next number is 1, and after one booking it is 2;
        // addBooking writes that number into the Booking passed, so its 0 becomes 2.
        assertEquals(1, bookingAdmin.getBookingNo());
        bookingAdmin.registerBookingInfo(1, "101", may1, may4);
        assertEquals(2, bookingAdmin.getBookingNo());
        Booking second = new Booking(0, 2, "103", may1, may4);
        bookingAdmin.addBooking(second);

        assertEquals(2, second.getbookingNo());
        assertEquals(second.toString(), bookingAdmin.getBookingDB(2).toString());
        assertEquals("Booking no: 1, guest no: 1, room no: 101, from: 2026-05-01, to: 2026-05-04",
                bookingAdmin.getBookingDB(1).toString());
        assertEquals(2, bookingSQL.numberOfBookings());
    }

    @Test
    void aBookingThatTheDatabaseRefusesIsReportedAsNotSaved() {
        // The database refuses this room number, so both insert paths return false and no booking
        // is stored.
        String roomNoTooLong = "Room 101 east wing";

        assertFalse(bookingAdmin.addBooking(new Booking(0, 1, roomNoTooLong, may1, may4)));
        assertFalse(bookingAdmin.registerBookingInfo(1, roomNoTooLong, may1, may4));
        assertEquals(0, bookingSQL.numberOfBookings());
    }

    @Test
    void cancelRemovesAKnownBookingOnly() {
        bookingAdmin.registerBookingInfo(1, "101", may1, may4);

        // Removing an unknown number returns null and leaves the stored booking in place.
        assertNull(bookingAdmin.removeBookingDB(2));
        assertEquals(1, bookingSQL.numberOfBookings());
        assertEquals(1, bookingAdmin.removeBookingDB(1).getbookingNo());
        assertNull(bookingAdmin.getBookingDB(1));
        assertEquals(0, bookingSQL.numberOfBookings());
    }

    @Test
    void updateChangesTheBookingRecord() {
        bookingAdmin.registerBookingInfo(1, "101", may1, may4);
        Booking moved = new Booking(5, 1, "102", may4, Date.valueOf("2026-05-06"));
        // The update also changes the booking number from 1 to 5, so the record is found only
        // under 5 afterwards.
        bookingSQL.upDateBookingDB(1, moved);

        assertNull(bookingAdmin.getBookingDB(1));
        assertEquals(moved.toString(), bookingAdmin.getBookingDB(5).toString());
    }

    @Test
    void billIsNightsTimesTheRoomPriceOrNothingForAnUnknownBookingOrRoom() throws SQLException {
        assertEquals(700, bookingSQL.getRoomDB("103").getPrice());
        assertNull(bookingSQL.getRoomDB("999"));
        bookingAdmin.registerBookingInfo(1, "103", may1, may4);

        // May 1 to May 4 is 3 nights, and room 103 costs 700, so the bill is 2100; getBill leaves
        // the SQL connection closed.
        assertEquals(3 * 700, bookingAdmin.getBill(1, "103"));
        assertTrue(bookingAdmin.bookingSQL.con.isClosed());
        // An unknown booking number or room number gives a bill of 0.
        assertEquals(0, bookingAdmin.getBill(2, "103"));
        assertEquals(0, bookingAdmin.getBill(1, "999"));
    }

    @Test
    void listsEveryStoredBooking() {
        bookingAdmin.registerBookingInfo(1, "101", may1, may4);
        bookingAdmin.registerBookingInfo(2, "102", may1, may4);
        String all = bookingAdmin.allBookingsData();

        assertEquals(2, all.lines().count());
        assertTrue(all.contains(bookingAdmin.getBookingDB(1) + "\n"));
        assertTrue(all.contains(bookingAdmin.getBookingDB(2) + "\n"));
    }

    @Test
    void availableRoomsAreOfTheCategoryAndTypeAndFreeOverThePeriod() {
        bookingAdmin.registerBookingInfo(1, "101", may1, may4);
        String room101 = bookingSQL.getRoomDB("101") + "\n";
        String room102 = bookingSQL.getRoomDB("102") + "\n";

        // Booking 101 from May 1 to May 4 overlaps May 3 to 5, so only 102 of the Standard Single
        // rooms is listed.
        assertEquals(room102, bookingSQL.getAvailableRooms("Standard", "Single",
                Date.valueOf("2026-05-03"), Date.valueOf("2026-05-05")).allRoomsData());
        // The check-out day is free for the next guest
        assertEquals(room101 + room102, bookingSQL.getAvailableRooms("Standard", "Single",
                may4, Date.valueOf("2026-05-06")).allRoomsData());
    }
}
