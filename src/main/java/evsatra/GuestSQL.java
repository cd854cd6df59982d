package evsatra;

import hotel.Guest;
import hotel.GuestCollection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Handles communication with the database
 * for a Guest entity. Methods are: getGuestDB(), addGuestDB(),
 * getGuestDBName(), numberOfGuests(), insertGuestDB(), upDateGuestDB(),
 * getAllGuestsAsResultSet(), getAllGuestsAsCollection() and allGuestData()
 */
public class GuestSQL extends DMC_Connector {

        /**
         * Return number of guests in Database
         * @return
        */
        public int numberOfGuests() {

            int no = 0;

             // Connects to database
        connector();

            try {
                String guestQuery = "select count(guestNo) from  guest";

                ResultSet rs = stmt.executeQuery(guestQuery);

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
         * Add new guest in Database. GuestNo generated through aGuest.
         * @param aGuest
         * @return true if the guest was stored
         */
        public boolean addGuestDB(Guest aGuest) {

            boolean saved = false;

            // Connects to database
            connector();

            String maximumSTR = "select max(guestNo) from Guest";            

            try {

                ResultSet rs = stmt.executeQuery(maximumSTR);

                if (rs.next()) {

                    int maximum = rs.getInt(1);

                    int guestNo = maximum + 1;

                    aGuest.setGuestNum(guestNo);

                }
                String guestInsert = "insert into Guest values ( "
                        + aGuest.toDBString() + ")";

                    stmt.executeUpdate(guestInsert);
                    saved = true;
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
         * Add new guest in Database.
         * @param cprPassNo
         * @param name
         * @param address
         * @param phoneNo
         * @param state
         * @return true if the guest was stored
         */
        public boolean insertGuestDB(String cprPassNo,  String name, String address,
                                int phoneNo, String state) {

            ResultSet rs = null;
            boolean saved = false;

            // Connects to database
            connector();

           String maximumSTR = "select max(guestNo) from Guest";

            try {

                rs = stmt.executeQuery(maximumSTR);

                if (rs.next()) {

                    int maximum = rs.getInt(1);

                    int guestNo = maximum + 1;

                    //  Create SQL Insert Statement
                    String guestInsert = "insert into Guest values (?,?,?,?,?,?)";

                    PreparedStatement prepStmt = con.prepareStatement(guestInsert);

                    prepStmt.setInt(1, guestNo );
                    prepStmt.setString(2, cprPassNo );
                    prepStmt.setString(3, name );
                    prepStmt.setString(4, address );
                    prepStmt.setInt(5, phoneNo);
                    prepStmt.setString(6, "Active");

                    // Execute the insert statement

                    prepStmt.executeUpdate();
                    saved = true;

                    Guest aGuest = new Guest(guestNo, cprPassNo, name, address, phoneNo, state);

                       //  Create a collection

                    GuestCollection guests = new GuestCollection();

                    guests.addGuest(aGuest);

                    prepStmt.close();                 
                }
            } catch (SQLException ex) {

                System.err.println(ex.getMessage() );
                closing();
            }
        // Disconnect from database
        closing();

        return saved;
        }

        /**
        * Returns a guest object GuestNo which matches a record
        * in the guest Table. If (null) no match is found.
        * @param aGuestNo
        * @return
         */
        public Guest getGuestDB(int aGuestNo) {

            Guest guest = null;

            // Connects to database
            connector();

            String guestSelect = "select * from Guest where guestNo = '"
                    + aGuestNo + "'";

            try {

                ResultSet rs = stmt.executeQuery(guestSelect);

                if (rs.next() ) {
                    
                    int guestNo = rs.getInt(1);
                    String cprPassNo = rs.getString(2);
                    String name = rs.getString(3);
                    String address = rs.getString(4);
                    int phoneNo = rs.getInt(5);
                    String state = rs.getString(6);

                    guest = new Guest(guestNo, cprPassNo, name, address, phoneNo, state);
                }
            }
            catch (SQLException ex) {

                System.err.println(ex.getMessage());
                closing();

            }
            // Disconnect from database
            closing();
            return guest;
        }

        /**
        * Returns a guest object whose cprPassNo matches a record
        * in the guest Table. If (null) no match is found.
        * @param aCprPassNo
        * @return
         */
        public Guest getGuestDB(String aCprPassNo) {

            Guest guest = null;

            // Connects to database
            connector();

            String guestSelect = "select * from Guest where cprPassNo = ?";

            try {

                PreparedStatement prepStmt = con.prepareStatement(guestSelect);
                prepStmt.setString(1, aCprPassNo);

                ResultSet rs = prepStmt.executeQuery();

                if (rs.next()) {

                    int guestNo = rs.getInt(1);
                    String cprPassNo = rs.getString(2);
                    String name = rs.getString(3);
                    String address = rs.getString(4);
                    int phoneNo = rs.getInt(5);
                    String state = rs.getString(6);

                    guest = new Guest(guestNo, cprPassNo, name,address, phoneNo, state);
                }
            }
            catch (SQLException ex) {

                System.err.println(ex.getMessage());
                closing();
            }

            // Disconnect from database
            closing();

            return guest;
        }

        /**
         * Updates Guest record
         * @param oldGuestNo
         * @param aGuest
         */
        public void upDateGuestDB(int oldGuestNo, Guest aGuest) {

            // Connects to database
            connector();

            try {

                 aGuest.getGuestNum();

                String guestUpdate = " update Guest set " + aGuest.toDBUpdateString()
                    + " where guestNo = " + "'" + oldGuestNo + "'";

                stmt.executeUpdate(guestUpdate);
            }
            catch (SQLException ex) {
                System.err.println(ex.getMessage());
                closing();
            }
            // Disconnect from database
            closing();
        }

        /*** Returns a guest object based on a search
         * for a match on a name
         *
         * @param aName
        * @return
         */
        public Guest getGuestDBName(String aName){

            Guest guest = null;

            // Connects to database
            connector();

            String guestSelect = "select * from Guest where name = ?";

            try {

                PreparedStatement prepStmt = con.prepareStatement(guestSelect);
                prepStmt.setString(1, aName);

                ResultSet rs = prepStmt.executeQuery();

                if (rs.next() ) {

                    int guestNo = rs.getInt(1);
                    String cprPassNo = rs.getString(2);
                    String name = rs.getString(3);
                    String address = rs.getString(4);
                    int phoneNo = rs.getInt(5);
                    String state = rs.getString(6);

                    guest = new Guest(guestNo, cprPassNo, name, address, phoneNo, state);
                }
            }
            catch (SQLException ex) {
                System.err.println(ex.getMessage());
                closing();
            }

            // Disconnect from database
            closing();

            return guest;
        }

       /**
         * Returns a result list for all guests
         * @return
        */
    public ResultSet getAllGuestsAsResultSet() {

            ResultSet rs = null;

            // Connects to database
            connector();

            try {
                String guestSelect = "select * from Guest";
                rs = stmt.executeQuery(guestSelect);
            }

            catch (SQLException ex) {

                System.err.println(ex.getMessage());
                closing();

            }
        return rs;
        }

       /**
         * Returns a Guest collection based on a select query
         * @return
        */
        public GuestCollection getAllGuestsAsCollection() {

            GuestCollection guests = new GuestCollection();

            // Connects to database
            connector();

            String guestSelect = "select * from Guest";

            try {
                ResultSet rs = stmt.executeQuery(guestSelect);

                while (rs.next() ) {

                    int guestNo = rs.getInt(1);
                    String cprPassNo = rs.getString(2);
                    String name = rs.getString(3);
                    String address = rs.getString(4);
                    int phoneNo = rs.getInt(5);
                    String state = rs.getString(6);
                    Guest guest = new Guest(guestNo, cprPassNo, name, address, phoneNo, state);

                    guests.addGuest(guest);
                }
            }
            
            catch (SQLException ex) {

                System.err.println(ex.getMessage());
                closing();
            }

            // Disconnect from database
            closing();
            return guests;
        }

        /**
         * Display all Guest records in Database
         * @return
         */
        public String allGuestData() {

            GuestCollection guestCol = getAllGuestsAsCollection();

            return guestCol.allGuestsData();
        }
    }
