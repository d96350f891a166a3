package p72.exe.ejb.pago;

/**
 * @ejb.interface extends="javax.ejb.EJBHome" 
 */
public interface PagoCMPHome extends javax.ejb.EJBHome{
		
	
	/**
	 * @ejb.create-method 
	 */
	public PagoCMP create(PagoVO voToMap)  throws javax.ejb.CreateException, java.rmi.RemoteException;
	
	/**
	 * @throws javax.ejb.FinderException
	 * @throws java.rmi.RemoteException
	 */
	public PagoCMP findByPrimaryKey(PagoPK component) throws javax.ejb.FinderException, java.rmi.RemoteException;
	
	/**
	 * 
	 * @param codigoEntidadFinanciera
	 * @param sufijo
	 * @param codigoAplicacion
	 * @param anhoMesRecibo
	 * @throws javax.ejb.FinderException
	 * @throws java.rmi.RemoteException
	 */
	public PagoCMP findByCSB(
			String codigoEntidadFinanciera,
			String sufijo,
			String codigoAplicacion,
			String anhoMesRecibo
			) throws javax.ejb.FinderException, java.rmi.RemoteException;

	
    /**
     * Returns every payment; the size of the result grows with the table.
     */
    public java.util.Collection findAll()
       throws javax.ejb.FinderException, java.rmi.RemoteException;

}
