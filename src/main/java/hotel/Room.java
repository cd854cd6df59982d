/*
 * Holds one room's number, category, type, price and state, all set in the constructor. Only the
 * price is read back, and toString gives the one-line text that room listings join.
 */
package hotel;

/**
 * A room of the hotel, as a record of the Room table.
 */
public class Room {

    private String roomNo;
    private String category;
    private String type;
    private int price;
    private String state;

    public Room(String roomNo, String category, String type, int price, String state) {

        this.roomNo = roomNo;
        this.category = category;
        this.type = type;
        this.price = price;
        this.state = state;
    }

    public int getPrice() {

        return price;
    }

    @Override
    public String toString() {

        return "Room no: " + roomNo + ", category: " + category + ", type: " + type
                + ", price: " + price + ", state: " + state;
    }
}
