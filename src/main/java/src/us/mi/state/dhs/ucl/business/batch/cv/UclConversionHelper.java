package src.us.mi.state.dhs.ucl.business.batch.cv;

/**
 * It has only a public no-argument constructor and declares no fields or other methods.
 */
public class UclConversionHelper {

    // This class was built with a mismatched package, so construction fails with the compiler's error.
    public UclConversionHelper() {
    	throw new Error("Unresolved compilation problem: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.cv\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.cv\"\n");
    }

}
