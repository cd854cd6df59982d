package hotel;

import java.util.ArrayList;

/**
 * A catalog of Room objects.
 */
public class RoomCatalog {

    private ArrayList<Room> rooms = new ArrayList<Room>();

    public void addRoom(Room aRoom) {

        rooms.add(aRoom);
    }

    /**
     * Returns every room, one a line.
     * @return
     */
    public String allRoomsData() {

        String data = "";

        for (Room room : rooms) {

            data += room + "\n";
        }
        return data;
    }
}
