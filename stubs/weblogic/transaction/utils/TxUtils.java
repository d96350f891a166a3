/*
 * Stand-in for WebLogic's API: the stand-in server runs every call without a transaction, so
 * there is never a current transaction nor a transaction manager.
 */
package weblogic.transaction.utils;

import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

public class TxUtils {
    public static Transaction getTransaction() {
        return null;
    }

    public static TransactionManager getTransactionManager() {
        return null;
    }
}
