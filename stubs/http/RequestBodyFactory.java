// Stand-in for okhttp3.RequestBody.create under a second renamed name; the same thing as http.BodyFactory.
package http;

public class RequestBodyFactory extends BodyFactory {
}
