/*
 * Checked exception that the conversion reader and writer wrap a FrameworkException in; its four
 * constructors mirror those of Exception.
 */
package src.us.mi.state.dhs.ucl.business.services.cv;

public class UclConversionException extends Exception {

	private static final long serialVersionUID = 7781701126541494293L;

	public UclConversionException(){
		super();
	}
	
	public UclConversionException(String message){
		super(message);
	}
	
	public UclConversionException(String message, Throwable cause){
		super(message, cause);
	}
	
	public UclConversionException(Throwable cause){
		super(cause);
	}
}
