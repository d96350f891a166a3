/*
 * Value object for a payment that adds gateway, payment-method, bank and status fields to the
 * inherited base fields. Each setter stores a value only when it is non-null and differs from the
 * current one, and only then raises the inherited isModified flag, which the entity bean clears on
 * load and store.
 */
package p72.exe.ejb.pago;

import java.io.Serializable;

import p72.exe.ejb.BasePagoVO;

public class PagoVO extends BasePagoVO implements Serializable{
	
	/**
	 * These fields are public, so writing them directly skips the change tracking that the setters
	 * do.
	 */
	public String instanciaPasarela;
	public String sufijo;
	public String medioPago;
	public String entidadFinanciera;
	public String estado;
	public String estadoSIPCA;
	public String xmlPeticionPago;
	public String xmlRespuestaPago;	
	
	public PagoVO(){
		super();
	}
	
	public PagoVO(
			String emisor,
			String referencia,
			String identificacion,
			long importe
		){
		super(emisor, referencia, identificacion, importe);
	}
		
	public String getInstanciaPasarela(){
		return instanciaPasarela;
	}
		
	public void setInstancia(String instanciaPasarela){
		if(instanciaPasarela!=null && !instanciaPasarela.equals(this.instanciaPasarela)){
			this.instanciaPasarela=instanciaPasarela;
			isModified = true;			
		}
	}
	
	public String getMedioPago(){
		return medioPago;
	}
		
	public void setMedioPago(String medioPago){
		if(medioPago!=null && !medioPago.equals(this.medioPago)){
			this.medioPago=medioPago;
			isModified = true;			
		}
	}
		
	public String getEntidadFinanciera(){
		return entidadFinanciera;
	}
		
	public void setEntidadFinanciera(String entidadFinanciera){
		if(entidadFinanciera!=null && !entidadFinanciera.equals(this.entidadFinanciera)){
			this.entidadFinanciera=entidadFinanciera;
			isModified = true;			
		}		
	}
		
	
	public String getEstado(){
		return estado;
	}
		
	public void setEstado(String estado){
		// A null argument is ignored, so no setter can clear a field. For example, with estado
		// "A", setEstado("A") leaves isModified untouched while setEstado("B") stores the value
		// and sets the flag.
		if(estado!=null && !estado.equals(this.estado)){
			this.estado=estado;
			isModified = true;			
		}		
	}
	public String getEstadoSIPCA(){
		return estadoSIPCA;
	}
		
	public void setEstadoSIPCA(String estadoSIPCA){
		if(estadoSIPCA!=null && !estadoSIPCA.equals(this.estadoSIPCA)){
			this.estadoSIPCA=estadoSIPCA;
			isModified = true;			
		}		
	}
		
}
