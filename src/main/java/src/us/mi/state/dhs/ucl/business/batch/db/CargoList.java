package src.us.mi.state.dhs.ucl.business.batch.db;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of cargos handed from a processing BO to its batch driver as one record.
 */
public class CargoList {
	private final List<Object> list = new ArrayList<Object>();

	/**
	 * The cargos, in the order they were added.
	 * 
	 * @return the modifiable list
	 */
	public List<Object> getList() {
		return list;
	}
}
