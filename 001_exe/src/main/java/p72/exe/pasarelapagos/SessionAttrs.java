package p72.exe.pasarelapagos;

/////////////////////////////////////////////////////////////////////////////////
//
//   ATRIBUTOS DE SESSION
//
/////////////////////////////////////////////////////////////////////////////////
public final class SessionAttrs {
    // El atributo p72.pago almacena el objeto con los datos del pago.
    public static final String PAGO = "p72.pago";
    
    // Este atributo guarda los parametros de presentacion de la pasarela del pago
    public static final String PRESENTACION_PAGO = "p72.presentacionPago";
}
