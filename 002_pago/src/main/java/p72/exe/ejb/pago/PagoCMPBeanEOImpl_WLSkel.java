/*
 * Dispatches remote calls on a payment entity bean object. The invoke method takes a numeric
 * method index and a request stream, reads any arguments from the request, calls the matching
 * method on the server-side implementation object, and writes any return value into the response
 * stream. Indices 0, 1, 14, 15, 16, 18, 22 and 23 go straight to the container's EJBObject
 * interface; every other index first casts that object to PagoCMP. Class objects needed by the
 * typed readObject and writeObject calls are looked up by name through class$ and cached in the
 * static fields at the end of the class. Stream failures during argument reads or result writes
 * are rethrown as RMI marshalling exceptions.
 */
package p72.exe.ejb.pago;

import java.io.IOException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import p01.exe.ejie.ejb.AbstractVO;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Declares no instance fields: per-call state lives in invoke's parameters and locals, and the
 * only shared state is the static Class cache at the bottom.
 */
public final class PagoCMPBeanEOImpl_WLSkel extends Skeleton {
   /**
    * Returned unchanged by the accessor below; nothing else in this class reads it.
    */
   final static int WEBLOGIC_TEMPLATE_VERSION = 4;

   protected final int get_weblogic_template_version() { return WEBLOGIC_TEMPLATE_VERSION; }
   /**
    * Always works in the same order: unmarshal arguments, call the bean, marshal the result. It
    * returns the same response object it was given, whether or not anything was written to it.
    * Exceptions thrown by the bean method itself are not caught here and pass straight out through
    * the throws Throwable clause; only stream errors are wrapped.
    */
   public OutgoingResponse invoke(ServerObjectReference skeletonObjRef, int methodIndex, IncomingRequest request, OutgoingResponse response) throws Throwable {
      // If the referenced implementation is not a weblogic EJBObject, this cast throws
      // ClassCastException before the index is even examined.
      weblogic.ejb.extensions.EJBObject im = (weblogic.ejb.extensions.EJBObject) skeletonObjRef.getImplementation();
      // Declared once and reassigned inside each bean-specific case. Because the cast to PagoCMP
      // happens only in those cases, lifecycle calls such as remove or getHandle work without it.
      PagoCMP  bean_object;

      // Each index is tied to one method only by this switch, so the calling side must use the
      // same numbering. Swapping two cases would silently route a call to a different method, most
      // easily among the String getters and setters, which share one wire format.
      switch (methodIndex) {
         case 0: // boolean isIdentical(javax.ejb.EJBObject)
            {
               EJBObject other;
               try {
                  // The expected type is passed along with the read. The ternary loads
                  // javax.ejb.EJBObject on first use and reuses the cached field afterwards.
                  other = (javax.ejb.EJBObject) ((WRMIInputStream) request).readObject(class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
               } catch (IOException ex) {
                  // If an argument cannot be read, the call aborts before isIdentical runs, so
                  // nothing on the bean is touched.
                  throw new UnmarshalException("error unmarshalling arguments", ex);
               } catch (ClassNotFoundException ex) {
                  throw new UnmarshalException("error unmarshalling arguments", ex);
               }

               boolean ret = im.isIdentical(other);

               try {
                  ((WRMIOutputStream) response).writeBoolean(ret);
               } catch (IOException ex) {
                  // By this point the comparison has already run; only sending the answer back
                  // failed.
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 1: // Object getPrimaryKey()
            {
               // The key is written with Object as its declared type, whatever concrete key class
               // the bean uses.
               Object ret = im.getPrimaryKey();

               try {
                  ((WRMIOutputStream) response).writeObject(ret, class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 2: // String getEmisor()
            {
		        // If the implementation is not a PagoCMP, this cast fails here, before the getter
		        // runs and before anything is written to the response.
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.getEmisor();

               // Strings go through writeString rather than writeObject, so the reading side must
               // use the matching string read for these indices.
               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 3: // String getEntidadFinanciera()
            {
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.getEntidadFinanciera();

               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 4: // String getEstado()
            {
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.getEstado();

               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 5: // String getEstadoSIPCA()
            {
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.getEstadoSIPCA();

               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 6: // String getIdentificacion()
            {
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.getIdentificacion();

               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 7: // String getInstanciaPasarela()
            {
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.getInstanciaPasarela();

               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 8: // String getMedioPago()
            {
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.getMedioPago();

               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 9: // String getPagoOID()
            {
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.getPagoOID();

               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 10: // String getReferencia()
            {
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.getReferencia();

               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 11: // String loadXMLPago()
            {
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.loadXMLPago();

               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 12: // String loadXMLResultadoPago()
            {
		        bean_object = (PagoCMP) im;
      
               String ret = bean_object.loadXMLResultadoPago();

               try {
                  ((WRMIOutputStream) response).writeString(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 13: // AbstractVO getData()
            {
		        bean_object = (PagoCMP) im;
      
               // The value object is passed along exactly as the bean returns it; this code
               // applies no null check.
               p01.exe.ejie.ejb.AbstractVO ret = bean_object.getData();

               // Written with AbstractVO as the declared type, using the same cached Class field
               // that setData's read in case 21 uses.
               try {
                  ((WRMIOutputStream) response).writeObject(ret, class$p01$exe$ejie$ejb$AbstractVO == null ? (class$p01$exe$ejie$ejb$AbstractVO = class$("p01.exe.ejie.ejb.AbstractVO")) : class$p01$exe$ejie$ejb$AbstractVO);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 14: // javax.ejb.EJBHome getEJBHome()
            {
               EJBHome ret = im.getEJBHome();

               try {
                  ((WRMIOutputStream) response).writeObject(ret, class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 15: // javax.ejb.Handle getHandle()
            {
               Handle ret = im.getHandle();

               try {
                  ((WRMIOutputStream) response).writeObject(ret, class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = class$("javax.ejb.Handle")) : class$javax$ejb$Handle);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 16: // weblogic.ejb.extensions.EJBContext getEJBContext()
            {
               // This is the vendor extension context type, not javax.ejb.EJBContext. Case 22
               // reads the standard type, and the two types keep separate cache fields.
               EJBContext ret = im.getEJBContext();

               try {
                  ((WRMIOutputStream) response).writeObject(ret, class$weblogic$ejb$extensions$EJBContext == null ? (class$weblogic$ejb$extensions$EJBContext = class$("weblogic.ejb.extensions.EJBContext")) : class$weblogic$ejb$extensions$EJBContext);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 17: // long getImporte()
            {
		        bean_object = (PagoCMP) im;
      
               // For example, index 17 calls getImporte, and the result goes out through writeLong
               // as a primitive rather than a boxed object.
               long ret = bean_object.getImporte();

               try {
                  ((WRMIOutputStream) response).writeLong(ret);
               } catch (IOException ex) {
                  throw new MarshalException("error marshalling return", ex);
               }
            }
            break;
         case 18: // void remove()
            {
               // Void methods write nothing to the response. Any exception from remove propagates
               // unwrapped through invoke.
               im.remove();

            }
            break;
         case 19: // void saveXMLPago(String)
            {
				// In the setter cases the cast comes before the argument read. A wrong
				// implementation type therefore fails before the request stream is consumed.
				bean_object = (PagoCMP) im;

				String xml;
				try {
					// String arguments are read with only an IOException handler, while the object
					// reads elsewhere also wrap ClassNotFoundException.
					xml = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				// The string is handed on as read; this code checks neither null nor length.
				bean_object.saveXMLPago(xml);

            }
            break;
         case 20: // void saveXMLResultadoPago(String)
            {
				bean_object = (PagoCMP) im;

				String xmlResultado;
				try {
					xmlResultado = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.saveXMLResultadoPago(xmlResultado);

            }
            break;
         case 21: // void setData(AbstractVO)
            {
				bean_object = (PagoCMP) im;

				p01.exe.ejie.ejb.AbstractVO valueObject;
				try {
					// Read with AbstractVO as the expected type. A ClassNotFoundException from the
					// read is rewrapped exactly like an I/O failure, so a caller cannot tell the
					// two apart by exception type.
					valueObject = (p01.exe.ejie.ejb.AbstractVO) ((WRMIInputStream) request).readObject(class$p01$exe$ejie$ejb$AbstractVO == null ? (class$p01$exe$ejie$ejb$AbstractVO = class$("p01.exe.ejie.ejb.AbstractVO")) : class$p01$exe$ejie$ejb$AbstractVO);
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				// setData receives the object exactly as unmarshalled, with no null check at this
				// level.
				bean_object.setData(valueObject);

            }
            break;
         case 22: // void setEJBContext(javax.ejb.EJBContext)
            {
               javax.ejb.EJBContext context;
               try {
                  // Reads the standard javax.ejb.EJBContext type, which differs from the vendor
                  // type written in case 16 and has its own cache field.
                  context = (javax.ejb.EJBContext) ((WRMIInputStream) request).readObject(class$javax$ejb$EJBContext == null ? (class$javax$ejb$EJBContext = class$("javax.ejb.EJBContext")) : class$javax$ejb$EJBContext);
               } catch (IOException ex) {
                  throw new UnmarshalException("error unmarshalling arguments", ex);
               } catch (ClassNotFoundException ex) {
                  throw new UnmarshalException("error unmarshalling arguments", ex);
               }

               // The context is set on the container object, not through the PagoCMP cast.
               im.setEJBContext(context);

            }
            break;
         case 23: // void setEJBHome(javax.ejb.EJBHome)
            {
               EJBHome home;
               try {
                  home = (javax.ejb.EJBHome) ((WRMIInputStream) request).readObject(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
               } catch (IOException ex) {
                  throw new UnmarshalException("error unmarshalling arguments", ex);
               } catch (ClassNotFoundException ex) {
                  throw new UnmarshalException("error unmarshalling arguments", ex);
               }

               // As with the context, the home is applied to the container-level object, and no
               // cast to PagoCMP is needed.
               im.setEJBHome(home);

            }
            break;
         case 24: // void setEmisor(String)
            {
				bean_object = (PagoCMP) im;

				String emisor;
				try {
					emisor = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.setEmisor(emisor);

            }
            break;
         case 25: // void setEntidadFinanciera(String)
            {
				bean_object = (PagoCMP) im;

				String entidadFinanciera;
				try {
					entidadFinanciera = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.setEntidadFinanciera(entidadFinanciera);

            }
            break;
         case 26: // void setEstado(String)
            {
				bean_object = (PagoCMP) im;

				String estado;
				try {
					estado = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.setEstado(estado);

            }
            break;
         case 27: // void setEstadoSIPCA(String)
            {
				bean_object = (PagoCMP) im;

				String estadoSIPCA;
				try {
					estadoSIPCA = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.setEstadoSIPCA(estadoSIPCA);

            }
            break;
         case 28: // void setIdentificacion(String)
            {
				bean_object = (PagoCMP) im;

				String identificacion;
				try {
					identificacion = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.setIdentificacion(identificacion);

            }
            break;
         case 29: // void setImporte(long)
            {
				bean_object = (PagoCMP) im;

				long importe;
				try {
					// For example, index 29 reads a primitive long and hands it to setImporte. No
					// range check is applied here, so any long value, including zero or a negative
					// one, reaches the bean.
					importe = ((WRMIInputStream) request).readLong();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.setImporte(importe);

            }
            break;
         case 30: // void setInstancia(String)
            {
				bean_object = (PagoCMP) im;

				String instancia;
				try {
					instancia = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.setInstancia(instancia);

            }
            break;
         case 31: // void setMedioPago(String)
            {
				bean_object = (PagoCMP) im;

				String medioPago;
				try {
					medioPago = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.setMedioPago(medioPago);

            }
            break;
         case 32: // void setPagoOID(String)
            {
				bean_object = (PagoCMP) im;

				String pagoOID;
				try {
					pagoOID = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.setPagoOID(pagoOID);

            }
            break;
         case 33: // void setReferencia(String)
            {
				bean_object = (PagoCMP) im;

				String referencia;
				try {
					referencia = ((WRMIInputStream) request).readString();
				} catch (java.io.IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}

				bean_object.setReferencia(referencia);

            }
            break;
         // Any index outside 0 to 33, such as 34 or -1, ends here before the bean is touched.
         // methodInfo is inherited from the Skeleton base class.
         default:
            throw new UnmarshalException("Method identifier [" + methodInfo(methodIndex) + "] out of range");
      }
      // Reached for every index that did not throw, including the void cases that wrote nothing.
      return response;
   }

   /**
    * Loads a class by name for the lazily filled cache fields. A missing class becomes
    * NoClassDefFoundError, which is an Error, so it escapes the IOException and
    * ClassNotFoundException handlers in invoke instead of being reported as an unmarshalling
    * failure.
    */
   static Class class$(String className) {
      try { return Class.forName(className); } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
   /**
    * One cache field per class passed to a typed read or write. Each starts null and is filled on
    * first use by the ternary at its call site; there is no locking, so the field is simply
    * assigned from class$ whenever it is still null.
    */
   static Class class$javax$ejb$EJBObject;
   static Class class$java$lang$Object;
   /**
    * Shared by the getData write in case 13 and the setData read in case 21.
    */
   static Class class$p01$exe$ejie$ejb$AbstractVO;
   /**
    * Shared by the setEJBHome read in case 23 and the getEJBHome write in case 14.
    */
   static Class class$javax$ejb$EJBHome;
   static Class class$javax$ejb$Handle;
   /**
    * Holds the vendor context type used only by case 16.
    */
   static Class class$weblogic$ejb$extensions$EJBContext;
   /**
    * Holds the standard context type used only by the setEJBContext read in case 22.
    */
   static Class class$javax$ejb$EJBContext;
}
