/*
 * Stand-in for the in-house framework (p01): base of the EJB value objects.
 * Public fields carry the data; getData/setData/copyData move them between beans and objects.
 */
package p01.exe.ejie.ejb;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.ejb.EnterpriseBean;

public abstract class AbstractVO implements Serializable {

    protected boolean isModified;

    /** A copy of the data as a plain value object (the bean class is left out). */
    public AbstractVO getData() {
        Class voClass = getClass();
        while (EnterpriseBean.class.isAssignableFrom(voClass)) {
            voClass = voClass.getSuperclass();
        }
        try {
            AbstractVO vo = (AbstractVO) voClass.getDeclaredConstructor().newInstance();
            vo.copyData(this);
            return vo;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No se puede copiar " + voClass.getName() + ": " + e, e);
        }
    }

    public void setData(AbstractVO data) {
        copyData(data);
        isModified = true;
    }

    /** Copies every public field of data that this object also has. */
    public void copyData(AbstractVO data) {
        Field[] fields = data.getClass().getFields();
        for (int i = 0; i < fields.length; i++) {
            int mod = fields[i].getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                continue;
            }
            try {
                getClass().getField(fields[i].getName()).set(this, fields[i].get(data));
            } catch (NoSuchFieldException e) {
                // campo que este objeto no tiene
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e.toString(), e);
            }
        }
    }
}
