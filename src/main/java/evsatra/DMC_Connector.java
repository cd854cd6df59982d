package evsatra;

import java.sql.Connection;
import java.sql.Statement;

/**
 *DMC_Connector establish a connection to the database, stmt and con.
 * By moving the connection and the disconnection to the SuperClass, executing
 * a query the code is more reusable , flexible and easier to maintain.
 */
public class DMC_Connector {

     protected Connection con = null ;
     protected Statement stmt = null;

     private DMC_Hotel dmc;

     protected void connector() {

         dmc = new DMC_Hotel();
         dmc.connect();
         con = dmc.getConnection();
         stmt = dmc.getStatement();
     }

     protected void closing() {

         dmc.close();
     }
 }
