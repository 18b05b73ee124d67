/*
 * Adapts an e_2 to java.util.function.Function. apply hands the stored dispatcher and the argument
 * to ConcurrentMap.b and returns its result, while andThen and compose use the j$ desugared
 * default implementations.
 */
package app.functions;

import Ac.e_2;

import io.ktor.util.collections.ConcurrentMap;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FunctionAdapter implements Function {
    public final e_2 dispatcher;

    public FunctionAdapter(e_2 param) {
        this.dispatcher = param;
    }

    public final Function andThen(Function param) {
        return Function$_CC.$default$andThen(this, param);
    }

    @Override
    public final Object apply(Object arg) {
        return ConcurrentMap.b(dispatcher, arg);
    }

    public final Function compose(Function param) {
        return Function$_CC.$default$compose(this, param);
    }
}
