<%@ page contentType="text/html; charset=ISO-8859-1" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ page import="java.util.*, p72.exe.pasarelapagos.objects.*" %>
<%@ include file="../comun.jspf" %>
<%
	// Aplicacion departamental de prueba: pago del pool enviado a la pasarela (test.sendTestPago)
	PeticionPago peticionPago = (PeticionPago) request.getAttribute("peticionPago");
	OrdenDomiciliacion ordenDomiciliacion = (OrdenDomiciliacion) request.getAttribute("ordenDomiciliacion");
%>
<html>
<head>
<title>Aplicaci&oacute;n departamental de prueba</title>
</head>
<body>
<h1>Aplicaci&oacute;n departamental de prueba</h1>
<p>El pago se ha registrado en la pasarela de pagos.</p>
<h2>Petici&oacute;n de pago</h2>
<table border="1">
	<tr><th>Identificador</th><td><%= esc(peticionPago.protocolo.pagoID) %></td></tr>
	<tr><th>Emisor</th><td><%= esc(peticionPago.emisor.nombreCastellano) %> (<%= esc(peticionPago.emisor.codigo) %>)</td></tr>
	<tr><th>Descripci&oacute;n</th><td><%= esc(peticionPago.descripcion.castellano) %></td></tr>
	<tr><th>Referencia</th><td><%= esc(peticionPago.referencia) %></td></tr>
	<tr><th>Identificaci&oacute;n</th><td><%= esc(peticionPago.identificacion) %></td></tr>
	<tr><th>Fecha l&iacute;mite de pago</th><td><%= esc(peticionPago.fechaLimitePago) %></td></tr>
	<tr><th>Importe (euros)</th><td><%= peticionPago.importe %></td></tr>
<% for (Iterator it = peticionPago.conceptosPeticionPago.iterator(); it.hasNext();) { ConceptoPeticionPago concepto = (ConceptoPeticionPago) it.next(); %>
	<tr><th>Concepto <%= concepto.numeroLinea %></th><td><%= esc(concepto.castellano) %>: <%= concepto.importe %> euros</td></tr>
<% } %>
</table>
<h2>Orden de domiciliaci&oacute;n</h2>
<table border="1">
	<tr><th>Entidad</th><td><%= esc(ordenDomiciliacion.entidad) %></td></tr>
<% if (ordenDomiciliacion.textos != null) for (Iterator it = ordenDomiciliacion.textos.iterator(); it.hasNext();) { Mensaje texto = (Mensaje) it.next(); %>
	<tr><th>Texto</th><td><%= esc(texto.castellano) %></td></tr>
<% } %>
</table>
<p><a href="<%= esc(peticionPago.protocolo.urlVuelta) %>">Ir a la pasarela de pagos para pagar</a></p>
</body>
</html>
