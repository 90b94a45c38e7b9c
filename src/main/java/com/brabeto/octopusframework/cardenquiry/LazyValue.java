/*
 * Double-checked locking on a volatile field makes the creator run at most once across threads
 * when it returns non-null; later calls return the stored value and ignore their argument.
 */
package com.brabeto.octopusframework.cardenquiry;

import kotlin.jvm.functions.Function1;

/**
 * Creates its value once, on first access, from the given argument.
 */
public class LazyValue<T,A>{
    private Function1<? super A, ? extends T> creator;
    private volatile T value;
    public LazyValue(Function1<? super A,? extends T> creator){
        this.creator=creator;
    }

    public final T get(A arg){
        T temp=value;
        if(temp!=null){
            return temp;
        }
        synchronized(this){
            T temp1=value;
            if(temp1!=null){
                return temp1;
            }
            temp1=creator.invoke(arg);
            value=temp1;
            // Dropping the creator lets it, and anything it captures, be garbage collected.
            creator=null;
            return temp1;
        }
    }
}
