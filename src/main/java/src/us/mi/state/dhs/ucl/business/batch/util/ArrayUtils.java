package src.us.mi.state.dhs.ucl.business.batch.util;

/**
 * With only a private constructor, this class cannot be instantiated or extended elsewhere.
 */
public class ArrayUtils {
    // Suppress default constructor for noninstantiability
    private ArrayUtils() {
        // This class is not meant to be instantiated.
    }
}
