package app.listener2;

/**
 * Two callbacks, onStart and onFinish, neither taking arguments nor returning a value.
 */
public interface ActionListener {
    void onStart();

    void onFinish();
}
