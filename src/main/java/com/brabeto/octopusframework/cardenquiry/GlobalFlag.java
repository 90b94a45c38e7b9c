/*
 * Process-wide on/off flag created through a lazily loaded holder class; it starts disabled, and
 * the volatile field makes each change visible to other threads.
 */
package com.brabeto.octopusframework.cardenquiry;

public class GlobalFlag {
    private volatile boolean enabled;
    public static GlobalFlag getInstance(){
        return InstanceHolder.instance;
    }
    public void disable(){
        enabled=false;
    }
    public void enable(){
        enabled=true;
    }
    public boolean isEnabled(){
        return enabled;
    }
    private static class InstanceHolder{
        public static GlobalFlag instance=new GlobalFlag();
    }
    private GlobalFlag(){}
}
