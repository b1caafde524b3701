package app.net;

public class StringCallback extends ResponseCallback<String> {
    protected StringCallback() {
        super(null,null);
    }
}
