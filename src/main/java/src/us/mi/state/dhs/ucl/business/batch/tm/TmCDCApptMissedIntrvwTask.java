/*
 * Declares an empty class with no fields or methods.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

public class TmCDCApptMissedIntrvwTask
{

}
