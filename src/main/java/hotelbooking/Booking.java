package hotelbooking;

import java.sql.Date;

/**
 * A booking of a room by a guest, as a record of the Booking table.
 */
public class Booking {

    private int bookingNo;
    private int guestNo;
    private String roomNo;
    private Date date_From;
    private Date date_To;

    public Booking(int bookingNo, int guestNo, String roomNo, Date date_From, Date date_To) {

        this.bookingNo = bookingNo;
        this.guestNo = guestNo;
        this.roomNo = roomNo;
        this.date_From = date_From;
        this.date_To = date_To;
    }

    public int getbookingNo() {

        return bookingNo;
    }

    public void setBookingNo(int bookingNo) {

        this.bookingNo = bookingNo;
    }

    public Date getDate_From() {

        return date_From;
    }

    public Date getDate_To() {

        return date_To;
    }

    /**
     * Returns the values for "insert into Booking values ( ... )", in column order.
     * @return
     */
    public String toDBString() {

        return bookingNo + ", " + guestNo + ", " + quote(roomNo) + ", '"
                + date_From + "', '" + date_To + "'";
    }

    /**
     * Returns the column = value list for "update Booking set ...".
     * @return
     */
    public String toDBUpdateString() {

        return "bookingNo = " + bookingNo + ", guestNo = " + guestNo
                + ", roomNo = " + quote(roomNo) + ", date_From = '" + date_From
                + "', date_To = '" + date_To + "'";
    }

    // A string as an SQL literal
    private static String quote(String value) {

        return "'" + value.replace("'", "''") + "'";
    }

    @Override
    public String toString() {

        return "Booking no: " + bookingNo + ", guest no: " + guestNo + ", room no: "
                + roomNo + ", from: " + date_From + ", to: " + date_To;
    }
}
