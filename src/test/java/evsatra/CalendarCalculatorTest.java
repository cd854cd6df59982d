package evsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.TimeZone;
import org.junit.jupiter.api.Test;

class CalendarCalculatorTest {

    @Test
    void periodCountsWholeDaysAcrossADaylightSavingChange() {
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Copenhagen"));
        try {
            CalendarCalculator cal = new CalendarCalculator();
            // Summer time starts on 2026-03-29: these two days last 47 hours
            assertEquals(2, cal.get_Period(Date.valueOf("2026-03-30"), Date.valueOf("2026-03-28")));
            // and ends on 2026-10-25: these two days last 49 hours
            assertEquals(2, cal.get_Period(Date.valueOf("2026-10-26"), Date.valueOf("2026-10-24")));
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
