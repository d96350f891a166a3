/*
 * Stand-in for WebLogic's API: a bean's deployment descriptor (the stand-in server passes none).
 */
package weblogic.ejb.deployment.dd;

public class BeanDescriptor {
}
