package hotel;

/**
 * A guest of the hotel, as a record of the Guest table.
 */
public class Guest {

    private int guestNo;
    private String cprPassNo;
    private String name;
    private String address;
    private int phoneNo;
    private String state;

    public Guest(int guestNo, String cprPassNo, String name, String address,
            int phoneNo, String state) {

        this.guestNo = guestNo;
        this.cprPassNo = cprPassNo;
        this.name = name;
        this.address = address;
        this.phoneNo = phoneNo;
        this.state = state;
    }

    public int getGuestNum() {

        return guestNo;
    }

    public void setGuestNum(int guestNo) {

        this.guestNo = guestNo;
    }

    /**
     * Returns the values for "insert into Guest values ( ... )", in column order.
     * @return
     */
    public String toDBString() {

        return guestNo + ", " + quote(cprPassNo) + ", " + quote(name) + ", "
                + quote(address) + ", " + phoneNo + ", " + quote(state);
    }

    /**
     * Returns the column = value list for "update Guest set ...".
     * @return
     */
    public String toDBUpdateString() {

        return "guestNo = " + guestNo + ", cprPassNo = " + quote(cprPassNo)
                + ", name = " + quote(name) + ", address = " + quote(address)
                + ", phoneNo = " + phoneNo + ", state = " + quote(state);
    }

    // A string as an SQL literal
    private static String quote(String value) {

        return "'" + value.replace("'", "''") + "'";
    }

    @Override
    public String toString() {

        return "Guest no: " + guestNo + ", CPR/passport no: " + cprPassNo
                + ", name: " + name + ", address: " + address
                + ", phone no: " + phoneNo + ", state: " + state;
    }
}
