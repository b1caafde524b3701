package app.net;

public abstract class StringCallback extends ResponseCallback<String> {
    protected StringCallback() {
        super(null,null);
    }
}
