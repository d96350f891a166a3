<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Liquidacion (carta de pago) en HTML sobre el XML de la peticion de pago guardada. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html" encoding="ISO-8859-1"/>
	<xsl:decimal-format name="euros" decimal-separator="," grouping-separator="."/>

	<xsl:template match="/peticionPago">
		<html>
			<head><title>Liquidaci&#243;n</title></head>
			<body>
				<h1>Liquidaci&#243;n - Carta de pago <xsl:value-of select="liquidacion/idCartaPago"/></h1>
				<table border="1">
					<tr><th>Emisor</th><td><xsl:value-of select="emisor/nombreCastellano"/> (CIF <xsl:value-of select="emisor/cif"/>, c&#243;digo <xsl:value-of select="emisor/codigo"/>)</td></tr>
					<tr><th>Descripci&#243;n</th><td><xsl:value-of select="descripcion/castellano"/></td></tr>
					<tr><th>Referencia</th><td><xsl:value-of select="referencia"/></td></tr>
					<tr><th>Identificaci&#243;n</th><td><xsl:value-of select="identificacion"/></td></tr>
					<tr><th>Fecha l&#237;mite de pago</th><td><xsl:value-of select="fechaLimitePago"/></td></tr>
					<tr><th>Importe</th><td><xsl:value-of select="format-number(importe, '#.##0,00', 'euros')"/> euros</td></tr>
				</table>
				<h2>Conceptos</h2>
				<table border="1">
					<xsl:for-each select="conceptosPeticionPago/conceptoPeticionPago">
						<tr><td><xsl:value-of select="castellano"/></td><td><xsl:value-of select="format-number(importe, '#.##0,00', 'euros')"/> euros</td></tr>
					</xsl:for-each>
				</table>
				<p><xsl:value-of select="liquidacion/textoPieCastellano"/></p>
				<p>En <xsl:value-of select="liquidacion/lugarFirmaCastellano"/></p>
			</body>
		</html>
	</xsl:template>
</xsl:stylesheet>
