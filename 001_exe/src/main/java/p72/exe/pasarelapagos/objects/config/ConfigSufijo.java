package p72.exe.pasarelapagos.objects.config;

import java.util.List;
import java.util.Map;

import p01.exe.ejie.mapping.xo.XOMarshallerException;

import p72.exe.common.Constants;
import p72.exe.pasarelapagos.objects.Aplicacion;
import p72.exe.pasarelapagos.objects.Descripcion;
import p72.exe.pasarelapagos.objects.Emisor;
import p72.exe.pasarelapagos.objects.Liquidacion;
import p72.exe.pasarelapagos.objects.Presentacion;

/**
 * Perfil de configuración del módulo EE02 de FIT para poder trabajar con
 * emisores de un sufijo particular.
 *
 *
 */
public class ConfigSufijo {

	/**
	 * Identificador interno.
	 */
	public String oid;

	/**
	 * Emisor de los conceptos del sufijo de ente.
	 */
	public Emisor emisor;

	/**
	 * Descripción del objeto.
	 */
	public Descripcion descripcion;

	/**
	 * Indicador de ‘informar SIPCA’: si es verdadero, al generar tanto 
	 * una liquidación con código de barras (pago offline), como un 
	 * liquidación para pago online, se le informará a SIPCA de ella 
	 * (en caso contrario, no).
	 */
	public boolean informarSIPCA;
	
	/**
	 * Código del modo de entidad asignado por SIPCA para informar 
	 * en el pago cuando se informe a SIPCA, en caso de que proceda.
	 * <pre>
	 * 		Normal $modo;
	 * 		Simulacro (prueba) @bankId;
	 * 		Certificación - certificación realizada (se ha aplicado sobre seguro) @bankId;
	 * 		Certificación - certificación NO realizada @bankId;
	 * </pre>
	 * En este elemento sólo debe informarse el valor que afecte al 
	 * parámetro entidad.  	
	 */
	public String entidadSIPCA;
	
	/**
	 * Indicador de exención del pago.
	 */
	public boolean exentoPago;
	
	/**
	 * Indicador de ‘Gastos GV’: verdadero=Gastos GV, falso=Gastos PV..
	 */
	public boolean gastoGV;
	
	/**
	 * Código del modo de Pago que se le informará a SIPCA cuando se informe
	 * sobre un pago, en caso de que proceda:
	 * <pre>
	 * 		00 No informado
	 * 		05 Caja/Contado - Gastos GV
	 * 		08 Tarjeta - Caja/Retaguardia - Gastos GV
	 * 		09 Física - Gastos GV
	 * 		10 Electrónica - Charlie - Gastos GV
	 * 		65 Adeudo - Cuantía básica - Gastos GV (--> XLB?)
	 * </pre>
	 */
	public String modoPago;

    /**
     * Indica si las liquidaciones de este sufijo van asociadas a un 
     * expediente o no. Sólo aplica para aquellos propios de hacienda 
     * que no pasen por SHAP:
     * <pre>
     * 		<b>non:</b> ninguno de los conceptos numerados asociados al sufijo tendrá expediente
     * 		<b>one:</b> todos los conceptos numerados asociados al sufijo tendrán el mismo expediente para todos
     * 		<b>may:</b> los conceptos numerados asociados al sufijo podrán tener expediente o no dependiendo de cada concepto
     * </pre>
     */
    public String expedienteAsociado;
    
    /**
     * Ejercicio contable asociado que debe coincidir con el año de expedición 
     * (sólo para sufijos no integrados por SHAP y que se quieran controlar 
     * por presupuestos) 
     */
	public String ejercicioContable;

	/**
	 * Colección de configuraciones pormenorizadas de todos 
	 * los conceptos del sufijo, asociados al código de cada 
	 * uno de los conceptos.
	 */
	public List conceptosPeticionPago;	// ConfigConceptoPago
	
    /**
     * Colección de parejas clave valor de recursos imágenes 
     * asociadas al sufijo.
     */
    public Map imagenes;//<RecursoImagen>
    
    /**
     * Parejas clave valor para obtener los mensajes asociados 
     * al sufijo del emisor de cobros indirectos. 
     * Los identificadores de los diferentes mensajes se 
     * definen según los siguientes valores:
     * 
	 * <b>MODO</b> Forma de pago seleccionada: 
	 * 	- Para indicar tarjeta de crédito/débito: <i>T</i>
	 * 	- Para indicar liquidación en oficina bancaria: <i>L</i>
	 * <p>
     * <b>PREGUNTA_EXENTO</b> Label de la pregunta de si la
     * exención del pago del código de barras.
     * <p> 
     * <b>AYUDA_EXENTO</b> Mensaje de ayuda para justificar
     * la exención del pago del código de barras.
     */
    public Map mensajes;//<Mensaje>
    
	/**
	 * Colección de pares 'clave-valor' con posibilidad de 
	 * agrupación (por nivel, iterativos...). Atributo opcional.
	 */
	public List datosAdicionales;//<DatoAdicionalConfig>
	
	/**
	 * Colección de pares clave valor con información adicional 
	 * asociada al sufijo. Información de agrupación 
	 * (por nivel, iterativos...)
	 * -- EJEMPLO: LIQUIDACION.TIPO.VOLANTES -> { 1 3 }
	 * 				LIQUIDACION.TIPO.MODELO -> { 420 310 } 
	 */
	public List datosAuxiliares;

	/**
	 * Aplicación a la que van a pertenecer las comunicaciones 
	 * mediante API REST
	 */
	public Aplicacion aplicacion;

	/**
	 * Configuración de la página de inicio para el funcionamiento 
	 * particular del sufijo.
	 */
	public Presentacion presentacion;

	/**
	 * Configuración específica del tipo de liquidaciones del sufijo.
	 * 
	 * Si se trata de un pago de subsanación (cualquier tipo) este 
	 * apartado será nulo, ya que no existe posibilidad de 
	 * personalizar este tipo de pagos.
	 * 
	 * El tratamiento de las liquidaciones de tipo ficheros de cargo 
	 * por parte de un sufijo, dependerá de la configuración de 
	 * este apartado de forma independiente al de liquidación de tipo 
	 * petición online, es decir, pueden configurarse unas condiciones 
	 * para un tipo de archivos y otras condiciones que sean 
	 * particulares para el otro tipo de liquidación. Dependiendo 
	 * del tipo de liquidación: online o cargo, el tratamiento 
	 * es diferente. 
	 */
	public Liquidacion liquidacion;

	/**
	 * Serialises this whole configuration, including nested emisor, liquidacion and collections,
	 * through the shared marshaller in Constants. Marshalling failures surface as
	 * XOMarshallerException to the caller rather than being handled here.
	 */
	public String toXML() throws XOMarshallerException  {
		return Constants.XOMARSHALLER.getXML(this);
	}

}
