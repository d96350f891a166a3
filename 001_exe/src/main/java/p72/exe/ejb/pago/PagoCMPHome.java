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
	public PagoCMP findByPrimaryKey(PagoPK pk) throws javax.ejb.FinderException, java.rmi.RemoteException;
	
	/**
	 * 
	 * @param emisor
	 * @param referencia
	 * @param identificacion
	 * @param importe
	 * @throws javax.ejb.FinderException
	 * @throws java.rmi.RemoteException
	 */
	public PagoCMP findByCSB(
			String emisor,
			String referencia,
			String identificacion,
			String importe
			) throws javax.ejb.FinderException, java.rmi.RemoteException;

	
    /**
     * Returns every payment; the size of the result grows with the table.
     */
    public java.util.Collection findAll()
       throws javax.ejb.FinderException, java.rmi.RemoteException;

}
