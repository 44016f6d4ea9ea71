package src.us.mi.state.dhs.ucl.business.batch.tm;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A client's name (table T_CLIENT_INFO).
 */
public class ClientInfoCargo extends AbstractCargo {
	private long id;
	private String nameLast;
	private String nameFirst;

	/** Returns the id. */
	public long getId() {
		return id;
	}

	/** Sets the id. */
	public void setId(long id) {
		this.id = id;
	}

	/** Returns the name last. */
	public String getNameLast() {
		return nameLast;
	}

	/** Sets the name last. */
	public void setNameLast(String nameLast) {
		this.nameLast = nameLast;
	}

	/** Returns the name first. */
	public String getNameFirst() {
		return nameFirst;
	}

	/** Sets the name first. */
	public void setNameFirst(String nameFirst) {
		this.nameFirst = nameFirst;
	}
}
