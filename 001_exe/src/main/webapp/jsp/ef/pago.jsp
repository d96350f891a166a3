<%@ page contentType="text/html; charset=ISO-8859-1" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ page import="java.util.*, p72.exe.pasarelapagos.objects.*" %>
<%@ include file="../comun.jspf" %>
<%
	// Simulador de entidad financiera: pagina de pago (MOSTRAR, VALIDAR, PAGARDEBUG y NOPAGAR)
	Pago pago = (Pago) request.getAttribute("p72.pago");
	String resultadoValidacionPago = (String) request.getAttribute("resultadoValidacionPago");
	String resultadoPago = (String) request.getAttribute("resultadoPago");
%>
<html>
<head>
<title>Entidad financiera de prueba</title>
</head>
<body>
<h1>Entidad financiera de prueba</h1>
<% if (resultadoValidacionPago != null && resultadoValidacionPago.length() > 0) { %>
<p><b>Validaci&oacute;n:</b> <%= esc(resultadoValidacionPago) %></p>
<% } %>
<% if (resultadoPago != null) { %>
<p><b>Resultado del pago:</b> <%= esc(resultadoPago) %></p>
<% } %>
<h2>Pago</h2>
<table border="1">
	<tr><th>Identificador</th><td><%= esc(pago.protocolo.pagoID) %></td></tr>
	<tr><th>Emisor</th><td><%= esc(pago.emisor.nombreCastellano) %> (<%= esc(pago.emisor.codigo) %>)</td></tr>
	<tr><th>Descripci&oacute;n</th><td><%= esc(pago.descripcion.castellano) %></td></tr>
	<tr><th>Referencia</th><td><%= esc(pago.referencia) %></td></tr>
	<tr><th>Identificaci&oacute;n</th><td><%= esc(pago.identificacion) %></td></tr>
	<tr><th>Importe (c&eacute;ntimos de euro)</th><td><%= esc(pago.importe) %></td></tr>
</table>
<form method="post" action="<%= request.getContextPath() %>/p72/ef">
	<input type="hidden" name="xmlPago" value="<%= esc(pago.toXML()) %>">
	<input type="hidden" name="xmlResultadoValidacionPago" value="<%= esc(resultadoValidacionPago) %>">
	<button type="submit" name="jspAccion" value="VALIDAR">Validar</button>
	<button type="submit" name="jspAccion" value="PAGARTARGETA">Pagar con tarjeta</button>
	<button type="submit" name="jspAccion" value="PAGARONLINE">Pagar con banca electr&oacute;nica</button>
	<button type="submit" name="jspAccion" value="PAGARDEBUG">Pagar (depuraci&oacute;n)</button>
	<button type="submit" name="jspAccion" value="NOPAGAR">No pagar</button>
</form>
<p><a href="<%= esc(pago.protocolo.urlVuelta) %>">Volver a la pasarela de pagos</a></p>
</body>
</html>
