/*
 * Value object for a record linked to a payment by pagoOID, holding the operation type,
 * application and bank codes, the receipt amount, the line count and the receipt data. It extends
 * AbstractVO and tracks changes: setters store only non-null values that differ from the current
 * one and then set isModified. The amount setter takes a primitive, so it only checks for a
 * different value.
 */
package p72.exe.ejb.sipca;

import p01.exe.ejie.ejb.AbstractVO;

public class SIPCAVO extends AbstractVO{
	
	 /**
	  * Public fields can be written directly, which skips the change tracking.
	  */
	 public String pagoOID;
	 public String tipoOperacion;
	 public String codigoAplicacion;
	 public String codigoEntidad;
	 public String sufijoEntidad;
	 public long importeRecibo;
	 /**
	  * Kept as text, so its setter compares strings: "05" and "5" count as different and mark the
	  * record modified.
	  */
	 public String numLineas;
	 public String datosReciboSIPCA;
	
	public SIPCAVO(){
		super();
	}
	
	/**
	 * Assigns the fields directly instead of going through the setters, so it does not touch
	 * isModified and accepts nulls that the setters would ignore.
	 */
	public SIPCAVO(
		String pagoOID,
		String tipoOperacion, 
		String codigoAplicacion, 
		String codigoEntidad,
		String sufijoEntidad,
		long importeRecibo,
		String numLineas,
		String datosReciboSIPCA
	){
		 this.pagoOID=pagoOID;
		 this.tipoOperacion=tipoOperacion;
		 this.codigoAplicacion=codigoAplicacion;
		 this.codigoEntidad=codigoEntidad;
		 this.sufijoEntidad=sufijoEntidad;
		 this.importeRecibo=importeRecibo;
		 this.datosReciboSIPCA=datosReciboSIPCA;
		 this.numLineas=numLineas;
	}

	public String getPagoOID() {
		return pagoOID;
	}

	public void setPagoOID(String pagoOID) {
		if(pagoOID!=null && !pagoOID.equals(this.pagoOID)){
			this.pagoOID = pagoOID;
			isModified=true;		
		}
	}

	public String getTipoOperacion() {
		return tipoOperacion;
	}
	
	public void setTipoOperacion(String tipoOperacion) {
		if(tipoOperacion!=null && !tipoOperacion.equals(this.tipoOperacion) ){
			this.tipoOperacion = tipoOperacion;			
			isModified=true;
		}
	}

	public String getCodigoAplicacion() {
		return codigoAplicacion;
	}

	public void setCodigoAplicacion(String codigoAplicacion) {
		if(codigoAplicacion!=null && !codigoAplicacion.equals(this.codigoAplicacion)){
			this.codigoAplicacion = codigoAplicacion;
			isModified=true;		
		}
	}

	public String getCodigoEntidad() {
		return codigoEntidad;
	}

	public void setCodigoEntidad(String codigoEntidad) {
		if(codigoEntidad!=null && !codigoEntidad.equals(this.codigoEntidad)){
			this.codigoEntidad = codigoEntidad;
			isModified=true;		
		}
	}

	public String getSufijoEntidad() {
		return sufijoEntidad;
	}

	public void setSufijoEntidad(String sufijoEntidad) {
		if(sufijoEntidad!=null && !sufijoEntidad.equals(this.sufijoEntidad)){
			this.sufijoEntidad = sufijoEntidad;
			isModified=true;		
		}
	}

	public long getImporteRecibo() {
		return importeRecibo;
	}

	public void setImporteRecibo(long importeRecibo) {
		// Any different value counts as a change, zero included: with importeRecibo at 1500,
		// setImporteRecibo(1500) does nothing, while setImporteRecibo(0) stores 0 and sets
		// isModified.
		if(importeRecibo!=this.importeRecibo){
			this.importeRecibo = importeRecibo;
			isModified=true;		
		}
	}

	public String getNumLineas() {
		return numLineas;
	}

	public void setNumLineas(String numLineas) {
		if(numLineas!=null && !numLineas.equals(this.numLineas)){
			this.numLineas = numLineas;
			isModified=true;		
		}
	}

	public String getDatosReciboSIPCA() {
		return datosReciboSIPCA;
	}

	public void setDatosReciboSIPCA(String datosReciboSIPCA) {
		if(datosReciboSIPCA!=null && !datosReciboSIPCA.equals(this.datosReciboSIPCA)){
			this.datosReciboSIPCA = datosReciboSIPCA;
			isModified=true;		
		}		
	}
		
}
