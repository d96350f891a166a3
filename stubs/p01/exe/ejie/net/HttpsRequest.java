/*
 * Stand-in for the in-house framework (p01): form request over https.
 */
package p01.exe.ejie.net;

public class HttpsRequest extends BaseNetRequest {

    public HttpsRequest(String url) {
        super(url);
    }
}
