package src.us.mi.state.dhs.ucl.business.batch.tm;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * The clients (T_CLIENT_INFO); holds the client searched for or found.
 */
public class ClientInfoCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection holding a new, empty cargo.
	 */
	public ClientInfoCollection() {
		super(null, new ClientInfoCargo());
	}

	/**
	 * The client held.
	 */
	@Override
	public ClientInfoCargo getCargo() {
		return (ClientInfoCargo) super.getCargo();
	}
}
