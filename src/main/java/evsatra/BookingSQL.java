package evsatra;

import hotel.Room;
import hotel.RoomCatalog;

import hotelbooking.Booking;
import hotelbooking.BookingCatalog;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Handles the interactions with the database as regards
 * the Booking entity.
 * Methods are getRoomDB(), getBookingDB(), addBookingDB(),
 * insertBookingDB(), numberOfBookings(), getAvailableRooms(),
 * getBookingNo(), getBill(), upDateBookingDB(), deleteBookingDB(),
 * getAllBookingsAsResultSet(), getAllBookingsAsCollection()
 * and allBookingData().
 */
public class BookingSQL extends DMC_Connector{

        /**
         * Returns a Room object based on roomNumber string passed in
         * as a parameter.
         * @param aRoomNo
         * @return
         */
        public Room getRoomDB(String aRoomNo) {

        Room room = null;

        // Connects to database
        connector();

        String roomSelect = "select * from Room where roomNo = ?";

            try {

                PreparedStatement prepStmt = con.prepareStatement(roomSelect);
                prepStmt.setString(1, aRoomNo);

                ResultSet rs = prepStmt.executeQuery();

                if (rs.next() ) {

                    String roomNo = rs.getString(1);
                    String category = rs.getString(2);
                    String type = rs.getString(3);
                    int price = rs.getInt(4);
                    String state = rs.getString(5);
                     
                    room = new Room(roomNo, category, type, price, state );
                }

            }
            catch (SQLException ex) {
                
                System.err.println(ex.getMessage());
                closing();
            }

            // Disconnect from database
            closing();

            return room;
        }

       /**
         * Return number of Bookings in Database
         * @return
        */
        public int numberOfBookings() {

            int no = 0;

             // Connects to database
            connector();

            try {
                String bookingQuery = "select count(bookingNo) from  booking";

                ResultSet rs = stmt.executeQuery(bookingQuery);

                if ( rs.next() ) {

                no = rs.getInt(1);
                }
            }

            catch ( SQLException ex ) {

                System.out.println( ex.getMessage());
                closing();
            }

            // Disconnect from database
            closing();

            return no;
        }

        /**
         * Add new guest booking to Database, generating Booking number using
         * the aBooking object.
         * @param aBooking
         * @return true if the booking was stored
         */
        public boolean addBookingDB(Booking aBooking) {

            boolean saved = false;

            // Connects to database
            connector();

           String maximumSTR = "select max(bookingNo) from Booking";

            try {

                ResultSet rs = stmt.executeQuery(maximumSTR);

                if (rs.next()) {

                    int maximum = rs.getInt(1);

                    int bookingNo = maximum + 1;

                    aBooking.setBookingNo(bookingNo);

                    String bookingInsert = "insert into Booking values ( "
                            + aBooking.toDBString() + ")";

                    stmt.executeUpdate(bookingInsert);
                    saved = true;
                }
            }
            
            catch (SQLException ex) {

                System.err.println(ex.getMessage());
                closing();
            }

        // Disconnect from database
        closing();

        return saved;
        }
        

    /**
     *  Gets the bookingNo to be assigned for the next booking
     * @return int bookingNo
     */
    public int getBookingNo() {

        ResultSet rs = null;
        int bookingNo = 100;

            // Connects to database
            connector();

            String maximumSTR = "select max(bookingNo) from Booking";

            try {

                rs = stmt.executeQuery(maximumSTR);

                if (rs.next()) {

                    int maximum = rs.getInt(1);

                    bookingNo = maximum + 1;
                }
            }
            catch (SQLException ex) {

                System.err.println(ex.getMessage() );
                closing();
            }

            // Disconnect from database
            closing();

            return bookingNo;
        }


        /**
         * Add new guest booking to Database, generating Booking number
         * @param guestNo
         * @param roomNo
         * @param date_From
         * @param date_To
         * @return true if the booking was stored
         */
        public boolean insertBookingDB(int guestNo, String roomNo,
                Date date_From, Date date_To) {

            boolean saved = false;

            // Connects to database
            connector();

           String maximumSTR = "select max(bookingNo) from Booking";

            try {

                ResultSet rs = stmt.executeQuery(maximumSTR);

                if (rs.next()) {

                    int maximum = rs.getInt(1);

                    int bookingNo = maximum + 1;

                    //  Create SQL Insert Statement
                    String bookingInsert = "insert into Booking values (?,?,?,?,?)";

                    PreparedStatement prepStmt = con.prepareStatement(bookingInsert);

                    prepStmt.setInt(1, bookingNo);
                    prepStmt.setInt(2, guestNo);
                    prepStmt.setString(3, roomNo );
                    prepStmt.setDate(4, date_From );
                    prepStmt.setDate(5, date_To );

                    // Execute the insert statement

                    prepStmt.executeUpdate();
                    saved = true;

                    prepStmt.close();
                }
            } catch (SQLException ex) {

                System.err.println(ex.getMessage() );
                closing();

            }
        // Disconnects from database
        closing();

        return saved;
        }

