<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Vista previa de la liquidacion en PDF: la misma liquidacion, marcada como vista previa. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:import href="liquidacion.xsl"/>

	<xsl:template name="marca">
		<fo:block font-size="14pt" font-weight="bold" color="red" border="1pt solid red" padding="2mm" margin="0" space-after="4mm" text-align="center">VISTA PREVIA - SIN VALIDEZ</fo:block>
	</xsl:template>
</xsl:stylesheet>
