/*
 * Same four-locale getters as LocalizedName, but with no JSON key mapping and empty-string
 * starting values. The constructor overwrites all four fields, so a null argument still makes its
 * getter return null.
 */
package com.brabeto.cardoperation.payment.result;

public class LocalizedText implements LocalizedNames {
    
    /**
     * Protected so that subclasses can set the names directly.
     */
    protected String englishName ="";
    protected String traditionalChineseName="";
    protected String simplifiedChineseName="";
    protected String defaultName="";
    
    public LocalizedText(String englishName, String traditionalChineseName, String simplifiedChineseName,
	    String defaultName) {
	super();
	this.englishName = englishName;
	this.traditionalChineseName = traditionalChineseName;
	this.simplifiedChineseName = simplifiedChineseName;
	this.defaultName = defaultName;
    }

    public String getDefaultName() {
        return defaultName;
    }
    
    public String getEnglishName() {
        return englishName;
    }
    
    public String getSimplifiedChineseName() {
        return simplifiedChineseName;
    }
    
    public String getTraditionalChineseName() {
        return traditionalChineseName;
    }
    
}
