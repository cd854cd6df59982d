package evsatra;

import java.sql.SQLException;

/**
 * Empties the tests' database of guests and bookings; its rooms stay.
 */
class TestDatabase {

    static void clear() throws SQLException {

        DMC_Hotel dmc = new DMC_Hotel();
        dmc.connect();
        dmc.getStatement().executeUpdate("delete from Booking; delete from Guest");
        dmc.close();
    }
}
