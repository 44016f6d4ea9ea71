package us.mi.state.dhs.fw.business.entities;

import java.util.HashMap;
import java.util.Map;

import us.mi.state.dhs.fw.persistence.data.ICargo;

/**
 * Base of every cargo: a plain bean mapped to a table by AbstractCollectionImpl, with a bag of
 * named attributes that are not columns.
 */
public abstract class AbstractCargo implements ICargo {
	private static final long serialVersionUID = 1L;
	private Map<String, Object> attributes;

	@Override
	public Object getattribute(String name) {
		return attributes == null ? null : attributes.get(name);
	}

	@Override
	public void setattribute(String name, Object value) {
		if (attributes == null) {
			attributes = new HashMap<>();
		}
		attributes.put(name, value);
	}
}
