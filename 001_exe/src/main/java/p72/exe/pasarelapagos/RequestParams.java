package p72.exe.pasarelapagos;

/////////////////////////////////////////////////////////////////////////////////
//
//   PARAMETROS DE REQUEST
//
/////////////////////////////////////////////////////////////////////////////////
public final class RequestParams {
    // Identificador del modulo
    public static final String MODULE = "module";
    
    // El parametro instance indica el identificador de la configuracion con la
    // que se realiza el pago dentro del departamento.
    public static final String PASARELAINSTANCE = "instance";
    
    // Este parametro contiene el identificador de pago
    public static final String PAGOID = "pagoID";
    
    // Este parametro contiene el xml de solicitud de validacion de datos
    public static final String XMLVALIDACION = "xmlValidacionPago";
    
    // Este parametro contiene la respuesta a la solicitud de validacion de datos
    public static final String XMLRESULTADOVALIDACION = "xmlResultadoValidacionPago";
    
    // Este parametro contiene el xml con el resultado del pago
    public static final String XMLRESULTADO = "xmlResultadoPago";
    
    // Este parametro contiene el formato de la liquidacion
    public static final String FORMATO_LIQUIDACION = "formatoLiquidacion";
    
    // Este parametro describe la acci\u00f3n a realizar en la p\u00e1gina de pago
    public static final String ACCION = "action";
    
    // Este par\u00e1metro nos indica si el idioma en que se muestra la pasarela se
    // ha cambiado
    public static final String CAMBIARIDIOMA = "cambiarIdioma";
    
    // Este par\u00e1metro nos indica si estamos enviando el formulario de pago a la pasarela
    public static final String FORMULARIOCSB = "formCSB";
    
    // Este par\u00e1metro nos indica si estamos nos est\u00e1n pasando los datos de pago dentro
    // de la pasarela
    public static final String PAGOCSB = "pagoCSB";
    
    // Este par\u00e1metro nos indica si mostramos el menu de usuario de EJGV o no
    public static final String CABECERA_SHOW_MENU = "showEJGVHeader";
    
    // Idioma en el que se muestra la pasarela
    public static final String LENGUAJE = "lenguaje";
    
    // CIF del emisor del recibo
    public static final String EMISORCIF = "emisorCIF";
    
    // Sufijo del template a usar por el xsl de transformaci\u00f3n de la liquidaci\u00f3n
    public static final String SUFIJO = "sufijo";
}
