/*
 * Builds a payment request for the payment gateway, checks it against business rules and sends it
 * as an RPC call. A request is filled field by field or from a ConfigSufijo. send then derives the
 * pagoID from the emisor code, referencia, identificacion and importe, fills default images,
 * messages, presentation and return URL, validates the request (and its SIPCA receipt when asked),
 * and posts the request as XML. validateThisObject holds the request's own rules: optional CSB
 * checks with the control digit, the deadline check and the SIPCA accounting checks. The static
 * getPagoOID overloads build the same key from loose values.
 */
package p72.exe.pasarelapagos.objects;

public class PeticionPago extends AbstractPagoObj
{
	/**
	 * Codes for modoPago, checked only when informarSIPCA is set; modes '1', '2' and '3' each
	 * require their matching number field.
	 */
	public static final String MODO_PAGO_NO_APLICABLE = "0";
	public static final String MODO_PAGO_FRACCIONADO = "1";
	public static final String MODO_PAGO_CONTRA_DEPOSITO = "2";
	public static final String MODO_PAGO_TPV = "3";

	public p72.exe.pasarelapagos.objects.Emisor emisor;
	public p72.exe.pasarelapagos.objects.Descripcion descripcion;

	public String referencia;
	public String identificacion; // si el sufijo del emisor es 500 o mayor, es la fecha limite de pago

	/**
	 * getCenteuros turns this into the amount part of pagoID and of the control-digit input, while
	 * the RPC call sends it through Double.toString.
	 */
	public double importe;

	/**
	 * Checked against 'formatoFechas' and against today in validateThisObject, which also
	 * overwrites it with the date read from identificacion when the sufijo is 500 or more.
	 */
	public String fechaLimitePago; // Fecha limite de pago.
	public String cuentaCargo;
	public String cuentaAbono;

	/**
	 * When true, send also runs the ReciboSIPCA rules and validateThisObject checks
	 * ejercicioContable, modoPago and conceptosPeticionPago.
	 */
	public boolean informarSIPCA;
	public String entidadSIPCA;// por defecto se pone 01
	public boolean exentoPago;
	public boolean gastoGV;
	public String modoPago;
	public String numeroReferenciaAnterior;
	public String numeroReferenciaDeposito;
	public String numeroAutorizacionTPV;
	public String ejercicioContable;
	public String expedienteAsociado;

	/**
	 * Read with size() when informarSIPCA is set, so it must then be non-null, and an empty list
	 * counts as a broken rule.
	 */
	public java.util.List conceptosPeticionPago;

	public p72.exe.pasarelapagos.objects.Tercero tercero;

	public java.util.Map imagenes;
	public java.util.Map mensajes;
	public java.util.List datosAdicionales;
	public java.util.List datosAuxiliares;

	public p72.exe.pasarelapagos.objects.Aplicacion aplicacion;
	public p72.exe.pasarelapagos.objects.Presentacion presentacion;
	public p72.exe.pasarelapagos.objects.Liquidacion liquidacion;
	public p72.exe.pasarelapagos.objects.Protocolo protocolo;

	/**
	 * The base constructor fills the List, Map and object fields (emisor, protocolo and the rest)
	 * with empty instances; the String fields stay null except entidadSIPCA.
	 */
	public PeticionPago()
	{
		entidadSIPCA = "01";
	}

	/**
	 * Takes the per-sufijo settings; referencia, identificacion, importe, protocolo and tercero
	 * are left to the caller or the base constructor. Lists and maps are assigned by reference, so
	 * the request shares them with config, and default images that send adds also appear in
	 * config's map. The no-arg constructor is not chained, so entidadSIPCA is whatever config
	 * holds.
	 */
	public PeticionPago(p72.exe.pasarelapagos.objects.config.ConfigSufijo config)
	{
		this.emisor = config.emisor;
		this.descripcion = config.descripcion;

		this.informarSIPCA = config.informarSIPCA;
		this.entidadSIPCA = config.entidadSIPCA;
		this.exentoPago = config.exentoPago;
		this.ejercicioContable = config.ejercicioContable;
		this.gastoGV = config.gastoGV;
		this.modoPago = config.modoPago;
		this.expedienteAsociado = config.expedienteAsociado;

		this.conceptosPeticionPago = config.conceptosPeticionPago;

		this.datosAdicionales = config.datosAdicionales;
		this.datosAuxiliares = config.datosAuxiliares;

		this.presentacion = config.presentacion;
		this.mensajes = config.mensajes;
		this.aplicacion = config.aplicacion;
		this.liquidacion = config.liquidacion;
		this.imagenes = config.imagenes;
	}