        /**
        * Returns a Booking object whose bookingNo matches a record
        * in the booking Table. If (null) no match is found.
        * @param aBookingNo
        * @return
         */
        public Booking getBookingDB(int aBookingNo) {

            Booking booking = null;

            // Connects to database
            connector();

            String bookingSelect = "select * from Booking where bookingNo = '"
                    + aBookingNo + "'";

            try {

                ResultSet rs = stmt.executeQuery(bookingSelect);

                if (rs.next() ) {

                    int bookingNo = rs.getInt(1);
                    int guestNo = rs.getInt(2);
                    String roomNo = rs.getString(3);                                    
                    Date date_From = rs.getDate(4);
                    Date date_To = rs.getDate(5);
                     
                    booking = new Booking(bookingNo, guestNo, roomNo,
                            date_From, date_To );
                }
            }
            catch (SQLException ex) {
                System.err.println(ex.getMessage());
                closing();
            }

            // Disconnect from database
            closing();

            return booking;
        }

        /**Checks availability of rooms for a given category and room:
         * the rooms that no booking holds between date_From and date_To.
         * @param aCategory
         * @param aType
         * @param date_From
         * @param date_To
         * @return
         */
        public RoomCatalog getAvailableRooms(String aCategory, String aType,
                                            Date date_From, Date date_To) {

            Room aRoom = null;

            RoomCatalog roomCat = new RoomCatalog();

            // Connects to database
            connector();

            String roomSelect ="select r.* from Room r where category = ?"
                    + " and roomtype = ? and not exists (select 1 from Booking b"
                    + " where b.roomNo = r.roomNo and b.date_From < ? and b.date_To > ?)";

            try {

                PreparedStatement prepStmt = con.prepareStatement(roomSelect);
                prepStmt.setString(1, aCategory);
                prepStmt.setString(2, aType);
                prepStmt.setDate(3, date_To);
                prepStmt.setDate(4, date_From);

                ResultSet rs = prepStmt.executeQuery();
                              

                while (rs.next() ) {

                    String roomNo = rs.getString(1);
                    String category = rs.getString(2);
                    String type = rs.getString(3);
                    int price = rs.getInt(4);
                    String state = rs.getString(5);

                    aRoom = new Room(roomNo, category, type, price, state);
                    roomCat.addRoom(aRoom);
                }
            }
            catch (SQLException ex) {

                System.err.println(ex.getMessage());
                closing();
            }

            // Disconnect from database
            closing();

            return roomCat;
        }

       /**Calculates the bill of a booking as the number of days
         * multiplied by the room price; 0 when the booking or the room is not found.
         * @param bookingNo
         * @param roomNo
         * @return
         */
        public int getBill(int bookingNo, String roomNo) {

            Booking b = getBookingDB(bookingNo);
            Room r = getRoomDB(roomNo);

            int amount = 0;
            
            if (b == null || r == null) {
                return amount;
            }

            //Connect to database
            connector();

            Date date_From = b.getDate_From();
            Date date_To = b.getDate_To();
           
            CalendarCalculator cal = new CalendarCalculator();

            long days = cal.get_Period(date_To, date_From);

            amount = (int) (days * r.getPrice());

            // Disconnect from database
            closing();

            return amount;
        }

        /**
         * Updates Booking record
         * @param oldBookingNo
         * @param aBooking
         */
        public void upDateBookingDB(int oldBookingNo, Booking aBooking) {

            // Connects to database
            connector();

            try {

                 aBooking.getbookingNo();

                String bookingUpdate = " update Booking set " + aBooking.toDBUpdateString()
                    + " where bookingNo = " + "'" + oldBookingNo + "'";

                stmt.executeUpdate(bookingUpdate);
            }
            catch (SQLException ex) {
                System.err.println(ex.getMessage());
                closing();
            }

            // Disconnect from database
            closing();
        }

        /**
         * Deletes a Booking record based on bookingNo
         * @param bookingNo
         * @return
         */
        public Booking deleteBookingDB (int bookingNo) {

            Booking booking = getBookingDB( bookingNo );

            if (booking != null) {

            // Connects to database
            connector();

            try {
               
                String bookingDelete = "delete from Booking where bookingNo = '"
                    + bookingNo + "'";

                stmt.executeUpdate(bookingDelete);

            }

            catch (SQLException ex) {

                System.err.println(ex.getMessage());
                
                closing();
            }

        }
        // Disconnect from database

        closing();

        return booking;
        }

    /**
     * Returns a result list for all bookings
     * @return
    */
    public ResultSet getAllBookingsAsResultSet() {

            ResultSet rs = null;

            // Connects to database
            connector();

            try {
                String bookingSelect = "select * from Booking";

                rs = stmt.executeQuery(bookingSelect);
            }

            catch (SQLException ex) {

                System.err.println(ex.getMessage());
                closing();

            }       

            return rs;
        }

       /**
         * Returns an Booking object catalog based on a select query
         * @return
        */
        public BookingCatalog getAllBookingsAsCollection() {

            BookingCatalog bookings = new BookingCatalog();

            // Connects to database
            connector();

            String bookingSelect = "select * from Booking";

            try {

                ResultSet rs = stmt.executeQuery(bookingSelect);

                while (rs.next() ) {

                    int bookingNo = rs.getInt(1);

                    int guestNo = rs.getInt(2);
                    String roomNo = rs.getString(3);                                        
                    Date date_From = rs.getDate(4);
                    Date date_To = rs.getDate(5);

                    Booking booking = new Booking(bookingNo, guestNo, roomNo,
                            date_From, date_To  );

                    bookings.addBooking(booking);
                }
            }

            catch (SQLException ex) {
                
                System.err.println(ex.getMessage());
         
                closing();
            }

            // Disconnect from database
            closing();

            return bookings;
        }

        /**
         * Display all Booking records in Database
         * @return
         */
        public String allBookingData() {

            BookingCatalog bCat = getAllBookingsAsCollection();

            return bCat.allBookingsData();
        }
    }
