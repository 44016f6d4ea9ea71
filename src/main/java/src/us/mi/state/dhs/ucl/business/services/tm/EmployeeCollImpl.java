package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Searches of the employees (T_EM_EMPLOYEE) by the values of an EmEmployeeCargo.
 */
public class EmployeeCollImpl extends AbstractCollectionImpl {

	/**
	 * A collection on the given connection (the current thread's when null) holding the given
	 * cargo.
	 */
	public EmployeeCollImpl(Connection con, Object cargo) {
		super(con, cargo);
	}
}
