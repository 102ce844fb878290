package com.sctengsen.sent.basic.basenetwork;

/**
 * Stand-in for the private basic library's observer (com.sctengsen.sent.basic): receives the reply
 * body of a request made by {@link RxRequestNet}, or its failure, on the main thread.
 */
public abstract class ObserverImpInterface<T, R> {

    public abstract void onNext(T result);

    public abstract void onError(Throwable e);
}
