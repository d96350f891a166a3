/*
 * Stand-in for the in-house framework (p01): form request over http.
 */
package p01.exe.ejie.net;

public class HttpRequest extends BaseNetRequest {

    public HttpRequest(String url) {
        super(url);
    }
}
