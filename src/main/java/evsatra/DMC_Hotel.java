/*
 * Reads the database URL, user and password from the hotel.properties resource and opens one JDBC
 * connection and one statement on it. Callers call connect, use the getters, then call close. A
 * caught failure is only printed to standard error, so on a fresh object it leaves at least the
 * statement null.
 */
package evsatra;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * DMC_Hotel opens and closes the connection to the hotel database.
 * URL, user and password are read from hotel.properties on the class path.
 */
public class DMC_Hotel {

    private Connection con = null;
    private Statement stmt = null;

    public void connect() {

        Properties settings = new Properties();

        // Try-with-resources closes only the properties stream once it has loaded; the connection
        // opened inside stays open until close.
        try (InputStream in = DMC_Hotel.class.getResourceAsStream("/hotel.properties")) {

            settings.load(in);

            con = DriverManager.getConnection(settings.getProperty("url"),
                    settings.getProperty("user"), settings.getProperty("password"));
            stmt = con.createStatement();
        }
        catch (IOException | SQLException ex) {

            System.err.println(ex.getMessage());
        }
    }

    public Connection getConnection() {

        return con;
    }

    public Statement getStatement() {

        return stmt;
    }

    public void close() {

        try {
            // The statement is closed before the connection that created it.
            stmt.close();
            con.close();
        }
        catch (SQLException ex) {

            System.err.println(ex.getMessage());
        }
    }
}
