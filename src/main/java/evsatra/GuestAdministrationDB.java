package evsatra;

import hotel.Guest;
import hotel.GuestCollection;

/**
 * GuestAdministration class contains all the methods which involves
 * adding, registering and retrieving Guest.
 * Methods are addGuest, getGuestDB, registerGuestInfo, allGuestsData,
 * getGuestDBName and getAllGuestsAsCollection
 */
public class GuestAdministrationDB {

    GuestSQL guestSQL = new GuestSQL();

    public boolean addGuest(Guest aGuest) {

       return guestSQL.addGuestDB(aGuest);
    }

    public Guest getGuestDB(String aCprPassNo) {

        return guestSQL.getGuestDB(aCprPassNo);
    }
 
    public boolean registerGuestInfo(String cprPassNo, String name, String address,
            int phoneNo, String state ) {

        return guestSQL.insertGuestDB(cprPassNo, name, address, phoneNo, state);
    }

    public String allGuestsData() {

       return guestSQL.allGuestData();
    }

    public Guest getGuestDB(int guestNo) {

        return guestSQL.getGuestDB(guestNo);
    }

    public Guest getGuestDBName(String aName) {

        return guestSQL.getGuestDBName(aName);
    }

    public GuestCollection getAllGuestsAsCollection() {

        return guestSQL.getAllGuestsAsCollection();
    }
 }
