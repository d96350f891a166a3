/*
 * Stand-in for the WebLogic server. One command starts it (see the README). From the descriptor
 * p72-servidor.xml on the classpath it opens the application's database and runs its scripts,
 * deploys every EJB under its JNDI name (read from the application's settings), runs the startup
 * class as WebLogic runs a T3StartupDef, and serves the web application with Jetty on the
 * localhost port of url/weblogicServer.
 */
package weblogic;

import java.net.InetSocketAddress;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import p01.exe.ejie.sql.BDConnectionHelpper;
import p01.exe.ejie.sql.SQLHelpper;
import p01.exe.ejie.xmlproperties.XMLProperties;

import weblogic.cmp.rdbms.PSRdbms_Base;
import weblogic.common.T3ServicesDef;
import weblogic.common.T3StartupDef;
import weblogic.ejb.internal.ProxyHome;
import weblogic.ejb.internal.StatefulEJBHome;

public class Server {

    private static Properties conexion;
    private static org.eclipse.jetty.server.Server jetty;

    public static void main(String[] args) throws Exception {
        start();
        jetty.join();
    }

    public static synchronized void start() throws Exception {
        if (jetty != null) {
            return;
        }
        Element config = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(Server.class.getClassLoader().getResourceAsStream("p72-servidor.xml")).getDocumentElement();
        String app = config.getAttribute("aplicacion");

        conexion = BDConnectionHelpper.obtainConnectionProperties(app, config.getAttribute("bd"));
        try (Connection conn = getConnection(); Statement stmt = conn.createStatement()) {
            NodeList scripts = config.getElementsByTagName("script");
            for (int i = 0; i < scripts.getLength(); i++) {
                stmt.execute("RUNSCRIPT FROM 'classpath:" + ((Element) scripts.item(i)).getAttribute("recurso") + "'");
            }
        }

        for (Node node = config.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && node.getNodeName().matches("generado|sesion|entidad")) {
                Element ejb = (Element) node;
                String jndiName = XMLProperties.get(app, ejb.getAttribute("jndi"));
                bind(jndiName, deploy(ejb, jndiName));
                System.out.println("<" + app + "> EJB desplegado: " + jndiName);
            }
        }

        Element arranque = (Element) config.getElementsByTagName("arranque").item(0);
        T3StartupDef startup = (T3StartupDef) Class.forName(arranque.getAttribute("clase")).getDeclaredConstructor().newInstance();
        startup.setServices(new T3ServicesDef() { });
        System.out.println(startup.startup(arranque.getAttribute("clase"), new Hashtable()));

        URL url = new URL(XMLProperties.get(app, "url/weblogicServer"));
        jetty = new org.eclipse.jetty.server.Server(new InetSocketAddress(url.getHost(), url.getPort()));
        Configuration.ClassList.setServerDefault(jetty).addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
                "org.eclipse.jetty.annotations.AnnotationConfiguration");
        WebAppContext webapp = new WebAppContext(config.getAttribute("webapp"), "/");
        webapp.setParentLoaderPriority(true);
        jetty.setHandler(webapp);
        jetty.start();
        System.out.println("<" + app + "> Servidor escuchando en " + url + "/");
    }

    private static Object deploy(Element ejb, String jndiName) throws Exception {
        if (ejb.getNodeName().equals("generado")) {
            StatefulEJBHome home = (StatefulEJBHome) Class.forName(ejb.getAttribute("home")).getDeclaredConstructor().newInstance();
            home.setup();
            PSRdbms_Base store = (PSRdbms_Base) Class.forName(ejb.getAttribute("almacen")).getDeclaredConstructor().newInstance();
            Class beanClass = Class.forName(ejb.getAttribute("bean"));
            store.setup(home, beanClass, null, new Hashtable());
            home.deploy(jndiName, beanClass, Class.forName(ejb.getAttribute("objeto")), store);
            return home;
        }
        ProxyHome home = new ProxyHome(jndiName, Class.forName(ejb.getAttribute("home")),
                Class.forName(ejb.getAttribute("remoto")), Class.forName(ejb.getAttribute("bean")));
        if (ejb.getNodeName().equals("entidad")) {
            String pk = ejb.getAttribute("pk");
            home.mapTable(ejb.getAttribute("tabla"), pk.length() == 0 ? null : Class.forName(pk));
            NodeList campos = ejb.getElementsByTagName("campo");
            for (int i = 0; i < campos.getLength(); i++) {
                Element campo = (Element) campos.item(i);
                home.mapField(campo.getAttribute("nombre"), campo.getAttribute("columna"), campo.hasAttribute("clave"));
            }
            NodeList buscadores = ejb.getElementsByTagName("buscador");
            for (int i = 0; i < buscadores.getLength(); i++) {
                Element buscador = (Element) buscadores.item(i);
                home.mapFinder(buscador.getAttribute("nombre"),
                        buscador.hasAttribute("condicion") ? buscador.getAttribute("condicion") : null);
            }
        }
        return home.getHome();
    }

    /** Binds name in the server's JNDI tree, making the sub-contexts of a compound name. */
    private static void bind(String name, Object object) throws NamingException {
        Context ctx = new InitialContext();
        String[] parts = name.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            try {
                ctx = ctx.createSubcontext(parts[i]);
            } catch (NameAlreadyBoundException e) {
                ctx = (Context) ctx.lookup(parts[i]);
            }
        }
        ctx.rebind(parts[parts.length - 1], object);
    }

    /** A connection to the application's database. */
    public static Connection getConnection() throws SQLException {
        return SQLHelpper.getConnection(conexion);
    }
}
