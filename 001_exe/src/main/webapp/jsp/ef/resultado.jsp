<%@ page contentType="text/html; charset=ISO-8859-1" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ page import="p72.exe.pasarelapagos.objects.*" %>
<% String titulo = "Pago con tarjeta"; /* PAGARTARGETA */ %>
<%@ include file="resultado.jspf" %>
