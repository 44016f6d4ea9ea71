package us.mi.state.dhs.bridges.business.rules.sh;

/**
 * A span of time an employee's appointment occupies, used when looking for free time slots.
 */
public class AppointmentDateRange {
}