	/**
	 * Joins CIF, sufijo, referencia, identificacion and the getCenteuros value of the amount with
	 * no separator, giving the same key as the emisor overloads when the CIF has eight characters.
	 */
	public static String getPagoOID(String inCIF, String inSufijo, String inReferencia, String inIdentificador, double inImporte)
	{
		StringBuffer tempBuffer = new StringBuffer();
		tempBuffer.append(inCIF).append(inSufijo).append(inReferencia).append(inIdentificador).append(String.valueOf(p01.exe.ejie.util.MoneyUtils.getCenteuros(inImporte)));

		return tempBuffer.toString();
	}

	/**
	 * Takes the amount already as a string, so it matches the double overload only when the caller
	 * passes the getCenteuros value for that amount.
	 */
	public static String getPagoOID(String inCIF, String inSufijo, String inReferencia, String inIdentificador, String inImporteCenteuros)
	{
		StringBuffer tempBuffer = new StringBuffer();
		tempBuffer.append(inCIF).append(inSufijo).append(inReferencia).append(inIdentificador).append(inImporteCenteuros);

		return tempBuffer.toString();
	}

	/**
	 * When the code has a hyphen after its first character, only the character at index 8 is
	 * dropped, so the code must be eight characters, hyphen, sufijo: '12345678-001' becomes
	 * '12345678001'. Any other code is used whole.
	 */
	public static String getPagoOID(String inEmisor, String inReferencia, String inIdentificador, double inImporte)
	{
		if (inEmisor.indexOf('-') > 0)
		{
			StringBuffer tempBuffer = new StringBuffer();
			tempBuffer.append(inEmisor.substring(0, 8)).append(inEmisor.substring(9)).append(inReferencia).append(inIdentificador).append(String.valueOf(p01.exe.ejie.util.MoneyUtils.getCenteuros(inImporte)));

			return tempBuffer.toString();
		}
		else
		{
			StringBuffer tempBuffer = new StringBuffer();
			tempBuffer.append(inEmisor).append(inReferencia).append(inIdentificador).append(String.valueOf(p01.exe.ejie.util.MoneyUtils.getCenteuros(inImporte)));

			return tempBuffer.toString();			
		}		
	}

	/**
	 * As above, appending the amount string unchanged.
	 */
	public static String getPagoOID(String inEmisor, String inReferencia, String inIdentificador, String inImporteCenteuros)
	{
		if (inEmisor.indexOf('-') > 0)
		{
			StringBuffer tempBuffer = new StringBuffer();
			tempBuffer.append(inEmisor.substring(0, 8)).append(inEmisor.substring(9)).append(inReferencia).append(inIdentificador).append(inImporteCenteuros);

			return tempBuffer.toString();
		}
		else
		{
			StringBuffer tempBuffer = new StringBuffer();
			tempBuffer.append(inEmisor).append(inReferencia).append(inIdentificador).append(inImporteCenteuros);

			return tempBuffer.toString();
		}		
	}

	/**
	 * As above, appending the long amount in decimal form.
	 */
	public static String getPagoOID(String inEmisor, String inReferencia, String inIdentificador, long inImporteCenteuros)
	{
		if (inEmisor.indexOf('-') > 0)
		{
			StringBuffer tempBuffer = new StringBuffer();
			tempBuffer.append(inEmisor.substring(0, 8)).append(inEmisor.substring(9)).append(inReferencia).append(inIdentificador).append(inImporteCenteuros);

			return tempBuffer.toString();
		}
		else
		{
			StringBuffer tempBuffer = new StringBuffer();
			tempBuffer.append(inEmisor).append(inReferencia).append(inIdentificador).append(inImporteCenteuros);

			return tempBuffer.toString();
		}		
	}

