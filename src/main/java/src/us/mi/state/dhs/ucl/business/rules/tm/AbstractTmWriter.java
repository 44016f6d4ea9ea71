/*
 * Writers persist either a map of cargos keyed by string or a list of maps. Each public persist
 * overload forwards its input unchanged to the abstract method that a subclass implements.
 */
package src.us.mi.state.dhs.ucl.business.rules.tm;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.ICargo;

public abstract class AbstractTmWriter
{
	
	
	/**
	 * Nothing here assigns this field, so it stays null until a subclass sets it.
	 */
	protected Connection conn;
	
	public AbstractTmWriter()
	{
	}
	
	public abstract Map<String, ICargo> persistMap(Map<String, ICargo> inputMap) throws FrameworkException, ApplicationException;
	
	public abstract List<Map> persistList(List<Map> inputList) throws ApplicationException, FrameworkException;
	
	public List<Map> persist(List<Map> inputList) throws ApplicationException, FrameworkException {
		return persistList(inputList);
	}
	
	public Map<String, ICargo> persist(Map<String, ICargo> inputMap) throws FrameworkException, ApplicationException {
		return persistMap(inputMap);
	}
}
