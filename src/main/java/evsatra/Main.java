/*
 * Command-line front end that runs a single guest or booking operation per run and prints the
 * result. The first argument picks the command, and the remaining arguments are parsed into
 * numbers and yyyy-mm-dd dates before being passed to the administration classes, which reach the
 * database. An unknown or missing command prints the command list.
 */
package evsatra;

import hotel.Guest;
import hotelbooking.Booking;

import java.sql.Date;

public class Main {

    private static final String COMMANDS = """
            Commands:
              guests                                      list all guests
              guest GUESTNO                               find a guest by number
              guest-cpr CPRPASSNO                         find a guest by CPR/passport number
              guest-name NAME                             find a guest by name
              add-guest CPRPASSNO NAME ADDRESS PHONENO    register a guest
              bookings                                    list all bookings
              booking BOOKINGNO                           find a booking by number
              add-booking GUESTNO ROOMNO FROM TO          register a booking (dates yyyy-mm-dd)
              next-booking                                the number of the next booking
              cancel BOOKINGNO                            cancel a booking
              bill BOOKINGNO ROOMNO                       the bill of a booking and its room
              rooms CATEGORY TYPE FROM TO                 the rooms free between two dates
            """;

    public static void main(String[] args) {

        GuestAdministrationDB guestAdmin = new GuestAdministrationDB();
        BookingAdministrationDB bookingAdmin = new BookingAdministrationDB();

        // An empty argument array becomes the empty string, which falls through to the default
        // case and prints the help text. Missing further arguments, non-numeric numbers or badly
        // formed dates throw and end the run.
        switch (args.length == 0 ? "" : args[0]) {

            case "guests" -> System.out.print(guestAdmin.allGuestsData());
            case "guest" -> show(guestAdmin.getGuestDB(Integer.parseInt(args[1])), "guest");
            case "guest-cpr" -> show(guestAdmin.getGuestDB(args[1]), "guest");
            case "guest-name" -> show(guestAdmin.getGuestDBName(args[1]), "guest");
            case "add-guest" -> {
                // Number 0 is overwritten by addGuestDB with the highest stored guest number plus
                // one, so printing the guest afterwards shows the assigned number.
                Guest guest = new Guest(0, args[1], args[2], args[3],
                        Integer.parseInt(args[4]), "Active");
                System.out.println(guestAdmin.addGuest(guest) ? guest : "The guest was not saved.");
            }
            case "bookings" -> System.out.print(bookingAdmin.allBookingsData());
            case "booking" -> show(bookingAdmin.getBookingDB(Integer.parseInt(args[1])), "booking");
            case "add-booking" -> {
                // As with guests, 0 is replaced with the next booking number; if the highest
                // stored number is 41, the booking gets 42 and next-booking then prints 43.
                Booking booking = new Booking(0, Integer.parseInt(args[1]), args[2],
                        Date.valueOf(args[3]), Date.valueOf(args[4]));
                System.out.println(bookingAdmin.addBooking(booking) ? booking : "The booking was not saved.");
            }
            case "next-booking" -> System.out.println(bookingAdmin.getBookingNo());
            case "cancel" -> show(bookingAdmin.removeBookingDB(Integer.parseInt(args[1])), "booking");
            // The day count is rounded to whole days, so three nights at price 500 prints 1500.
            case "bill" -> System.out.println(bookingAdmin.getBill(Integer.parseInt(args[1]), args[2]));
            // A room is listed when no booking of it starts before TO and ends after FROM, so a
            // stay ending on the day FROM still leaves the room free.
            case "rooms" -> System.out.print(new BookingSQL().getAvailableRooms(args[1], args[2],
                    Date.valueOf(args[3]), Date.valueOf(args[4])).allRoomsData());
            default -> System.out.print(COMMANDS);
        }
    }

    // Prints what a lookup or a cancel found, or says that it found nothing
    private static void show(Object found, String what) {

        System.out.println(found != null ? found : "No such " + what + ".");
    }
}
