/*
 * Sends the set string as a UTF-8 JSON body; if setString is never called, the body is empty.
 */
package app.http.request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostStringRequest extends BaseRequest<PostStringRequest> {
    private String string = "";

    public PostStringRequest(String url) {
        super(url);
    }

    public PostStringRequest setString(String string) {
        this.string = string;
        return this;
    }

    @Override
    protected RequestBody body() {
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), string);
    }
}
