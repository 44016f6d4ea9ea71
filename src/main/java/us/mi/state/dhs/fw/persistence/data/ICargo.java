package us.mi.state.dhs.fw.persistence.data;

import java.io.Serializable;

/**
 * A cargo: a plain bean whose properties map to the columns of one table, with a bag of named
 * attributes beside them.
 */
public interface ICargo extends Serializable {

	/**
	 * The value of the named attribute, or null.
	 */
	Object getattribute(String name);

	/**
	 * Sets the named attribute.
	 */
	void setattribute(String name, Object value);
}
