/*
 * Looks up a string resource by name at run time and falls back when none matches. The name is
 * lowercased before the lookup, so "Hello" finds the resource hello, and the resolved text can
 * have a second resource or a suffix appended.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.content.Context;
import android.text.TextUtils;

import octopus.card.util.AppLog;

public class StringResolver {
    String resourceName;
    int fallbackResId;
    Context context;
    int secondaryResId;
    String suffix;
    String fallbackText;

    public StringResolver(Context context, String resourceName) {
      this.context=context;
      this.resourceName=resourceName;
    }

    /**
     * getIdentifier returns 0 for an unknown name; any thrown exception, such as one from a null
     * name, is also turned into 0.
     */
    private int resolveResourceId(){
        try{
            return context.getResources().getIdentifier(resourceName.toLowerCase(),"string",context.getPackageName());
        }catch (Exception exc){
            return 0;
        }
    }
    /**
     * Without a match, fallbackResId wins over fallbackText, then an empty string; with a match,
     * secondaryResId wins over suffix.
     */
    public String resolveText(){
        int resourceReference=resolveResourceId();
        AppLog.info("getString resourceReference="+resourceReference);
        if(resourceReference==0){
            if (fallbackResId!=0) {
                return context.getString(fallbackResId);
            } else if(!TextUtils.isEmpty(fallbackText)) {
                return fallbackText;
            } else {
                return "";
            }

        }else{
            if(secondaryResId!=0){
                return context.getString(resourceReference)+context.getString(secondaryResId);
            }else if(!TextUtils.isEmpty(suffix)){
                return context.getString(resourceReference)+suffix;
            }else{
                return context.getString(resourceReference);
            }
        }
    }

    public void setFallbackResId(int fallbackResId) {
        this.fallbackResId = fallbackResId;
    }

}
