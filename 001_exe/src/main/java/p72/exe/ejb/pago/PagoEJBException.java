package p72.exe.ejb.pago;

/**
 * Unchecked EJB exception carrying an optional numeric errorCode; errorCode stays 0 when a
 * constructor without a code is used.
 */
public class PagoEJBException extends javax.ejb.EJBException {
   
	public int errorCode;
	
	
	public PagoEJBException() {
		super();
	}
	
	/**
	 * @param message
	 */
	public PagoEJBException(String message) {
		super(message);
	}
	/**
     * Constructs a PagoEJBException with the specified
     * exception.
	 * @param ex
	 */
	public PagoEJBException(Exception ex) {
		super(ex);
	}

	/**
     * Constructs a PagoEJBException with the specified
     * detailed message and exception.
	 * @param message
	 * @param ex
	 */
	public PagoEJBException(String message, Exception ex) {
		super(message, ex);
	}

	/**
	 * @param errorCode
	 */
	public PagoEJBException(int errorCode){
		// Delegates first and sets the code afterwards, since this() must be the first statement.
		this();
		this.errorCode=errorCode;
	}
	
	
	public PagoEJBException(int errorCode,String message){
		this(message);
		this.errorCode=errorCode;
	}
	

    /**
     * Constructs a PagoEJBException with the specified
     * exception and errorCode.
     * @param errorCode
     * @param ex
     */
	public PagoEJBException(int errorCode,Exception ex){
		this(ex);
		this.errorCode=errorCode;
	}
	
    /**
     * Constructs a PagoEJBException with the specified
     * detailed message, exception, and errorCode.
     * @param errorCode
     * @param message
     * @param ex
     */
	public PagoEJBException(int errorCode,String message,Exception ex){
		this(message,ex);
		this.errorCode=errorCode;
	}
	
	
}
