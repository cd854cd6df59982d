/*
 * Passes each booking request unchanged to one BookingSQL object, which opens and closes its own
 * database connection for every call. New booking numbers are read as the highest stored number
 * plus one.
 */
package evsatra;

import hotelbooking.Booking;
import hotelbooking.BookingCatalog;

import java.sql.Date;

/**
 * BookingAdministration class contains all the methods which involves
 * adding, retrieving and deleting Booking.
 */
public class BookingAdministrationDB {

    BookingSQL bookingSQL = new BookingSQL();

    public boolean addBooking(Booking aBooking) {

        // The booking passed in gets its number set to the highest stored number plus one before
        // it is inserted.
        return bookingSQL.addBookingDB(aBooking);
    }

    public boolean registerBookingInfo(int guestNo, String roomNo, Date date_From,
            Date date_To) {

        return bookingSQL.insertBookingDB(guestNo, roomNo, date_From, date_To);
    }

    public int getBookingNo() {

       // Only reads the next number and does not reserve it.
       return bookingSQL.getBookingNo();
    }

    public String allBookingsData() {

       return bookingSQL.allBookingData();
    }

    public Booking getBookingDB(int bookingNo) {

       return bookingSQL.getBookingDB(bookingNo);
    }

    public Booking removeBookingDB(int bookingNo) {

        return bookingSQL.deleteBookingDB(bookingNo);
    }

    public BookingCatalog getAllBookingsAsCollection() {

       return bookingSQL.getAllBookingsAsCollection();
    }

    public int getBill(int bookingNo, String roomNo) {

        // Days between the booking's dates times the room price, or 0 if either is not found.
        return bookingSQL.getBill(bookingNo, roomNo);
    }
}
