-- Datos iniciales de la pasarela de pagos p72: solo se insertan las filas que no existen.

-- Instancia de pasarela '1'
MERGE INTO P7205T00 T USING (SELECT '1' PSRLID05, '<configInstanciaPasarela>
  <oid>1</oid>
  <activa>true</activa>
  <esInstanciaPorDefecto>true</esInstanciaPorDefecto>
  <titulo>
    <euskera>Ordainketa pasabidea</euskera>
    <castellano>Pasarela de pagos</castellano>
  </titulo>
  <idioma>es</idioma>
  <tipoLetra>Verdana, Arial, sans-serif</tipoLetra>
  <colores>
    <entry>
      <string>texto</string>
      <color>
        <id>texto</id>
        <code>#222222</code>
      </color>
    </entry>
    <entry>
      <string>fondo</string>
      <color>
        <id>fondo</id>
        <code>#F4F6F8</code>
      </color>
    </entry>
    <entry>
      <string>textoCabecera</string>
      <color>
        <id>textoCabecera</id>
        <code>#FFFFFF</code>
      </color>
    </entry>
    <entry>
      <string>enlace</string>
      <color>
        <id>enlace</id>
        <code>#1F4E79</code>
      </color>
    </entry>
    <entry>
      <string>cabecera</string>
      <color>
        <id>cabecera</id>
        <code>#1F4E79</code>
      </color>
    </entry>
    <entry>
      <string>borde</string>
      <color>
        <id>borde</id>
        <code>#9DB3C8</code>
      </color>
    </entry>
  </colores>
  <copyRight>Pasarela de pagos p72</copyRight>
</configInstanciaPasarela>' XCONFI05 FROM DUAL) S ON (T.PSRLID05 = S.PSRLID05)
WHEN NOT MATCHED THEN INSERT (PSRLID05, XCONFI05) VALUES (S.PSRLID05, S.XCONFI05);

-- Entidad de la instancia '1'
MERGE INTO P7206T00 T USING (SELECT '1' PSRLID05, '04833001' ENTIID06, '<configEntidad>
  <oid>04833001</oid>
  <cif>04833001</cif>
  <orden>1</orden>
  <activa>true</activa>
  <esEntidadPorDefecto>true</esEntidadPorDefecto>
  <descripcion>
    <euskera>Adibide erakundea</euskera>
    <castellano>Entidad de ejemplo</castellano>
  </descripcion>
</configEntidad>' XCONFI06 FROM DUAL) S ON (T.PSRLID05 = S.PSRLID05 AND T.ENTIID06 = S.ENTIID06)
WHEN NOT MATCHED THEN INSERT (PSRLID05, ENTIID06, XCONFI06) VALUES (S.PSRLID05, S.ENTIID06, S.XCONFI06);

-- Sufijo 001 de la entidad
MERGE INTO P7207T00 T USING (SELECT '1' PSRLID05, '04833001' ENTIID06, '001' SUFIJO07, '<configSufijo>
  <oid>001</oid>
  <emisor>
    <codigo>04833001-001</codigo>
    <cif>04833001</cif>
    <nombreCastellano>Entidad de ejemplo</nombreCastellano>
    <nombreEuskera>Adibide erakundea</nombreEuskera>
  </emisor>
  <descripcion>
    <euskera>Tasa orokorra</euskera>
    <castellano>Tasa general</castellano>
  </descripcion>
  <informarSIPCA>false</informarSIPCA>
  <entidadSIPCA>01</entidadSIPCA>
  <exentoPago>false</exentoPago>
  <gastoGV>false</gastoGV>
  <modoPago>0</modoPago>
  <ejercicioContable>2026</ejercicioContable>
  <conceptosPeticionPago>
    <conceptoPeticionPago>
      <euskera>Tasa orokorra</euskera>
      <castellano>Tasa general</castellano>
      <importe>0.0</importe>
      <numeroLinea>1</numeroLinea>
      <codigoIngreso>000001</codigoIngreso>
      <baseImponible>0.0</baseImponible>
      <tipoIVA>0.0</tipoIVA>
      <ivaRepercutido>false</ivaRepercutido>
      <importeIVA>0.0</importeIVA>
    </conceptoPeticionPago>
  </conceptosPeticionPago>
  <mensajes>
    <entry>
      <string>1</string>
      <mensaje>
        <id>1</id>
        <euskera>Gorde agiri hau ordainketaren egiaztagiri gisa.</euskera>
        <castellano>Conserve este documento como justificante del pago.</castellano>
      </mensaje>
    </entry>
  </mensajes>
  <aplicacion>
    <codigo>ADP</codigo>
    <euskera>Probako sail-aplikazioa</euskera>
    <castellano>Aplicacion departamental de prueba</castellano>
    <responsable>p72</responsable>
    <urlVueltaResultadoPago>http://localhost:7001/p72/ad</urlVueltaResultadoPago>
  </aplicacion>
  <presentacion>
    <instance>1</instance>
    <idioma>es</idioma>
    <conformidad>true</conformidad>
  </presentacion>
  <liquidacion/>
</configSufijo>' XCONFI07 FROM DUAL) S ON (T.PSRLID05 = S.PSRLID05 AND T.ENTIID06 = S.ENTIID06 AND T.SUFIJO07 = S.SUFIJO07)
WHEN NOT MATCHED THEN INSERT (PSRLID05, ENTIID06, SUFIJO07, XCONFI07) VALUES (S.PSRLID05, S.ENTIID06, S.SUFIJO07, S.XCONFI07);

-- Sufijo 501 de la entidad
MERGE INTO P7207T00 T USING (SELECT '1' PSRLID05, '04833001' ENTIID06, '501' SUFIJO07, '<configSufijo>
  <oid>501</oid>
  <emisor>
    <codigo>04833001-501</codigo>
    <cif>04833001</cif>
    <nombreCastellano>Entidad de ejemplo</nombreCastellano>
    <nombreEuskera>Adibide erakundea</nombreEuskera>
  </emisor>
  <descripcion>
    <euskera>Epemugadun zerga</euskera>
    <castellano>Tributo con fecha limite</castellano>
  </descripcion>
  <informarSIPCA>true</informarSIPCA>
  <entidadSIPCA>01</entidadSIPCA>
  <exentoPago>false</exentoPago>
  <gastoGV>false</gastoGV>
  <modoPago>0</modoPago>
  <ejercicioContable>2026</ejercicioContable>
  <conceptosPeticionPago>
    <conceptoPeticionPago>
      <euskera>Epemugadun zerga</euskera>
      <castellano>Tributo con fecha limite</castellano>
      <importe>0.0</importe>
      <numeroLinea>1</numeroLinea>
      <codigoIngreso>000001</codigoIngreso>
      <baseImponible>0.0</baseImponible>
      <tipoIVA>0.0</tipoIVA>
      <ivaRepercutido>false</ivaRepercutido>
      <importeIVA>0.0</importeIVA>
    </conceptoPeticionPago>
  </conceptosPeticionPago>
  <mensajes>
    <entry>
      <string>1</string>
      <mensaje>
        <id>1</id>
        <euskera>Gorde agiri hau ordainketaren egiaztagiri gisa.</euskera>
        <castellano>Conserve este documento como justificante del pago.</castellano>
      </mensaje>
    </entry>
  </mensajes>
  <aplicacion>
    <codigo>ADP</codigo>
    <euskera>Probako sail-aplikazioa</euskera>
    <castellano>Aplicacion departamental de prueba</castellano>
    <responsable>p72</responsable>
    <urlVueltaResultadoPago>http://localhost:7001/p72/ad</urlVueltaResultadoPago>
  </aplicacion>
  <presentacion>
    <instance>1</instance>
    <idioma>es</idioma>
    <conformidad>true</conformidad>
  </presentacion>
  <liquidacion/>
</configSufijo>' XCONFI07 FROM DUAL) S ON (T.PSRLID05 = S.PSRLID05 AND T.ENTIID06 = S.ENTIID06 AND T.SUFIJO07 = S.SUFIJO07)
WHEN NOT MATCHED THEN INSERT (PSRLID05, ENTIID06, SUFIJO07, XCONFI07) VALUES (S.PSRLID05, S.ENTIID06, S.SUFIJO07, S.XCONFI07);

-- Entidad financiera 2095
MERGE INTO P7208T00 T USING (SELECT '2095' ENTFIN08, '<configEntidadFinanciera>
  <oid>2095</oid>
  <activa>true</activa>
  <orden>1</orden>
  <descripcion>
    <euskera>BBK</euskera>
    <castellano>BBK</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 0182
MERGE INTO P7208T00 T USING (SELECT '0182' ENTFIN08, '<configEntidadFinanciera>
  <oid>0182</oid>
  <activa>true</activa>
  <orden>2</orden>
  <descripcion>
    <euskera>BBVA</euskera>
    <castellano>BBVA</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 3035
MERGE INTO P7208T00 T USING (SELECT '3035' ENTFIN08, '<configEntidadFinanciera>
  <oid>3035</oid>
  <activa>true</activa>
  <orden>3</orden>
  <descripcion>
    <euskera>Caja Laboral</euskera>
    <castellano>Caja Laboral</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 0049
MERGE INTO P7208T00 T USING (SELECT '0049' ENTFIN08, '<configEntidadFinanciera>
  <oid>0049</oid>
  <activa>true</activa>
  <orden>4</orden>
  <descripcion>
    <euskera>Santander</euskera>
    <castellano>Santander</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 0042
MERGE INTO P7208T00 T USING (SELECT '0042' ENTFIN08, '<configEntidadFinanciera>
  <oid>0042</oid>
  <activa>true</activa>
  <orden>5</orden>
  <descripcion>
    <euskera>Banco Guipuzcoano</euskera>
    <castellano>Banco Guipuzcoano</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 2097
MERGE INTO P7208T00 T USING (SELECT '2097' ENTFIN08, '<configEntidadFinanciera>
  <oid>2097</oid>
  <activa>true</activa>
  <orden>6</orden>
  <descripcion>
    <euskera>Caja Vital</euskera>
    <castellano>Caja Vital</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 2101
MERGE INTO P7208T00 T USING (SELECT '2101' ENTFIN08, '<configEntidadFinanciera>
  <oid>2101</oid>
  <activa>true</activa>
  <orden>7</orden>
  <descripcion>
    <euskera>Kutxa</euskera>
    <castellano>Kutxa</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 2100
MERGE INTO P7208T00 T USING (SELECT '2100' ENTFIN08, '<configEntidadFinanciera>
  <oid>2100</oid>
  <activa>true</activa>
  <orden>8</orden>
  <descripcion>
    <euskera>La Caixa</euskera>
    <castellano>La Caixa</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 0138
MERGE INTO P7208T00 T USING (SELECT '0138' ENTFIN08, '<configEntidadFinanciera>
  <oid>0138</oid>
  <activa>true</activa>
  <orden>9</orden>
  <descripcion>
    <euskera>Bankoa</euskera>
    <castellano>Bankoa</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 0085
MERGE INTO P7208T00 T USING (SELECT '0085' ENTFIN08, '<configEntidadFinanciera>
  <oid>0085</oid>
  <activa>true</activa>
  <orden>10</orden>
  <descripcion>
    <euskera>Banco de Vitoria</euskera>
    <castellano>Banco de Vitoria</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 0086
MERGE INTO P7208T00 T USING (SELECT '0086' ENTFIN08, '<configEntidadFinanciera>
  <oid>0086</oid>
  <activa>true</activa>
  <orden>11</orden>
  <descripcion>
    <euskera>Banco de Vasconia</euskera>
    <castellano>Banco de Vasconia</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 3008
MERGE INTO P7208T00 T USING (SELECT '3008' ENTFIN08, '<configEntidadFinanciera>
  <oid>3008</oid>
  <activa>true</activa>
  <orden>12</orden>
  <descripcion>
    <euskera>Caja Rural de Navarra</euskera>
    <castellano>Caja Rural de Navarra</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 0128
MERGE INTO P7208T00 T USING (SELECT '0128' ENTFIN08, '<configEntidadFinanciera>
  <oid>0128</oid>
  <activa>true</activa>
  <orden>13</orden>
  <descripcion>
    <euskera>Bankinter</euskera>
    <castellano>Bankinter</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 0030
MERGE INTO P7208T00 T USING (SELECT '0030' ENTFIN08, '<configEntidadFinanciera>
  <oid>0030</oid>
  <activa>true</activa>
  <orden>14</orden>
  <descripcion>
    <euskera>Banesto</euskera>
    <castellano>Banesto</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 0075
MERGE INTO P7208T00 T USING (SELECT '0075' ENTFIN08, '<configEntidadFinanciera>
  <oid>0075</oid>
  <activa>true</activa>
  <orden>15</orden>
  <descripcion>
    <euskera>Banco Popular</euskera>
    <castellano>Banco Popular</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Entidad financiera 3084
MERGE INTO P7208T00 T USING (SELECT '3084' ENTFIN08, '<configEntidadFinanciera>
  <oid>3084</oid>
  <activa>true</activa>
  <orden>16</orden>
  <descripcion>
    <euskera>Ipar Kutxa</euskera>
    <castellano>Ipar Kutxa</castellano>
  </descripcion>
  <urls>
    <entry>
      <string>pago</string>
      <inetAddr>
        <id>pago</id>
        <urlCastellano>http://localhost:7001/p72/ef</urlCastellano>
        <urlEuskera>http://localhost:7001/p72/ef</urlEuskera>
      </inetAddr>
    </entry>
  </urls>
</configEntidadFinanciera>' XCONFI08 FROM DUAL) S ON (T.ENTFIN08 = S.ENTFIN08)
WHEN NOT MATCHED THEN INSERT (ENTFIN08, XCONFI08) VALUES (S.ENTFIN08, S.XCONFI08);

-- Pago de prueba 1 del pool de pagos (TestRPCExec.sendTestPago)
MERGE INTO P7299T00 T USING (SELECT 1 CLAVEP99 FROM DUAL) S ON (T.CLAVEP99 = S.CLAVEP99)
WHEN NOT MATCHED THEN INSERT (CLAVEP99, EMICIF99, EMICOD99, EMIEUS99, EMICAS99, EMICAL99, EMIMUN99, EMITER99, EMICOP99,
	DESEUS99, DESCAS99, REFERE99, IDENTI99, IMPORT99, FELIPA99, CTAABO99, EXEPAG99, GASTGV99, FRACOB99, EJECON99,
	C1NULI99, C1COIN99, C1EUSK99, C1CAST99, C1IMPT99, C1APPR99, C1TIIV99, C2COIN99,
	TERDNI99, TERRAZ99, TERDOM99, TERMUN99, TERLOC99, TERPRO99, TERPAI99, TERCOP99,
	TED1ID99, TED1EU99, TED1CA99, TED1VA99, TED2ID99, TED2EU99, TED2CA99, TED2VA99,
	M1EUSK99, M1CAST99, M2EUSK99, M2CAST99, M3EUSK99, M3CAST99,
	D1ADID99, D1ADEU99, D1ADCA99, D1ADVA99,
	APLCOD99, APLEUS99, APLCAS99, APLRES99, APIMID99, APIMUR99, IDIOMA99,
	F1FPID99, F1FPDE99, F2FPID99, F2FPDE99, B1COBA99, B1DEFE99, B2COBA99, B2DEFE99, B3COBA99, B3DEFE99, PRURVU99)
VALUES (1, '04833001', '04833001-001', 'Adibide erakundea', 'Entidad de ejemplo', 'Calle Mayor 1', 'Vitoria-Gasteiz', 'Araba', '01001',
	'Proba ordainketa', 'Pago de prueba', '2026000000177', '123456', 11, '31/12/2040', '20950000000000000000', 0, 0, '0', '2026',
	1, '000001', 'Tasa orokorra', 'Tasa general', 11, '2026/000/0000/0000/000000', 0, '0',
	'12345678Z', 'Herritar Proba', 'Calle Menor 2', 'Vitoria-Gasteiz', 'Vitoria-Gasteiz', 'Araba', 'Espana', '01002',
	'EXP', 'Espedientea', 'Expediente', '2026-001', 'REG', 'Erregistroa', 'Registro', 'R-001',
	'Gorde agiri hau.', 'Conserve este documento.', 'Epemuga: 2040/12/31.', 'Fecha limite: 31/12/2040.', 'Eskerrik asko.', 'Gracias.',
	'OBS', 'Oharrak', 'Observaciones', 'Sin observaciones',
	'ADP', 'Probako sail-aplikazioa', 'Aplicacion departamental de prueba', 'p72', 'ADP', '/imagenes/adp.gif', 'es',
	'L', 1, 'O', 0, '2095', 1, '0182', 0, '2101', 0, 'http://localhost:7001/p72/rpcServlet?module=ia');
