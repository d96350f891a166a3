/*
 * Declares two constant key strings, both prefixed with p72.
 */
package p72.exe.pasarelapagos;

public final class ApplicationAttrs {
    public static final String ESTADOS_PAGO = "p72.estadosPago";
    public static final String ESTADOS_SIPCA = "p72.estadosSIPCA";
}
