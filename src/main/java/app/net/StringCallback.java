package app.net;

import com.zenlenix.network.LzyResponse;

import okhttp3.Response;

public abstract class StringCallback extends ResponseCallback<String> {
    protected StringCallback() {
        super(null,null);
    }

    /** The envelope's data string, where ResponseCallback hands back the whole envelope. */
    @Override
    public String parse(Response response) throws Exception {
        return (String) ((LzyResponse<?>) (Object) super.parse(response)).data;
    }
}
