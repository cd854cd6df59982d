package hotelbooking;

import java.util.ArrayList;

/**
 * A catalog of Booking objects.
 */
public class BookingCatalog {

    private ArrayList<Booking> bookings = new ArrayList<Booking>();

    public void addBooking(Booking aBooking) {

        bookings.add(aBooking);
    }

    /**
     * Returns every booking, one a line.
     * @return
     */
    public String allBookingsData() {

        String data = "";

        for (Booking booking : bookings) {

            data += booking + "\n";
        }
        return data;
    }
}
