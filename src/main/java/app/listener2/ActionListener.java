package app.listener2;

/**
 * Three callbacks, onBegin, onFinish and onDenied, neither taking arguments nor returning a value.
 */
public interface ActionListener {
    void onBegin();

    void onDenied();

    void onFinish();
}
