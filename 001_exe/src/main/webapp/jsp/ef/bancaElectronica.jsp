<%@ page contentType="text/html; charset=ISO-8859-1" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ page import="p72.exe.pasarelapagos.objects.*" %>
<% String titulo = "Banca electr&oacute;nica"; /* PAGARONLINE */ %>
<%@ include file="resultado.jspf" %>
