<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Liquidacion (carta de pago) en PDF: XSL-FO sobre el XML de la peticion de pago guardada. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:output method="xml" encoding="ISO-8859-1"/>
	<xsl:decimal-format name="euros" decimal-separator="," grouping-separator="."/>

	<xsl:template match="/peticionPago">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-height="29.7cm" page-width="21cm" margin="1.5cm">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4">
				<fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="10pt">
					<fo:block font-size="16pt" font-weight="bold" space-after="4mm">Liquidaci&#243;n - Carta de pago <xsl:value-of select="liquidacion/idCartaPago"/></fo:block>
					<xsl:call-template name="marca"/>
					<fo:table table-layout="fixed" width="100%" border="0.5pt solid black" space-after="6mm">
						<fo:table-column column-width="5cm"/>
						<fo:table-column column-width="13cm"/>
						<fo:table-body>
							<xsl:call-template name="fila"><xsl:with-param name="titulo">Emisor</xsl:with-param><xsl:with-param name="valor" select="concat(emisor/nombreCastellano, ' (CIF ', emisor/cif, ', c&#243;digo ', emisor/codigo, ')')"/></xsl:call-template>
							<xsl:call-template name="fila"><xsl:with-param name="titulo">Descripci&#243;n</xsl:with-param><xsl:with-param name="valor" select="descripcion/castellano"/></xsl:call-template>
							<xsl:call-template name="fila"><xsl:with-param name="titulo">Referencia</xsl:with-param><xsl:with-param name="valor" select="referencia"/></xsl:call-template>
							<xsl:call-template name="fila"><xsl:with-param name="titulo">Identificaci&#243;n</xsl:with-param><xsl:with-param name="valor" select="identificacion"/></xsl:call-template>
							<xsl:call-template name="fila"><xsl:with-param name="titulo">Fecha l&#237;mite de pago</xsl:with-param><xsl:with-param name="valor" select="fechaLimitePago"/></xsl:call-template>
							<xsl:call-template name="fila"><xsl:with-param name="titulo">Importe</xsl:with-param><xsl:with-param name="valor" select="concat(format-number(importe, '#.##0,00', 'euros'), ' euros')"/></xsl:call-template>
						</fo:table-body>
					</fo:table>
					<fo:block font-weight="bold" space-after="2mm">Conceptos</fo:block>
					<fo:table table-layout="fixed" width="100%" border="0.5pt solid black" space-after="6mm">
						<fo:table-column column-width="13cm"/>
						<fo:table-column column-width="5cm"/>
						<fo:table-body>
							<xsl:for-each select="conceptosPeticionPago/conceptoPeticionPago">
								<fo:table-row>
									<fo:table-cell padding="1mm"><fo:block><xsl:value-of select="castellano"/></fo:block></fo:table-cell>
									<fo:table-cell padding="1mm"><fo:block text-align="end"><xsl:value-of select="format-number(importe, '#.##0,00', 'euros')"/> euros</fo:block></fo:table-cell>
								</fo:table-row>
							</xsl:for-each>
						</fo:table-body>
					</fo:table>
					<fo:block space-after="6mm"><xsl:value-of select="liquidacion/textoPieCastellano"/></fo:block>
					<fo:block>En <xsl:value-of select="liquidacion/lugarFirmaCastellano"/></fo:block>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

	<!-- Fila de la tabla de datos del pago -->
	<xsl:template name="fila">
		<xsl:param name="titulo"/>
		<xsl:param name="valor"/>
		<fo:table-row>
			<fo:table-cell padding="1mm"><fo:block font-weight="bold"><xsl:value-of select="$titulo"/></fo:block></fo:table-cell>
			<fo:table-cell padding="1mm"><fo:block><xsl:value-of select="$valor"/></fo:block></fo:table-cell>
		</fo:table-row>
	</xsl:template>

	<!-- La liquidacion valida no lleva marca; la vista previa la redefine -->
	<xsl:template name="marca"/>
</xsl:stylesheet>
