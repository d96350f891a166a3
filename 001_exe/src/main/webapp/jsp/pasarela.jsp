<%@ page contentType="text/html; charset=ISO-8859-1" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ page import="java.util.*, p01.exe.ejie.xmlproperties.XMLProperties, p72.exe.pasarelapagos.objects.*" %>
<%@ include file="comun.jspf" %>
<%!
	// Importe en centimos de euro (String) a euros: "1250" -> "12,50"
	static String euros(String centimos) {
		try {
			return new java.text.DecimalFormat("#,##0.00", new java.text.DecimalFormatSymbols(new Locale("es", "ES"))).format(Long.parseLong(centimos.trim()) / 100.0);
		} catch (Exception e) {
			return esc(centimos);
		}
	}
%>
<%
	String rpc = request.getContextPath() + XMLProperties.get("p72", "url/pasarela/rpcServlet");
	Pago pago = (Pago) request.getAttribute("p72.pago");
	Presentacion presentacion = (Presentacion) session.getAttribute("p72.presentacionPago");
	String instance = (presentacion != null && presentacion.instance != null) ? presentacion.instance : "1";
	String idioma = (presentacion != null && presentacion.idioma != null) ? presentacion.idioma : Presentacion.IDIOMA_CAST;
%>
<html>
<head>
<title>Pasarela de pagos</title>
<link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/p72/css?instance=<%= esc(instance) %>">
</head>
<body>
<h1>Pasarela de pagos</h1>
<% if (pago == null || "true".equals(request.getParameter("formCSB"))) { %>
<%-- Formulario de captura de los datos del CSB: ia.newPagoCSB(instance, cif, sufijo, referencia, identificacion, importe) --%>
<h2>Pago con los datos del documento (CSB)</h2>
<form method="post" action="<%= esc(rpc) %>">
	<input type="hidden" name="module" value="ia">
	<input type="hidden" name="function" value="newPagoCSB">
	<input type="hidden" name="param" value="<%= esc(instance) %>">
	<table>
		<tr><th>CIF del emisor</th><td><input type="text" name="param" size="10" maxlength="8"></td></tr>
		<tr><th>Sufijo</th><td><input type="text" name="param" size="4" maxlength="3"></td></tr>
		<tr><th>Referencia</th><td><input type="text" name="param" size="15" maxlength="13"></td></tr>
		<tr><th>Identificaci&oacute;n</th><td><input type="text" name="param" size="12" maxlength="10"></td></tr>
		<tr><th>Importe (euros)</th><td><input type="text" name="param" size="12" maxlength="10"></td></tr>
	</table>
	<input type="submit" value="Continuar">
</form>
<% } else {
	String pagoID = pago.protocolo.pagoID;
	List medios = (presentacion != null && presentacion.mediosPago != null && presentacion.mediosPago.size() > 0) ? presentacion.mediosPago : MedioPago.getList();
	List entidades = (presentacion != null && presentacion.entidadesFinancieras != null && presentacion.entidadesFinancieras.size() > 0) ? presentacion.entidadesFinancieras : EntidadFinanciera.getList();
	boolean liquidacion = false, online = false;
	for (Iterator it = medios.iterator(); it.hasNext();) {
		String id = ((MedioPago) it.next()).id;
		liquidacion |= MedioPago.LIQUIDACION.equals(id);
		online |= MedioPago.BANCA_ONLINE.equals(id);
	}
%>
<h2>Datos del pago</h2>
<table>
	<tr><th>Emisor</th><td><%= esc(pago.emisor.nombreCastellano) %> (CIF <%= esc(pago.emisor.cif) %>, c&oacute;digo <%= esc(pago.emisor.codigo) %>)</td></tr>
	<tr><th>Descripci&oacute;n</th><td><%= esc(pago.descripcion.castellano) %></td></tr>
	<tr><th>Referencia</th><td><%= esc(pago.referencia) %></td></tr>
	<tr><th>Identificaci&oacute;n</th><td><%= esc(pago.identificacion) %></td></tr>
	<tr><th>Fecha l&iacute;mite de pago</th><td><%= esc(pago.fechaLimitePago) %></td></tr>
	<tr><th>Importe</th><td><%= euros(pago.importe) %> euros</td></tr>
</table>
<h2>Conceptos</h2>
<table>
<% for (Iterator it = pago.conceptosPago.iterator(); it.hasNext();) { ConceptoPago concepto = (ConceptoPago) it.next(); %>
	<tr><td><%= esc(concepto.castellano) %></td><td><%= euros(concepto.importe) %> euros</td></tr>
<% } %>
</table>
<% if (pago.mensajes != null && pago.mensajes.size() > 0) { %>
<div class="bloque">
<% for (Iterator it = pago.mensajes.values().iterator(); it.hasNext();) { Mensaje mensaje = (Mensaje) it.next(); %>
	<p><%= esc(mensaje.castellano) %></p>
<% } %>
</div>
<% } %>
<% if (liquidacion) { %>
<h2>Pago en una oficina bancaria</h2>
<div class="bloque">
	<input type="button" value="Imprimir la liquidaci&oacute;n" onclick="abrirLiquidacion('printLiquidacion')">
	<input type="button" value="Vista previa" onclick="abrirLiquidacion('previewLiquidacion')">
</div>
<% } %>
<% if (online) { %>
<h2>Pago por Internet</h2>
<div class="bloque">
	Entidad financiera:
	<select id="entidad">
<% for (Iterator it = entidades.iterator(); it.hasNext();) { EntidadFinanciera entidad = (EntidadFinanciera) it.next();
	String descripcion = entidad.descripcion != null ? entidad.descripcion : new EntidadFinanciera(entidad.id).descripcion; %>
		<option value="<%= esc(entidad.id) %>"<%= entidad.def ? " selected" : "" %>><%= esc(descripcion != null ? descripcion : entidad.id) %></option>
<% } %>
	</select>
	<input type="button" value="Pagar" onclick="irAEntidad()">
</div>
<%-- El modulo IU responde en el iframe con la url de pago de la entidad y llama a p72ppaExchanger.receiveCall() --%>
<iframe id="exchanger" name="exchanger" style="display:none" src="about:blank"></iframe>
<form id="formEntidad" method="post" action="">
	<input type="hidden" name="xmlPago" value="<%= esc(pago.toXML()) %>">
</form>
<% } %>
<input type="hidden" id="rpc" value="<%= esc(rpc) %>">
<input type="hidden" id="pagoID" value="<%= esc(pagoID) %>">
<input type="hidden" id="idioma" value="<%= esc(idioma) %>">
<script>
	function valor(id) {
		return document.getElementById(id).value;
	}
	function abrirLiquidacion(accion) {
		window.open(valor('rpc') + '?module=iu&pagoID=' + encodeURIComponent(valor('pagoID')) + '&formatoLiquidacion=PDF&action=' + accion, '_blank');
	}
	function irAEntidad() {
		document.getElementById('exchanger').src = valor('rpc') + '?module=iu&function=gotoEntidadFinanciera&param=' + encodeURIComponent(valor('pagoID'))
			+ '&param=' + encodeURIComponent(valor('entidad')) + '&param=' + encodeURIComponent(valor('idioma'));
	}
	var p72ppaExchanger = {
		receiveCall: function() {
			var respuesta = document.getElementById('exchanger').contentWindow.document.getElementById('p01exchangerServerResponse');
			var formulario = document.getElementById('formEntidad');
			formulario.action = respuesta.textContent.replace(/^\s+|\s+$/g, '');
			formulario.submit();
		}
	};
</script>
<% } %>
</body>
</html>