	/**
	 * A null instanciaPasarela is sent as '1'. Throws PagoException 104 when the request or its
	 * SIPCA receipt breaks a rule, 109 when the gateway answers with resultado false, and wraps
	 * marshalling, RPC and other failures.
	 */
	public p72.exe.pasarelapagos.objects.ResultadoOperacion send(String instanciaPasarela) throws PagoException
	{
		try
		{
			if( instanciaPasarela == null )
				instanciaPasarela = "1";

			// Computed first because it is appended to urlVuelta below and travels in the XML of
			// the RPC call; the four fields it reads must be set before send.
			protocolo.pagoID = p72.exe.pasarelapagos.objects.PeticionPago.getPagoOID(this.emisor.codigo, this.referencia, this.identificacion, this.importe);

			// Images '1' and '2' are added from configuration only where missing, so entries from
			// the caller or the config are kept.
			if (this.imagenes == null)
			{
				this.imagenes = new java.util.HashMap();

				if (this.imagenes.get("1") == null)
					this.imagenes.put("1", new p72.exe.pasarelapagos.objects.Imagen("1", p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/imagenes/uno")));
	
				if (this.imagenes.get("2") == null)
					this.imagenes.put("2", new p72.exe.pasarelapagos.objects.Imagen("2", p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/imagenes/dos")));
			}
			else
			{
				if (this.imagenes.get("1") == null)
					this.imagenes.put("1", new p72.exe.pasarelapagos.objects.Imagen("1", p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/imagenes/uno")));
	
				if (this.imagenes.get("2") == null)
					this.imagenes.put("2", new p72.exe.pasarelapagos.objects.Imagen("2", p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/imagenes/dos")));
			}

			// The default message '1' is added only when there is no map at all; an existing map,
			// even an empty one, is left unchanged.
			if (this.mensajes == null)
			{
				this.mensajes = new java.util.HashMap();

				if (this.mensajes.get("1") == null)
					this.mensajes.put("1",
										new p72.exe.pasarelapagos.objects.Mensaje("1",
											p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "mensajesLiquidacion/mensaje[\u0040id='1']/castellano"),
											p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "mensajesLiquidacion/mensaje[\u0040id='1']/euskera")));
			}

			if (this.presentacion == null)
				this.presentacion = new p72.exe.pasarelapagos.objects.Presentacion();

			// The default is loaded first so that it carries the pagoID too.
			if( protocolo == null || protocolo.urlVuelta == null )
			{
				protocolo.urlVuelta = p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/pasarela/urlVuelta");
			}

			// The parameter is appended to the stored field itself, with '&' when a '?' appears
			// after the first character and '?' otherwise: 'ret?a=1' becomes 'ret?a=1&pagoID='
			// plus the id.
			if( protocolo != null && protocolo.urlVuelta != null )
			{
				p01.exe.ejie.util.SysLog.logLine(40, "p72", "Objects", new StringBuffer().append("\r\n\r\nPeticion de pago '").append( protocolo.urlVuelta ).append("\r\n").toString());
	
				if( protocolo.urlVuelta.indexOf("?") > 0 )
					protocolo.urlVuelta = new StringBuffer().append(protocolo.urlVuelta).append("&pagoID=").append( protocolo.pagoID ).toString();
				else
					protocolo.urlVuelta = new StringBuffer().append(protocolo.urlVuelta).append("?pagoID=").append( protocolo.pagoID ).toString();
			}
			else
			{
				p01.exe.ejie.util.SysLog.logLine(40, "p72", "Objects", "\r\n\r\n Url de Vuelta null\r\n");				
			}

			// Always rebuilt from webRoot and the configured path, replacing any value set by the
			// caller.
			protocolo.urlResultado = new StringBuffer().append(p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/webRoot")).append(p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "url/pasarela/urlResultado")).toString();

			p01.exe.ejie.util.SysLog.logLine(40, "p72", "Objects",
											new StringBuffer().append("\r\n\r\nPeticion de pago '").append(this.protocolo.pagoID).append("' para enviar desde una aplicación departamental:")
											.append("\r\n\tEmisor: ").append(this.emisor.codigo)
											.append("\r\n\tReferencia: ").append(this.referencia)
											.append("\r\n\tIdentificacion: ").append(this.identificacion)
											.append("\r\n\tImporte: ").append(this.importe)
											.append("\r\n").toString());

			//Se comprueban las reglas de negocio de la petición de pago
			java.util.List brokenRules = this.getBrokenRules();

			// Both null and an empty list mean no rule was broken; validateThisObject returns null
			// in that case.
			if (brokenRules != null && brokenRules.size() > 0)
				throw new PagoException(104, new StringBuffer().append("Error al validar el objeto Peticion de Pago:\r\n").append(AbstractPagoObj.getBrokenRulesAsString(brokenRules)).toString());

			//Si se desea informar a SIPCA, se compprueban las reglas de negociocon SIPCA
			if (this.informarSIPCA)
			{
				//Se comprueban las reglas de negocio para SIPCA
				p72.exe.sipca.ReciboSIPCA reciboSIPCA = new p72.exe.sipca.ReciboSIPCA(this);
				// Checked only after the request's own rules pass, and its failures go out under
				// the same code, with their own message.
				brokenRules = reciboSIPCA.getBrokenRules();

				if (brokenRules != null && brokenRules.size() > 0)
					throw new PagoException(104,
																new StringBuffer().append("Error al validar el objeto Peticion de Pago. Los datos para la integración en SIPCA NO son correctos:\r\n").append(AbstractPagoObj.getBrokenRulesAsString(brokenRules)).toString());
			}

			//////////////////////////////////////////////////////////////////////
			//A PARTIR DE AQUI SE DEBE REALIZAR LA LLAMADA EN FUNCION DE COMO SEA
			//EL SERVIDOR
			//////////////////////////////////////////////////////////////////////			
			System.out.println("RPC CALL      ");
			System.out.println("=============");

			// The call targets module 'ia' and function 'newPeticionPago'; the key fields travel
			// as separate parameters next to the full XML, which is built only after all defaults
			// are set.
			p01.exe.ejie.rpcdispatcher.RPCCall rpcCall = new p01.exe.ejie.rpcdispatcher.RPCCall();
			rpcCall.setModule("ia");

		
			p01.exe.ejie.rpcdispatcher.RPCFunction rpcFunction = new p01.exe.ejie.rpcdispatcher.RPCFunction("newPeticionPago");
			rpcFunction.putParameter(new p01.exe.ejie.rpcdispatcher.RPCParameter("instanciaPasarela", "String", instanciaPasarela));
			rpcFunction.putParameter(new p01.exe.ejie.rpcdispatcher.RPCParameter("emisor", "String", this.emisor.codigo));
			rpcFunction.putParameter(new p01.exe.ejie.rpcdispatcher.RPCParameter("referencia", "String", this.referencia));
			rpcFunction.putParameter(new p01.exe.ejie.rpcdispatcher.RPCParameter("identificacion", "String", this.identificacion));
			rpcFunction.putParameter(new p01.exe.ejie.rpcdispatcher.RPCParameter("importe", "double", Double.toString(this.importe)));
			rpcFunction.putParameter(new p01.exe.ejie.rpcdispatcher.RPCParameter("peticionPagoXML", "XML", this.toXML()));

			rpcCall.addFunction(rpcFunction);

			String url = new StringBuffer().append(p01.exe.ejie.xmlproperties.XMLProperties.getProperty("p72","url/weblogicServer" )).append(p01.exe.ejie.xmlproperties.XMLProperties.getProperty("p72","url/pasarela/rpcServlet" )).toString();

			System.out.println( "url=" + url );

			p01.exe.ejie.util.SysLog.logLine(30, "p72","Objects", new StringBuffer().append("\r\n\r\n\tEnviando peticion de pago a la pasarela: '").append(url).append("'\r\n").append(rpcCall.toXML()).toString());

			System.out.println("\nLLAMAR A CALL RPC");
			p72.exe.pasarelapagos.objects.ResultadoOperacion resultado = callRPC(url, rpcCall);

			System.out.println("\nLLAMADO RPC...");
			System.out.println(resultado.codigoResultado + resultado.detalle);

			p01.exe.ejie.util.SysLog.logLine(30, "p72","Objects", new StringBuffer().append("Resultado del envio del pago a la Pasarela desde una aplicación departamental:\r\n").append(resultado.toXML()).toString());

			// A completed call can still carry resultado false; that answer becomes PagoException
			// 109 with the whole result in the message.
			if( resultado.resultado == false )
				throw new PagoException( 109,
														   new StringBuffer().append("No se ha podido introducir el pago en la Pasarela de pagos:\r\n").append(resultado.toXML()).toString() );

			return resultado;
			
		}
		catch (p01.exe.ejie.mapping.xo.XOMarshallerException xoEx)
		{
			xoEx.printStackTrace();
			throw new PagoException(xoEx.getErrorCode(), "Error al transformar el objeto en XML", xoEx);
		}
		catch (p01.exe.ejie.rpcdispatcher.RPCException rpcEx)
		{
			rpcEx.printStackTrace();
			throw new PagoException(rpcEx.getErrorCode(), "Error al construir la llamada RPC", rpcEx);
		}
		catch (PagoException pe)
		{
			// Rethrown unchanged so the rule and gateway failures above keep their codes instead
			// of being wrapped by the generic handler.
			throw pe;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new PagoException("Error desconocido al construir la llamada RPC\r\n", ex);
		}
	}
	
	/**
	 * Uses gateway instance '1', the default applied in send(String).
	 */
	public p72.exe.pasarelapagos.objects.ResultadoOperacion send() throws PagoException
	{
		return this.send(null);
	}

	/**
	 * Returns this request's broken rules, or null when none. The CSB checks run only when the
	 * 'validacionCSB/server' setting is true; the deadline check and, with informarSIPCA, the
	 * accounting checks run either way.
	 */
	java.util.List validateThisObject()
	{
		String formatoFechas = p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "formatoFechas");

		PagoObjBrokenRules brokenRules = new PagoObjBrokenRules();
	
		if( p01.exe.ejie.xmlproperties.XMLProperties.getBoolean("p72","validacionCSB/server") )
		{
			if (this.emisor == null)
				brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_EMISOR, "El emisor NO puede ser nulo y debe tener la forma [cif GV]-[Sufijo]");

			//la referencia debe ser un numero de 13 caracteres:
			if (this.referencia == null || this.referencia.length() != 13)
				brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_REFERENCIA, "El dato 'referencia' del objeto PeticionPago es obligatorio y debe tener 13 caracteres");
			else try
				 {
					// Any value Long.parseLong rejects adds the same rule as a wrong length.
					Long.parseLong(this.referencia);
				 }
				 catch (NumberFormatException nfEx)
				 {
					brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_REFERENCIA, "El dato 'referencia' del objeto PeticionPago es obligatorio y debe tener 13 caracteres");
				 }

			// Besides the length, the value must parse as a long, so more than 19 digits also
			// fail.
			if (this.identificacion == null || this.identificacion.length() < 6)
				brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_IDENTIFICACION, "La 'identificacion' del objeto PeticionPago es obligatorio y debe tener al menos 6 caracteres");
			else try
				 {
					Long.parseLong(this.identificacion);
				 }
				 catch (NumberFormatException nfEx)
				 {
					brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_IDENTIFICACION, "La 'identificacion' del objeto PeticionPago es obligatorio y debe tener al menos 6 caracteres");
				 }

			// For a sufijo of 500 or more, identificacion is read with 'formatoFechasCSB'; a valid
			// date is written back to fechaLimitePago in 'formatoFechas', so the deadline check
			// below applies to it too.
			if (this.emisor != null && this.emisor.isValid() && Integer.parseInt(this.emisor.getSufijo()) >= 500)
			{
					java.util.Date tempFechaLimite = p01.exe.ejie.util.DateUtils.getDateFromFormatedString(this.identificacion, p01.exe.ejie.xmlproperties.XMLProperties.get("p72", "formatoFechasCSB"));

					if (tempFechaLimite == null)
						brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_IDENTIFICACION_FECHA_LIMITE, "Cuando el sufijo es mayor de 500, la identificacion es la fecha limite de pago, pero en este caso NO tiene el formato correcto 'dmmaa'");
					else //actualizamos la fechaLimitePago para los mensajes de error si los hubiere:
						fechaLimitePago = p01.exe.ejie.util.DateUtils.getDateFormated(tempFechaLimite, formatoFechas);
			}

			//Se comprueba el digito de control:
			p01.exe.ejie.util.SysLog.logLine(40, "p72","Objects", "Validando el dígito de control");
			// Runs even when emisor or referencia failed the checks above. "EX" marks a control
			// digit that could not be computed, as with no emisor.
			String digitoControl = (this.emisor == null) ? "EX" : p72.exe.util.CSBUtils.getDigitoControl(this.emisor.cif, this.emisor.getSufijo(), this.referencia, this.identificacion, Long.toString(p01.exe.ejie.util.MoneyUtils.getCenteuros(this.importe)));

			// The characters of referencia from index 11 must equal the computed digits: for
			// '1234567890145' the code compares '45'.
			if (digitoControl.equals("EX"))
				brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_DIGITO_CONTROL, "El 'digito de control' de los datos del pago recibido no es valido");
			else if (!this.referencia.substring(11).equals(digitoControl))
					 brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_DIGITO_CONTROL, "El 'digito de control' de los datos del pago recibido no es valido");
		}

		// A null or empty deadline skips both deadline rules.
		if (this.fechaLimitePago != null && this.fechaLimitePago.length() > 0)
		{
			if (p01.exe.ejie.util.DateUtils.getDateFromFormatedString(this.fechaLimitePago, formatoFechas) == null)
				brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_FECHA_LIMITE_FORMATO, "La 'fecha limite de pago' del objeto PeticionPago debe tener el formato 'dd/MM/yyyy'");
			else //si la fecha limite es anterior al momento actual, se produce el error
			{
				java.util.Date tempFechaLimite = p01.exe.ejie.util.DateUtils.getDateFromFormatedString(this.fechaLimitePago, formatoFechas);
				java.util.Calendar gc = java.util.Calendar.getInstance();

				gc.setTime(tempFechaLimite);
				// One day is added so the request stays valid through the deadline day: a deadline
				// parsed as midnight starting the 10th is rejected only from midnight starting the
				// 11th.
				gc.add(java.util.Calendar.DATE, 1);

				//si la fecha de la liquidacion es anterior al momento actual el pago NO es valido...
				if (gc.getTime().getTime() <= System.currentTimeMillis())
					brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_FECHA_LIMITE_SUPERADA, "Se ha superado la fecha limite de pago.... No se puede realizar el pago");
			}
		}

		if (this.informarSIPCA)
		{
			try
			{
				p01.exe.ejie.util.SysLog.logLine(40, "p72","Objects", new StringBuffer().append("Validando ejercicio contable -").append(this.ejercicioContable).append("-").toString());

				// A null or non-numeric value makes parseInt throw NumberFormatException, reported
				// as not a number; 1900 is rejected, 1901 passes.
				if (Integer.parseInt(this.ejercicioContable) <= 1900)
					brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_EJERCICIO_CONTABLE, "El dato 'ejercicio contable' del objeto PeticionPago tiene que ser mayor de 1900");
			}
			catch (NumberFormatException nfEx)
			{
				brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_EJERCICIO_CONTABLE, "El dato 'ejercicio contable' del objeto PeticionPago tiene que ser un numero");
			}

			if (this.modoPago != null)
			{
				// The branches are exclusive, so at most one mode rule is added: mode '1' with
				// numeroReferenciaAnterior set falls to the last branch, which accepts all four
				// codes.
				if (this.modoPago.equals(p72.exe.pasarelapagos.objects.PeticionPago.MODO_PAGO_FRACCIONADO) && this.numeroReferenciaAnterior == null)
					brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_NUMERO_REGISTRO_ANTERIOR, "Si el pago es fraccionado, se debe indicar el numero de registro anterior");
				else if	(this.modoPago.equals(p72.exe.pasarelapagos.objects.PeticionPago.MODO_PAGO_CONTRA_DEPOSITO) && this.numeroReferenciaDeposito == null)
						brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_NUMERO_REGISTRO_DEPOSITO, "Si el pago se realiza en base a un depósito, se debe indicar el numero de referencia del depósito");
				else if	(this.modoPago.equals(p72.exe.pasarelapagos.objects.PeticionPago.MODO_PAGO_TPV) && this.numeroAutorizacionTPV == null)
						brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_AUTORIZACION_TPV, "Si el pago se realiza a través de un TPV, hay que indicar el numero de autorización devuelto por el TPV");
				else if	(!this.modoPago.equals(p72.exe.pasarelapagos.objects.PeticionPago.MODO_PAGO_FRACCIONADO) && !this.modoPago.equals(p72.exe.pasarelapagos.objects.PeticionPago.MODO_PAGO_CONTRA_DEPOSITO)
						&& !this.modoPago.equals(p72.exe.pasarelapagos.objects.PeticionPago.MODO_PAGO_TPV) && !this.modoPago.equals(p72.exe.pasarelapagos.objects.PeticionPago.MODO_PAGO_NO_APLICABLE))
						brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_MODO_PAGO, "El modo de pago especificado NO es valido");
			}
			else if (this.numeroReferenciaAnterior != null || this.numeroReferenciaDeposito != null || this.numeroAutorizacionTPV != null)
				 brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_MODO_PAGO, "Se ha especificado el numero de referencia anterior, el numero de referencia de un deposito o el numero de autorizaci\u00f3n del TPV sin haber especificado el modo de pago");		

			if (this.conceptosPeticionPago.size() == 0)
				brokenRules.addBrokenRule(PagoObjBrokenRules.PAGO_CONCEPTOS, "Una peticion de pago debe tener 'conceptos' asociados");
		}

		return (brokenRules.size() > 0 ? brokenRules : null);
	}

}
