/*
 * Exception for the payment process that only forwards its message, cause and return code to
 * EjieException, adding no state of its own. OrdenDomiciliacion.send throws it with the joined
 * broken-rule texts or a wrapped XML or RPC error.
 */
package p72.exe.pasarelapagos.objects;

import p01.exe.ejie.exceptions.EjieException;

/**
 * <p>Title: PagoException</p>
 * <p>Description: Exception controladas dentro del proceso de Pago</p>
 * 
 */

public class PagoException extends EjieException {
    // Constructores
	public PagoException() {
		super();
	}

	public PagoException(String message) {
		super(message);
	}
	
	public PagoException(Throwable cause) {
		super(cause);
	}

	public PagoException(int returnCode, String message) {
		super(returnCode,message);
	}

	public PagoException(int returnCode, Throwable cause) {
		super(returnCode,cause);
	}

	public PagoException(String message, Throwable cause) {
		super(message,cause);
	}

	public PagoException(int returnCode, String message, Throwable cause) {
		super(returnCode,message,cause);
	}

}
