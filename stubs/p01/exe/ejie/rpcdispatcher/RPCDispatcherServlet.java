/*
 * Stand-in for the in-house framework (p01): the RPC dispatcher servlet.
 * Request parameter "module" picks the RPCExec class (init-params of the servlet: module name
 * to class; "default" when no module is given). The module gets its RPCContext and initialize,
 * then the method named by "function", with the "param" values in order converted to the
 * method's parameter types, or service() when there is no function. Afterwards it forwards to
 * targetPage (redirects when absoluteRedirect); an RPCException is answered with its code and
 * message.
 */
package p01.exe.ejie.rpcdispatcher;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import p01.exe.ejie.util.SysLog;

public class RPCDispatcherServlet extends HttpServlet {

    static final String MODULE = "module";
    static final String FUNCTION = "function";
    static final String PARAM = "param";

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String module = request.getParameter(MODULE);
        String className = getInitParameter(module == null ? "default" : module);
        if (className == null) {
            answerError(response, new RPCException(0, "Modulo RPC desconocido: '" + module + "'", null));
            return;
        }
        RPCContext context = new RPCContext(request, response);
        try {
            RPCExec exec = (RPCExec) Class.forName(className).getDeclaredConstructor().newInstance();
            exec.rpcContext = context;
            exec.initialize(context);
            String function = request.getParameter(FUNCTION);
            if (function == null) {
                exec.service();
            } else {
                String[] params = request.getParameterValues(PARAM);
                call(exec, function, (params == null) ? new String[0] : params);
            }
        } catch (RPCException e) {
            SysLog.logLine(10, "p01", "rpcDispatcher", "Error en el modulo '" + module + "': " + e);
            answerError(response, e);
            return;
        } catch (ReflectiveOperationException e) {
            throw new ServletException("No se puede crear el modulo RPC " + className, e);
        }
        if (context.targetPage != null) {
            if (context.absoluteRedirect) {
                response.sendRedirect(context.targetPage);
            } else {
                request.getRequestDispatcher(context.targetPage).forward(request, response);
            }
        }
    }

    /** Calls the method of that name with as many parameters as params; overloads are told apart by count. */
    private void call(RPCExec exec, String function, String[] params) throws RPCException, ServletException {
        Method[] methods = exec.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(function) && methods[i].getParameterCount() == params.length) {
                Class[] types = methods[i].getParameterTypes();
                Object[] args = new Object[params.length];
                for (int j = 0; j < params.length; j++) {
                    args[j] = convert(params[j], types[j]);
                }
                try {
                    methods[i].invoke(exec, args);
                    return;
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RPCException) {
                        throw (RPCException) e.getCause();
                    }
                    throw new ServletException("Error en la funcion RPC " + function, e.getCause());
                } catch (IllegalAccessException e) {
                    throw new ServletException("Funcion RPC no accesible: " + function, e);
                }
            }
        }
        throw new RPCException(0, "No existe la funcion RPC '" + function + "' con " + params.length + " parametros", null);
    }

    private Object convert(String value, Class type) throws RPCException {
        try {
            if (type == double.class || type == Double.class) {
                return Double.valueOf(value.replace(',', '.'));
            } else if (type == int.class || type == Integer.class) {
                return Integer.valueOf(value.trim());
            } else if (type == long.class || type == Long.class) {
                return Long.valueOf(value.trim());
            } else if (type == boolean.class || type == Boolean.class) {
                return Boolean.valueOf(value.trim());
            }
            return value;
        } catch (NumberFormatException e) {
            throw new RPCException(0, "Parametro RPC no valido: '" + value + "' (" + type.getName() + ")", e);
        }
    }

    private void answerError(HttpServletResponse response, RPCException e) throws IOException {
        if (response.isCommitted()) {
            return;
        }
        response.reset();
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        response.setContentType("text/xml; charset=ISO-8859-1");
        String msg = String.valueOf(e.getMessage()).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        PrintWriter out = response.getWriter();
        out.print("<?xml version='1.0' encoding='ISO-8859-1'?><rpcException><codigo>" + e.getErrorCode()
                + "</codigo><mensaje>" + msg + "</mensaje></rpcException>");
        out.flush();
    }
}
