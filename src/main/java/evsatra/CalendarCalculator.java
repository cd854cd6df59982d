package evsatra;

import java.sql.Date;
import java.util.Calendar;

/**
 * This class uses the system clock.
 */

public class CalendarCalculator {

    private static Date toDay;
    private static Date date_From;
    private static Date date_To;

    long period;

    private static  CalendarCalculator instance = new CalendarCalculator();
    
    // Constructor which takes the system clock
    // as today's date, ToDay
    CalendarCalculator() {

        Calendar cal = Calendar.getInstance();

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        String aDate = year + "-" + month + "-" + day;

        toDay = Date.valueOf(aDate);
        date_To = Date.valueOf(aDate);
        date_From = Date.valueOf(aDate);
    }

    public static Date getToday() {

        return toDay;
    }

    public static Date getDate_To() {
        return date_To;
    }

    public static Date getDate_From() {

        return date_From;
    }

    public static CalendarCalculator getInstance() {
        return instance;
    }

    /**
     * Returns difference between two dates
     * @param date_To
     * @param date_From
     * @return
     */
    public long get_Period (Date date_To, Date date_From){

    // Make some calculations with date objects

    long nowLong1 = date_To.getTime();
    long nowLong2 = date_From.getTime();
   
    // Rounded so that days shortened or lengthened by daylight saving still count as whole days
    period = Math.round((nowLong1 - nowLong2) / 86400000.0);

    return period;
}

    public static void main(String[] args) {

        CalendarCalculator calcal = new CalendarCalculator();

        
        date_From = Date.valueOf("2009-05-23");
        date_To = Date.valueOf("2009-05-25");

        System.out.println();
        System.out.println("Guest stayed for: "
                + calcal.get_Period(date_To, date_From) + " days");
        System.out.println();
        System.out.println("Today is:" + getToday());
        System.out.println("Guest check-in date:" + getDate_From());
        System.out.println("Guest check-out date:" + getDate_To());
    }
}
