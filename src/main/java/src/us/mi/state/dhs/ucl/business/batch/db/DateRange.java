/*
 * Holds six Timestamps, a first-day and last-day pair for each of three months, under plain
 * getters and setters. Each field starts null and each setter stores its argument unchanged, so no
 * order or month boundary is checked.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

public class DateRange {
	private Timestamp firstMonthFirstDay  ;
	private Timestamp firstMonthLastDay  ;
	private Timestamp secondMonthFirstDay  ;
	private Timestamp secondMonthLastDay  ;
	private Timestamp thirdMonthFirstDay  ;
	private Timestamp thirdMonthLastDay  ;

	/**
	 * Leaves every date null; callers must set each pair before reading it.
	 */
	public DateRange() { }

	public Timestamp getFirstMonthFirstDay() { return firstMonthFirstDay; }
	public void setFirstMonthFirstDay(Timestamp firstMonthFirstDay) { this.firstMonthFirstDay = firstMonthFirstDay; }
	public Timestamp getFirstMonthLastDay() { return firstMonthLastDay; }
	public void setFirstMonthLastDay(Timestamp firstMonthLastDay) { this.firstMonthLastDay = firstMonthLastDay; }
	public Timestamp getSecondMonthFirstDay() { return secondMonthFirstDay; }
	public void setSecondMonthFirstDay(Timestamp secondMonthFirstDay) { this.secondMonthFirstDay = secondMonthFirstDay; }
	public Timestamp getSecondMonthLastDay() { return secondMonthLastDay; }
	public void setSecondMonthLastDay(Timestamp secondMonthLastDay) { this.secondMonthLastDay = secondMonthLastDay; }
	public Timestamp getThirdMonthFirstDay() { return thirdMonthFirstDay; }
	public void setThirdMonthFirstDay(Timestamp thirdMonthFirstDay) { this.thirdMonthFirstDay = thirdMonthFirstDay; }
	public Timestamp getThirdMonthLastDay() { return thirdMonthLastDay; }
	public void setThirdMonthLastDay(Timestamp thirdMonthLastDay) { this.thirdMonthLastDay = thirdMonthLastDay; }
}
