/*
 * Stand-in for the in-house framework (p01): a form request to a URL (java.net).
 */
package p01.exe.ejie.net;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public abstract class BaseNetRequest {

    private final String url;
    private final StringBuffer form = new StringBuffer();

    protected BaseNetRequest(String url) {
        this.url = url;
    }

    public void putParameter(String name, String value) {
        if (form.length() > 0) {
            form.append('&');
        }
        form.append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
            .append(URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
    }

    /** Posts the parameters as a form and returns the body of the answer, whatever its status. */
    public InputStream sendUsingPost() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = (conn.getResponseCode() < 400) ? conn.getInputStream() : conn.getErrorStream();
        try {
            return new ByteArrayInputStream(in == null ? new byte[0] : in.readAllBytes());
        } finally {
            if (in != null) {
                in.close();
            }
            conn.disconnect();
        }
    }
}
