package hotel;

import java.util.ArrayList;

/**
 * A collection of Guest objects.
 */
public class GuestCollection {

    private ArrayList<Guest> guests = new ArrayList<Guest>();

    public void addGuest(Guest aGuest) {

        guests.add(aGuest);
    }

    /**
     * Returns every guest, one a line.
     * @return
     */
    public String allGuestsData() {

        String data = "";

        for (Guest guest : guests) {

            data += guest + "\n";
        }
        return data;
    }
}
