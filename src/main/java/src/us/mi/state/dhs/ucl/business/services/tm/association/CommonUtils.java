package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.util.Collection;
import java.util.Map;

import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public class CommonUtils {
	private CommonUtils(){
		
	}

	/**
	 * Blank, whitespace-only, or text equal to TmConstants.NULL in any case all count as empty.
	 */
	public static boolean isNullOrEmpty(String value) {
		return value == null || value.trim().length() == 0 
				|| TmConstants.NULL.equalsIgnoreCase(value.trim())
				? true : false;
	}

	public static boolean isNullOrEmpty(Object[] items) {
		return items == null || items.length == 0;
	}

	public static boolean isNullOrEmpty(Collection<?> items) {
		return items == null || items.isEmpty();
	}

	public static boolean isNullOrEmpty(Map items) {
		return items == null || items.isEmpty();
	}

	/**
	 * The value must be non-null, or String.matches throws NullPointerException.
	 */
	public static boolean isAlphaNumeric(String value) {
		return value.matches(TmConstants.ALPHA_NUMERIC_REGEX);
	}
	
	public static boolean isValid(String value) {
		return value.matches(TmConstants.VALID_REGEX);
	}

	/**
	 * Double.parseDouble also accepts forms like "1e3", "NaN", "Infinity" and surrounding spaces.
	 * A null value throws NullPointerException rather than returning false.
	 */
	public static boolean isNumeric(String value) {
		try {
			Double.parseDouble(value);
			return true;
		} catch (NumberFormatException nfe) {
			return false;
		}
	}
	
	public static void main(String[] args) {
		
	}

}
