/*
 * Stand-in for WebLogic's API: per-thread server state (only the transaction context, which the
 * stand-in server never uses).
 */
package weblogic.common.internal;

public class ThreadStorage {
    private static final ThreadLocal CURRENT = ThreadLocal.withInitial(ThreadStorage::new);

    private Object transactionContext;

    public static ThreadStorage current() {
        return (ThreadStorage) CURRENT.get();
    }

    public void setTransactionContext(Object transactionContext) {
        this.transactionContext = transactionContext;
    }
}
